/*
 * Wraps the activity_terminal_build layout, whose top view is a ScrollView, in a binding that
 * exposes only that view, as the class declares no child fields. inflate creates the tree and bind
 * wraps it.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityTerminalBuildBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityTerminalBuildBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terminal_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalBuildBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on rootView itself, which throws with the
    // message rootView when null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a ScrollView.
    return new ActivityTerminalBuildBinding((ScrollView) rootView);
  }
}
