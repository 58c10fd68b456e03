/*
 * Checks that a view tree rooted at a LinearLayout contains the views with ids back and btn_phone,
 * and exposes them as final fields. inflate builds the tree and passes it to bind, which is the
 * only path to the constructor.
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

public final class ActivityHaveProblemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPhone;

  private ActivityHaveProblemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnPhone) {
    this.rootView = rootView;
    this.back = back;
    this.btnPhone = btnPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaveProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new root, then attaches it only when asked. A
    // true flag with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_have_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveProblemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      // Both lookups have passed by this point, but the LinearLayout cast still throws
      // ClassCastException if the root is of another type.
      return new ActivityHaveProblemsBinding((LinearLayout) rootView, back, btnPhone);
    }
    // If back and btn_phone are both missing, back is checked first and is the id that gets named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
