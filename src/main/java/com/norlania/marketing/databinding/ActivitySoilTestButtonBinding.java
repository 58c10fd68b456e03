/*
 * Wraps the activity_soil_test_button layout, whose LinearLayout root contains a back ImageView
 * and two Buttons with ids num and rate. Both inflate overloads inflate the layout and pass it to
 * bind, which resolves the three views in the order back, num, rate and builds the binding only if
 * all exist.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivitySoilTestButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button num;

  @NonNull
  public final Button rate;

  /**
   * Both Button parameters share a type, so swapping num and rate at the call in bind would still
   * compile yet store each view under the other's name.
   */
  private ActivitySoilTestButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button num, @NonNull Button rate) {
    this.rootView = rootView;
    this.back = back;
    this.num = num;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoilTestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoilTestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_soil_test_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it is a LinearLayout containing all three
   * ids.
   */
  @NonNull
  public static ActivitySoilTestButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.num;
      Button num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      return new ActivitySoilTestButtonBinding((LinearLayout) rootView, back, num, rate);
    }
    // Runs only after a break, and id still holds the lookup that failed, e.g. R.id.rate when back
    // and num were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
