/*
 * Gives an activity typed, non-null references to the views of the order confirmation layout.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * hierarchy to bind, and both routes end in bind. bind looks up each required view by id and
 * builds an instance through the private constructor only when every one is found; otherwise it
 * throws with the missing view's resource name. After that the references never change, and
 * getRoot returns the LinearLayout at the top.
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

/**
 * Holds one final reference per required view; instances come only from bind, so a caller never
 * sees a partly filled binding.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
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

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnXuanchuanpin;

  @NonNull
  public final ImageView check;

  @NonNull
  public final EditText editUpdateReason;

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
   * Private so that bind, which has already checked each view for null, is the only way in;
   * parameter order must match the argument order in bind's final return.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutPublicty, @NonNull LinearLayout LayoutUpdateReason0,
      @NonNull LinearLayout LayoutUpdateReason1, @NonNull LinearLayout LayoutcreditNum,
      @NonNull ImageView back, @NonNull TextView btnCancle, @NonNull TextView btnSubmit,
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
    this.btnCancle = btnCancle;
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

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and that root is what gets bound; attachment, if requested, happens below through
    // addView.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Passing true requires a non-null parent; the one-argument overload always passes false, so
    // it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control leaves the block it still
    // holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block ends
    // in a return, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one checked
      // is reported; with both back and title missing, for example, the message names back.
      id = R.id.LayoutPublicty;
      LinearLayout LayoutPublicty = rootView.findViewById(id);
      if (LayoutPublicty == null) {
        break missingId;
      }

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

      id = R.id.btnCancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnXuanchuanpin;
      LinearLayout btnXuanchuanpin = rootView.findViewById(id);
      if (btnXuanchuanpin == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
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

      id = R.id.publictylist;
      ListViewForScrollView publictylist = rootView.findViewById(id);
      if (publictylist == null) {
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

      // rootView is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when every child view was found.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, LayoutPublicty,
          LayoutUpdateReason0, LayoutUpdateReason1, LayoutcreditNum, back, btnCancle, btnSubmit,
          btnXuanchuanpin, check, editUpdateReason, list, publictylist, title, txtTotalMoney,
          txtbackPrice, txtcanUsePriceCal, txtcreditNum, txttranClosePriceCal);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
