/*
 * Binds the activity_chose_decorate_format layout, whose LinearLayout root must contain an
 * ImageView with id back and a ListView with id list. inflate creates the tree and delegates to
 * bind, which resolves back and then list. The first lookup that returns null stops bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityChoseDecorateFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  private ActivityChoseDecorateFormatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ListView list) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseDecorateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the tree is built without a parent, so it carries no parent-generated
    // layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseDecorateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chose_decorate_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseDecorateFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById is generic, so a view that has this id but is not an ImageView fails with
      // ClassCastException rather than the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new ActivityChoseDecorateFormatBinding((LinearLayout) rootView, back, list);
    }
    // getResourceName turns the int id into its full resource name; for example, if only list is
    // absent, the message ends with the name for R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
