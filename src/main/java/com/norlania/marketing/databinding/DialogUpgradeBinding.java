/*
 * Gives typed access to the dialog_upgrade layout: its LinearLayout root plus eight views, namely
 * an upgrade button, two image views, a divider View, a scroll view, content and version text
 * views and an inner LinearLayout. The inflate overloads inflate the layout and call bind. bind
 * looks up the eight ids in a fixed order, keeping the current one in id. At the first null result
 * it leaves the labelled block and throws a NullPointerException naming that id. Only when all
 * eight are present does it build the binding.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpgrade;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  /**
   * This inner LinearLayout is distinct from the root, which stays private and is reached through
   * getRoot.
   */
  @NonNull
  public final LinearLayout view;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btUpgrade,
      @NonNull ImageView imageView1, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull ScrollView scrollView2, @NonNull TextView tvContent, @NonNull TextView tvVersion,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.line = line;
    this.scrollView2 = scrollView2;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent true makes inflate add it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor order; the first missing one exits the block with id still naming
    // it, so later ids are never checked.
    missingId: {
      id = R.id.btUpgrade;
      Button btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById with type View matches whatever view carries this id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new DialogUpgradeBinding((LinearLayout) rootView, btUpgrade, imageView1, ivClose, line,
          scrollView2, tvContent, tvVersion, view);
    }
    // The message names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
