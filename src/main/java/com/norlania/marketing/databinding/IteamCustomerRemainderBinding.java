/*
 * Binds iteam_customer_remainder, a LinearLayout root holding four text views. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind resolves each id in turn and
 * builds the binding through the private constructor. If a lookup fails, no binding is made and a
 * NullPointerException names the id instead.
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

public final class IteamCustomerRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.btn_check, not an id spelled like the field. Renaming either the field or
   * the layout id must keep this pairing in bind.
   */
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  private IteamCustomerRemainderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamCustomerRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamCustomerRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.iteam_customer_remainder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since nothing checks it before
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamCustomerRemainderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Four lookups in field order; id keeps the last one tried, so after a break it names the view
    // that was absent.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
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

      // Cast to LinearLayout throws ClassCastException if a view with a different root class was
      // passed to bind.
      return new IteamCustomerRemainderBinding((LinearLayout) rootView, btnCheck, txtDepartment,
          txtDistributorName, txtDistributorNumber);
    }
    // Turns the numeric id into its package:id/entry name, for example ending in ":id/btn_check",
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
