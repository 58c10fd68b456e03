/*
 * Holds typed references to the back button and three text views of the activity_meeting_info
 * layout, whose root is a LinearLayout. inflate builds the tree and hands its root to bind. bind
 * looks up the four children in order and either constructs the binding or throws
 * NullPointerException naming the first missing id.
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

public final class ActivityMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView txtMeetingAddress;

  @NonNull
  public final TextView txtMeetingDate;

  @NonNull
  public final TextView txtMeetingName;

  /**
   * Private, so the only instances come from bind after all four lookups returned non-null.
   */
  private ActivityMeetingInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView txtMeetingAddress, @NonNull TextView txtMeetingDate,
      @NonNull TextView txtMeetingName) {
    this.rootView = rootView;
    this.back = back;
    this.txtMeetingAddress = txtMeetingAddress;
    this.txtMeetingDate = txtMeetingDate;
    this.txtMeetingName = txtMeetingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned for bind; attaching by hand below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_meeting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in the order back, txtMeetingAddress, txtMeetingDate, txtMeetingName. If both
    // the date and name views are absent, the message names only txtMeetingDate.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.txtMeetingAddress;
      TextView txtMeetingAddress = rootView.findViewById(R.id.txtMeetingAddress);
      if (txtMeetingAddress == null) {
        break missingId;
      }

      id = R.id.txtMeetingDate;
      TextView txtMeetingDate = rootView.findViewById(R.id.txtMeetingDate);
      if (txtMeetingDate == null) {
        break missingId;
      }

      id = R.id.txtMeetingName;
      TextView txtMeetingName = rootView.findViewById(R.id.txtMeetingName);
      if (txtMeetingName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after every child
      // was found.
      return new ActivityMeetingInfoBinding((LinearLayout) rootView, back, txtMeetingAddress,
          txtMeetingDate, txtMeetingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
