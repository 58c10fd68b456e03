/*
 * Holds typed references to the delete icon, tag text and divider view of the
 * adapter_item_tag_speciiication layout, whose root must be a LinearLayout. Both inflate methods
 * end in bind, and callers with a view that is already inflated can call bind directly. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class AdapterItemTagSpeciiicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterItemTagSpeciiicationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvTag, @NonNull View vline) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvTag = tvTag;
    this.vline = vline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTagSpeciiicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTagSpeciiicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching happens below,
    // and only when attachToParent is true, in which case parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.adapter_item_tag_speciiication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTagSpeciiicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is reassigned to that lookup's id. When a lookup returns null and the
    // block is left early, id still holds the failing id. Lookups run in field order, so if tvTag
    // is absent, ivDel is found and the message names tvTag.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new AdapterItemTagSpeciiicationBinding((LinearLayout) rootView, ivDel, tvTag, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
