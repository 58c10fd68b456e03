/*
 * Binds the item_decrease_person layout to a decrease image and a name text under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which resolves both children and
 * fails with a message naming the first one absent.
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

import com.norlania.marketing.R;

public final class ItemDecreasePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final TextView name;

  private ItemDecreasePersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrease,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecreasePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecreasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decrease_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecreasePersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error after the block name the exact view;
      // if decrease is absent the message names decrease and name is never searched.
      id = R.id.decrease;
      ImageView decrease = (ImageView) rootView.findViewById(R.id.decrease);;
      if (decrease == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(R.id.name);;
      if (name == null) {
        break missingId;
      }

      return new ItemDecreasePersonBinding((LinearLayout) rootView, decrease, name);
    }
    // The message is built only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
