/*
 * Binds the item_product_bound_list layout. The item field is the root view itself, and four text
 * views are looked up by id beneath it. inflate creates the layout and delegates to bind, which
 * throws NullPointerException naming the first text view that is missing.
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

public final class ItemProductBoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ItemProductBoundListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.item = item;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so layout_* attributes on the root have no parent to take effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the view is added separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_bound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBoundListBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      // No lookup is needed for item because it is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      // Each id assignment precedes its lookup, so a break leaves id naming the missing view for
      // the exception below.
      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      // rootView and item are passed as the same view.
      return new ItemProductBoundListBinding((LinearLayout) rootView, item, text, text1, text2,
          text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
