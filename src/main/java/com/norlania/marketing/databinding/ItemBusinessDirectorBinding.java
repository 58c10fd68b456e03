/*
 * Gives typed access to the item_business_director layout: a LinearLayout root with two TextViews,
 * name and office. Callers inflate here or pass an inflated root to bind, which resolves both
 * children by id and refuses to build a binding when either is missing.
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

public final class ItemBusinessDirectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView office;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures both fields are
   * non-null.
   */
  private ItemBusinessDirectorBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView office) {
    this.rootView = rootView;
    this.name = name;
    this.office = office;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and attaching separately means the returned root is always the row
    // itself, whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_business_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDirectorBinding bind(@NonNull View rootView) {
    int id;
    // name is searched first, so when both views are absent the exception reports name; office is
    // reported only when name was found.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.office;
      TextView office = rootView.findViewById(id);
      if (office == null) {
        break missingId;
      }

      return new ItemBusinessDirectorBinding((LinearLayout) rootView, name, office);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
