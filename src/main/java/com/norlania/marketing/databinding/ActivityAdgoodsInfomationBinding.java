/*
 * Gives typed references to the views of the activity_adgoods_infomation layout, so callers read
 * fields instead of looking each view up. Either inflate overload creates the layout and passes
 * its root to bind, or a caller gives bind a view tree it already has. bind resolves all seventeen
 * child views (two ImageViews and fifteen TextViews) in a fixed order and only then calls the
 * private constructor. Every field is final and set once.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityAdgoodsInfomationBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; getRoot returns it, and bind searched under it for every
   * other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  /**
   * Bound to the layout ID btn_cancel, and txtDate likewise to txt_date, so field names do not
   * always match the IDs written in the layout.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtGetAddress;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing.
   */
  private ActivityAdgoodsInfomationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull TextView btnCancel, @NonNull TextView save,
      @NonNull TextView txtApplicant, @NonNull TextView txtCount, @NonNull TextView txtDate,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtGetAddress,
      @NonNull TextView txtMaterialNumber, @NonNull TextView txtPayer, @NonNull TextView txtPhone,
      @NonNull TextView txtPurpose, @NonNull TextView txtTitle, @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnCancel = btnCancel;
    this.save = save;
    this.txtApplicant = txtApplicant;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtGetAddress = txtGetAddress;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtPayer = txtPayer;
    this.txtPhone = txtPhone;
    this.txtPurpose = txtPurpose;
    this.txtTitle = txtTitle;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the root's layout params from, and
   * nothing gets attached.
   */
  @NonNull
  public static ActivityAdgoodsInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdgoodsInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_adgoods_infomation, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, not only its descendants. rootView must be a
   * LinearLayout, or the cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityAdgoodsInfomationBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so a break leaves the missing view's ID here.
    int id;
    // A break skips the constructor and falls through to the error path. The lookup order decides
    // which view is reported: if both book and save are absent, the break happens at book and only
    // book is named.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = rootView.findViewById(id);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(id);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(id);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.id.txtMaterialNumber;
      TextView txtMaterialNumber = rootView.findViewById(id);
      if (txtMaterialNumber == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPurpose;
      TextView txtPurpose = rootView.findViewById(id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      return new ActivityAdgoodsInfomationBinding((LinearLayout) rootView, back, book, btnCancel,
          save, txtApplicant, txtCount, txtDate, txtDepartment, txtDistributorName,
          txtDistributorNumber, txtGetAddress, txtMaterialNumber, txtPayer, txtPhone, txtPurpose,
          txtTitle, txtUnitPrice);
    }
    // Converts the int ID to its package:type/entry resource name, e.g. one ending in id/txtPhone.
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
