/*
 * Holds direct references to the views of the activity_add_sale_increase_price layout, so callers
 * use final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves the eight child views by id, casts the root to LinearLayout
 * and hands everything to the private constructor. If any id is absent, bind throws
 * NullPointerException naming that id, so any instance it returns has every field set.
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

public final class ActivityAddSaleIncreasePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnCheckRecard;

  @NonNull
  public final LinearLayout btnType;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments are positional and
   * several share a type (three TextViews), so swapping two compiles but binds the wrong views.
   */
  private ActivityAddSaleIncreasePriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView btnAdd, @NonNull TextView btnCheckRecard,
      @NonNull LinearLayout btnType, @NonNull EditText editRemark,
      @NonNull ListViewForScrollView list, @NonNull TextView submit, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnCheckRecard = btnCheckRecard;
    this.btnType = btnType;
    this.editRemark = editRemark;
    this.list = list;
    this.submit = submit;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSaleIncreasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSaleIncreasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the inflater returns the layout's own root rather than
    // the parent, while parent can still supply layout params. Attaching is then done by hand.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_sale_increase_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSaleIncreasePriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // Field names are the camel-case form of the id, so btn_check_recard becomes btnCheckRecard.
      id = R.id.btn_check_recard;
      TextView btnCheckRecard = rootView.findViewById(id);
      if (btnCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnType;
      LinearLayout btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivityAddSaleIncreasePriceBinding((LinearLayout) rootView, back, btnAdd,
          btnCheckRecard, btnType, editRemark, list, submit, txtType);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // btnType is absent, getResourceName returns its full name in package:id/btnType form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
