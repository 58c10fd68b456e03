/*
 * Binds the item_sale_type layout, a LinearLayout root containing one MyCheckBox found by the id
 * rb_type; inflate builds the tree, and bind checks for that one child before building the
 * instance.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyCheckBox;

public final class ItemSaleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox rbType;

  private ItemSaleTypeBinding(@NonNull LinearLayout rootView, @NonNull MyCheckBox rbType) {
    this.rootView = rootView;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child there is no labeled block: a null lookup throws at once with the resource
   * name of rb_type, and a view under that id that is not a MyCheckBox throws ClassCastException
   * at the cast.
   */
  @NonNull
  public static ItemSaleTypeBinding bind(@NonNull View rootView) {
    int id = R.id.rb_type;
    MyCheckBox rbType = (MyCheckBox) rootView.findViewById(id);
    if (rbType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires the layout's top-level view to be a LinearLayout.
    return new ItemSaleTypeBinding((LinearLayout) rootView, rbType);
  }
}
