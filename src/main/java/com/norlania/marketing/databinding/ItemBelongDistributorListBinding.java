/*
 * Gives typed access to the item_belong_distributor_list layout: a LinearLayout root and three
 * TextViews. Both inflate overloads funnel into bind, so every instance comes from one lookup pass
 * over an inflated view tree. bind resolves each child by id once, and the first one it can't find
 * stops construction with a NullPointerException that names that id.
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

public final class ItemBelongDistributorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so item and getRoot always return the same
   * object.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  private ItemBelongDistributorListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView tvTag, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber) {
    this.rootView = rootView;
    this.item = item;
    this.tvTag = tvTag;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelongDistributorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongDistributorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only lends layout parameters and the root itself
    // comes back. Attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_belong_distributor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongDistributorListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that came back null,
    // which the code after the block turns into a resource name.
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      return new ItemBelongDistributorListBinding((LinearLayout) rootView, item, tvTag,
          txtDistributorName, txtDistributorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
