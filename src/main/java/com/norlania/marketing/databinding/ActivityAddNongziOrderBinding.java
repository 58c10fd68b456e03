/*
 * Holds the root and fifteen required child views of the inflated activity_add_nongzi_order layout
 * as final fields. The inflate overloads create the tree from that layout and hand it to bind,
 * whose lookups run in declaration order and stop at the first absent view. On success bind passes
 * all views positionally to the private constructor; on failure it throws with the absent view's
 * resource name. The object keeps no state beyond these references.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityAddNongziOrderBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every field: a layout without either LayoutUpdateReason row makes bind throw.
   */
  @NonNull
  public final LinearLayout LayoutUpdateReason0;

  @NonNull
  public final LinearLayout LayoutUpdateReason1;

  @NonNull
  public final LinearLayout LayoutcreditNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editUpdateReason;

  /**
   * Declared as ListViewForScrollView, so the view with id list must be that class or a subclass,
   * or the generic findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtbackPrice;

  @NonNull
  public final TextView txtcanUsePriceCal;

  @NonNull
  public final TextView txtcreditNum;

  @NonNull
  public final TextView txttranClosePriceCal;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityAddNongziOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutUpdateReason0, @NonNull LinearLayout LayoutUpdateReason1,
      @NonNull LinearLayout LayoutcreditNum, @NonNull ImageView back, @NonNull ImageView btnAdd,
      @NonNull TextView btnCancle, @NonNull TextView btnSubmit,
      @NonNull EditText editUpdateReason, @NonNull ListViewForScrollView list,
      @NonNull TextView title, @NonNull TextView txtTotalMoney, @NonNull TextView txtbackPrice,
      @NonNull TextView txtcanUsePriceCal, @NonNull TextView txtcreditNum,
      @NonNull TextView txttranClosePriceCal) {
    this.rootView = rootView;
    this.LayoutUpdateReason0 = LayoutUpdateReason0;
    this.LayoutUpdateReason1 = LayoutUpdateReason1;
    this.LayoutcreditNum = LayoutcreditNum;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnCancle = btnCancle;
    this.btnSubmit = btnSubmit;
    this.editUpdateReason = editUpdateReason;
    this.list = list;
    this.title = title;
    this.txtTotalMoney = txtTotalMoney;
    this.txtbackPrice = txtbackPrice;
    this.txtcanUsePriceCal = txtcanUsePriceCal;
    this.txtcreditNum = txtcreditNum;
    this.txttranClosePriceCal = txttranClosePriceCal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNongziOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNongziOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; adding the root is done
    // separately and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_nongzi_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNongziOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this label skips the return, so reaching the code after it means a lookup
    // returned null and id still holds that lookup's id.
    missingId: {
      id = R.id.LayoutUpdateReason0;
      LinearLayout LayoutUpdateReason0 = rootView.findViewById(id);
      if (LayoutUpdateReason0 == null) {
        break missingId;
      }

      id = R.id.LayoutUpdateReason1;
      LinearLayout LayoutUpdateReason1 = rootView.findViewById(id);
      if (LayoutUpdateReason1 == null) {
        break missingId;
      }

      id = R.id.LayoutcreditNum;
      LinearLayout LayoutcreditNum = rootView.findViewById(id);
      if (LayoutcreditNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Field btnAdd maps to id btn_add, and btnSubmit below to btn_submit; the layout ids must
      // keep these spellings.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The id is spelled btnCancle in the layout reference as well as the field; renaming must
      // change both together.
      id = R.id.btnCancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editUpdateReason;
      EditText editUpdateReason = rootView.findViewById(id);
      if (editUpdateReason == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtbackPrice;
      TextView txtbackPrice = rootView.findViewById(id);
      if (txtbackPrice == null) {
        break missingId;
      }

      id = R.id.txtcanUsePriceCal;
      TextView txtcanUsePriceCal = rootView.findViewById(id);
      if (txtcanUsePriceCal == null) {
        break missingId;
      }

      id = R.id.txtcreditNum;
      TextView txtcreditNum = rootView.findViewById(id);
      if (txtcreditNum == null) {
        break missingId;
      }

      id = R.id.txttranClosePriceCal;
      TextView txttranClosePriceCal = rootView.findViewById(id);
      if (txttranClosePriceCal == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so reordering them compiles yet
      // wires views to the wrong fields; the order must match the constructor's parameters.
      return new ActivityAddNongziOrderBinding((LinearLayout) rootView, LayoutUpdateReason0,
          LayoutUpdateReason1, LayoutcreditNum, back, btnAdd, btnCancle, btnSubmit,
          editUpdateReason, list, title, txtTotalMoney, txtbackPrice, txtcanUsePriceCal,
          txtcreditNum, txttranClosePriceCal);
    }
    // getResourceName yields package:type/entry, so an absent txtcreditNum gives a message ending
    // in id/txtcreditNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
