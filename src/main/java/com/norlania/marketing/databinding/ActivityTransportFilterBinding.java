/*
 * Binds the ImageView and three TextViews of the activity_transport_filter layout to final fields
 * under a LinearLayout root. The inflate overloads inflate the layout and call bind, which checks
 * the four ids in a fixed order. bind calls the private constructor only when all four are
 * present; otherwise it throws a NullPointerException that names the first absent id.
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

public final class ActivityTransportFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound from R.id.btn_ok, and btnReset from R.id.btn_reset; the ids use underscores that the
   * field names drop.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  /**
   * A TextView found under R.id.type; a view of another class with that id makes the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView type;

  private ActivityTransportFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transport_filter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: for a layout lacking btn_reset, the search stops right after btnOk is found, with
    // id equal to R.id.btn_reset for the message.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ActivityTransportFilterBinding((LinearLayout) rootView, back, btnOk, btnReset,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
