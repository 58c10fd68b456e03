/*
 * Binds the four read-only TextView children of the item_stock_report layout to typed final
 * fields. inflate builds the layout and passes the root to bind. bind checks each child id in
 * order and throws on the first absent one, naming it; otherwise it wraps the root and children in
 * a new instance.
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

public final class ItemStockReportBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCompeteVolume;

  /**
   * Shares its id name with the EditText in the stock-record binding, but here it is bound as a
   * plain TextView.
   */
  @NonNull
  public final TextView txtMatchEq;

  @NonNull
  public final TextView txtOwnVolume;

  @NonNull
  public final TextView txtTechnologyName;

  /**
   * Only bind reaches this, after null-checking all four views.
   */
  private ItemStockReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCompeteVolume, @NonNull TextView txtMatchEq,
      @NonNull TextView txtOwnVolume, @NonNull TextView txtTechnologyName) {
    this.rootView = rootView;
    this.txtCompeteVolume = txtCompeteVolume;
    this.txtMatchEq = txtMatchEq;
    this.txtOwnVolume = txtOwnVolume;
    this.txtTechnologyName = txtTechnologyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container to give the root layout params.
   */
  @NonNull
  public static ItemStockReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ItemStockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching it still yields layout params that suit the parent, and the
    // explicit addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.item_stock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks in field order; if only txtOwnVolume were missing, the first two lookups would succeed
   * and the exception would name txtOwnVolume.
   */
  @NonNull
  public static ItemStockReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.txtCompeteVolume;
      TextView txtCompeteVolume = rootView.findViewById(id);
      if (txtCompeteVolume == null) {
        break missingId;
      }

      id = R.id.txtMatchEq;
      TextView txtMatchEq = rootView.findViewById(id);
      if (txtMatchEq == null) {
        break missingId;
      }

      id = R.id.txtOwnVolume;
      TextView txtOwnVolume = rootView.findViewById(id);
      if (txtOwnVolume == null) {
        break missingId;
      }

      id = R.id.txtTechnologyName;
      TextView txtTechnologyName = rootView.findViewById(id);
      if (txtTechnologyName == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view.
      return new ItemStockReportBinding((LinearLayout) rootView, txtCompeteVolume, txtMatchEq,
          txtOwnVolume, txtTechnologyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
