/*
 * Gives typed access to the item_book_category layout: a LinearLayout root and TextViews with ids
 * btn_into, btn_select and text. Inflation goes through the overloads to bind, which looks up
 * those three ids in that order and throws a NullPointerException naming the first absent one.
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

public final class ItemBookCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInto;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView text;

  private ItemBookCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInto,
      @NonNull TextView btnSelect, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.btnSelect = btnSelect;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the row's root are not turned into layout
   * parameters; use the three-argument form with a parent when they matter.
   */
  @NonNull
  public static ItemBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the view that failed.
    missingId: {
      id = R.id.btn_into;
      TextView btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemBookCategoryBinding((LinearLayout) rootView, btnInto, btnSelect, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
