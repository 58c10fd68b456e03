/*
 * Binds the item_task_person_pick layout, whose root is a SquareFrameLayout holding two ImageViews
 * and a TextView, to typed final fields. inflate builds the tree and passes the root to bind. bind
 * looks up delete, img and name in that order, then returns an instance, or throws naming the
 * first id not found.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.SquareFrameLayout;
import com.norlania.marketing.R;

public final class ItemTaskPersonPickBinding implements ViewBinding {
  /**
   * Typed as SquareFrameLayout because bind casts the root to that class, so the layout's top
   * element must be one.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Private; bind calls it only after confirming that all three child views exist.
   */
  private ItemTaskPersonPickBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
    this.name = name;
  }

  /**
   * Returns the bound root as a SquareFrameLayout rather than a LinearLayout, unlike the other
   * item bindings here.
   */
  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and its XML layout params go unresolved.
   */
  @NonNull
  public static ItemTaskPersonPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the method adds the root to it
   * directly.
   */
  @NonNull
  public static ItemTaskPersonPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent type, leaving
    // the single add to the next step.
    View root = inflater.inflate(R.layout.item_task_person_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If img is absent, the delete lookup has already succeeded, the img lookup returns null, and
   * the error names img without name ever being looked up.
   */
  @NonNull
  public static ItemTaskPersonPickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast rejects any root that is not
      // a SquareFrameLayout.
      return new ItemTaskPersonPickBinding((SquareFrameLayout) rootView, delete, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
