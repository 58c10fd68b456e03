/*
 * Binds one row of the activity_belong_salesman_list_item layout, a LinearLayout holding 7 text
 * views. An inflate call creates the row and passes it to bind. bind treats the row's root as the
 * item field and looks up each text view by id. If a lookup fails, it throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityBelongSalesmanListItemBinding implements ViewBinding {
  /**
   * The same object as item, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken directly from the root rather than found by id, so item and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtState;

  /**
   * Called only from bind, once all 7 text lookups have returned views.
   */
  private ActivityBelongSalesmanListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView tvCreateBy, @NonNull TextView tvCreateTime,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtGender,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.item = item;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateTime = tvCreateTime;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongSalesmanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params unless the caller
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongSalesmanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params, and the returned
    // view is the row root.
    View root = inflater.inflate(R.layout.activity_belong_salesman_list_item, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongSalesmanListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id can be reported.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tvCreateBy;
      TextView tvCreateBy = rootView.findViewById(R.id.tvCreateBy);
      if (tvCreateBy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(R.id.tvCreateTime);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(R.id.txtGender);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(R.id.txtState);
      if (txtState == null) {
        break missingId;
      }

      return new ActivityBelongSalesmanListItemBinding((LinearLayout) rootView, item, tvCreateBy,
          tvCreateTime, txtBelongDistributor, txtGender, txtName, txtPhone, txtState);
    }
    // The thrown message uses the full package:type/entry name, for example a name ending in
    // id/tvCreateTime if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
