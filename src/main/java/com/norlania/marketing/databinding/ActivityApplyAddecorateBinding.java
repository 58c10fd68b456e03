/*
 * Holds typed references to the root LinearLayout of the activity_apply_addecorate layout and to
 * seventeen child views that are looked up by ID. An instance comes from either inflate overload,
 * which inflates the layout and hands the root to bind, or from bind called on a view already
 * inflated from that layout. bind resolves the children in a fixed order and calls the private
 * constructor only when every one is found, so each public field is assigned once and is non-null
 * for the life of the object.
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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityApplyAddecorateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to LinearLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDistributorName;

  @NonNull
  public final LinearLayout btnProcessSite;

  @NonNull
  public final LinearLayout btnProvince;

  /**
   * Typed as TextView rather than Button; the assignment from findViewById in bind casts to this
   * type, so a btn_submit element of an incompatible class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDecorateNumber;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtProcessSite;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtTown;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores its arguments
   * without checking them and relies on bind having already rejected nulls.
   */
  private ActivityApplyAddecorateBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnDistributorName, @NonNull LinearLayout btnProcessSite,
      @NonNull LinearLayout btnProvince, @NonNull TextView btnSubmit, @NonNull LinearLayout btnTown,
      @NonNull ListViewForScrollView list, @NonNull TextView txtApplicant, @NonNull TextView txtCity,
      @NonNull TextView txtDecorateNumber, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtProcessSite,
      @NonNull TextView txtProvince, @NonNull TextView txtTown) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnCity = btnCity;
    this.btnDistributorName = btnDistributorName;
    this.btnProcessSite = btnProcessSite;
    this.btnProvince = btnProvince;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.list = list;
    this.txtApplicant = txtApplicant;
    this.txtCity = txtCity;
    this.txtDecorateNumber = txtDecorateNumber;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtProcessSite = txtProcessSite;
    this.txtProvince = txtProvince;
    this.txtTown = txtTown;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static ActivityApplyAddecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAddecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root rather than the
    // parent; the parent is still passed so the inflater can build LayoutParams that suit it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_apply_addecorate, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAddecorateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block serves as an early exit: a failed lookup breaks out with id still holding
    // the ID being sought, while full success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      // For example, if back and btn_add are found but btnCity is not, id was set to R.id.btnCity
      // just before the lookup, and the break leaves that value for the error message.
      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(R.id.btnCity);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDistributorName;
      LinearLayout btnDistributorName = rootView.findViewById(R.id.btnDistributorName);
      if (btnDistributorName == null) {
        break missingId;
      }

      id = R.id.btnProcessSite;
      LinearLayout btnProcessSite = rootView.findViewById(R.id.btnProcessSite);
      if (btnProcessSite == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(R.id.btnProvince);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(R.id.btnTown);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = rootView.findViewById(R.id.txtApplicant);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(R.id.txtCity);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(R.id.txtDistributorNumber);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtProcessSite;
      TextView txtProcessSite = rootView.findViewById(R.id.txtProcessSite);
      if (txtProcessSite == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(R.id.txtProvince);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(R.id.txtTown);
      if (txtTown == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; findViewById searches the root and
      // its descendants, so each child may sit at any depth.
      return new ActivityApplyAddecorateBinding((LinearLayout) rootView, back, btnAdd, btnCity,
          btnDistributorName, btnProcessSite, btnProvince, btnSubmit, btnTown, list,
          txtApplicant, txtCity, txtDecorateNumber, txtDistributorName, txtDistributorNumber,
          txtProcessSite, txtProvince, txtTown);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message names
    // the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
