/*
 * Holds references to the five text views of item_terminal_complaint under its LinearLayout root,
 * obtained by inflating that layout or by binding an existing view. Construction happens only
 * through bind, which fails with a NullPointerException naming the first id it cannot find, so
 * every field is non-null once an instance exists.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemTerminalComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView type;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ItemTerminalComplaintBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull TextView content, @NonNull TextView createTime, @NonNull TextView to,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.contact = contact;
    this.content = content;
    this.createTime = createTime;
    this.to = to;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself afterward; attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_terminal_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contact, content, createTime, to, type, and id is updated before
    // each so the error path reports the one that failed.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTerminalComplaintBinding((LinearLayout) rootView, contact, content,
          createTime, to, type);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
