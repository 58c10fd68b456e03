/*
 * Binds the views of the activity_huafei_order layout to typed final fields so callers can reach
 * each one without their own lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up all twenty-one child views by id in
 * a fixed order. It builds the object only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find. The fields are final and assigned once, so the binding keeps the
 * same view references for the life of the object.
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

public final class ActivityHuafeiOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to LinearLayout, so a layout whose top
   * element is any other view type fails there with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutPublicty;

  @NonNull
  public final LinearLayout LayoutUpdateReason0;

  @NonNull
  public final LinearLayout LayoutUpdateReason1;

  @NonNull
  public final LinearLayout LayoutcreditNum;

  @NonNull
  public final ImageView back;

  /**
   * Field names are the ids with underscores removed and camel case applied, so the id
   * btn_add_combo becomes btnAddCombo. Ids already in mixed case, such as LayoutcreditNum, keep
   * their spelling.
   */
  @NonNull
  public final TextView btnAddCombo;

  @NonNull
  public final TextView btnAddMaterial;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnXuanchuanpin;

  @NonNull
  public final ImageView check;

  @NonNull
  public final EditText editUpdateReason;

  /**
   * Both list and publictylist are cast to ListViewForScrollView, so the layout must declare that
   * class or a subclass at both ids, or bind throws a ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView publictylist;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityHuafeiOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutPublicty, @NonNull LinearLayout LayoutUpdateReason0,
      @NonNull LinearLayout LayoutUpdateReason1, @NonNull LinearLayout LayoutcreditNum,
      @NonNull ImageView back, @NonNull TextView btnAddCombo, @NonNull TextView btnAddMaterial,
      @NonNull TextView btnCancle, @NonNull TextView btnNext, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnXuanchuanpin, @NonNull ImageView check,
      @NonNull EditText editUpdateReason, @NonNull ListViewForScrollView list,
      @NonNull ListViewForScrollView publictylist, @NonNull TextView title,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtbackPrice,
      @NonNull TextView txtcanUsePriceCal, @NonNull TextView txtcreditNum,
      @NonNull TextView txttranClosePriceCal) {
    this.rootView = rootView;
    this.LayoutPublicty = LayoutPublicty;
    this.LayoutUpdateReason0 = LayoutUpdateReason0;
    this.LayoutUpdateReason1 = LayoutUpdateReason1;
    this.LayoutcreditNum = LayoutcreditNum;
    this.back = back;
    this.btnAddCombo = btnAddCombo;
    this.btnAddMaterial = btnAddMaterial;
    this.btnCancle = btnCancle;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.btnXuanchuanpin = btnXuanchuanpin;
    this.check = check;
    this.editUpdateReason = editUpdateReason;
    this.list = list;
    this.publictylist = publictylist;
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

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container and is
   * returned detached for the caller to place.
   */
  @NonNull
  public static ActivityHuafeiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuafeiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root. The attach is done by hand below, because an
    // attaching inflate would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_huafei_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuafeiOrderBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and is reported below.
    int id;
    // id always holds the last id looked up, so on a break it names exactly the absent view. For
    // example, if LayoutPublicty is found but LayoutUpdateReason0 is not, the break leaves id
    // equal to R.id.LayoutUpdateReason0, and the nineteen later views are never searched.
    missingId: {
      id = R.id.LayoutPublicty;
      // Each cast throws a ClassCastException if the view found at that id has a different type;
      // only absence takes the break path.
      LinearLayout LayoutPublicty = (LinearLayout) rootView.findViewById(id);
      if (LayoutPublicty == null) {
        break missingId;
      }

      id = R.id.LayoutUpdateReason0;
      LinearLayout LayoutUpdateReason0 = (LinearLayout) rootView.findViewById(id);
      if (LayoutUpdateReason0 == null) {
        break missingId;
      }

      id = R.id.LayoutUpdateReason1;
      LinearLayout LayoutUpdateReason1 = (LinearLayout) rootView.findViewById(id);
      if (LayoutUpdateReason1 == null) {
        break missingId;
      }

      id = R.id.LayoutcreditNum;
      LinearLayout LayoutcreditNum = (LinearLayout) rootView.findViewById(id);
      if (LayoutcreditNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add_combo;
      TextView btnAddCombo = (TextView) rootView.findViewById(id);
      if (btnAddCombo == null) {
        break missingId;
      }

      id = R.id.btn_add_material;
      TextView btnAddMaterial = (TextView) rootView.findViewById(id);
      if (btnAddMaterial == null) {
        break missingId;
      }

      id = R.id.btnCancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnXuanchuanpin;
      LinearLayout btnXuanchuanpin = (LinearLayout) rootView.findViewById(id);
      if (btnXuanchuanpin == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.editUpdateReason;
      EditText editUpdateReason = (EditText) rootView.findViewById(id);
      if (editUpdateReason == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = (ListViewForScrollView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.publictylist;
      ListViewForScrollView publictylist = (ListViewForScrollView) rootView.findViewById(id);
      if (publictylist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = (TextView) rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtbackPrice;
      TextView txtbackPrice = (TextView) rootView.findViewById(id);
      if (txtbackPrice == null) {
        break missingId;
      }

      id = R.id.txtcanUsePriceCal;
      TextView txtcanUsePriceCal = (TextView) rootView.findViewById(id);
      if (txtcanUsePriceCal == null) {
        break missingId;
      }

      id = R.id.txtcreditNum;
      TextView txtcreditNum = (TextView) rootView.findViewById(id);
      if (txtcreditNum == null) {
        break missingId;
      }

      id = R.id.txttranClosePriceCal;
      TextView txttranClosePriceCal = (TextView) rootView.findViewById(id);
      if (txttranClosePriceCal == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, so every argument meets the
      // constructor's @NonNull contract.
      return new ActivityHuafeiOrderBinding((LinearLayout) rootView, LayoutPublicty,
          LayoutUpdateReason0, LayoutUpdateReason1, LayoutcreditNum, back, btnAddCombo,
          btnAddMaterial, btnCancle, btnNext, btnSubmit, btnXuanchuanpin, check, editUpdateReason,
          list, publictylist, title, txtTotalMoney, txtbackPrice, txtcanUsePriceCal, txtcreditNum,
          txttranClosePriceCal);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
