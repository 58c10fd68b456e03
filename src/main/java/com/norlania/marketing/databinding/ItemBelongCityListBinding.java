/*
 * Wraps the inflated item_belong_city_list layout in typed final fields: a LinearLayout root
 * holding a LinearLayout with id item and two TextViews. inflate builds the tree and calls bind,
 * which looks up the three children by id and either constructs the binding or throws naming the
 * first one absent.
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

public final class ItemBelongCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root and typed LinearLayout, so bind throws ClassCastException if the
   * view with this id is another type.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtDistributorName;

  private ItemBelongCityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtCityName, @NonNull TextView txtDistributorName) {
    this.rootView = rootView;
    this.item = item;
    this.txtCityName = txtCityName;
    this.txtDistributorName = txtDistributorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelongCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so bind gets the layout's root rather than parent; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_belong_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongCityListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      TextView txtCityName = rootView.findViewById(id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      return new ItemBelongCityListBinding((LinearLayout) rootView, item, txtCityName,
          txtDistributorName);
    }
    // Reached only through a break, with id holding the failed lookup, for example
    // R.id.txtCityName when item was found but txtCityName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
