/*
 * Holds the root and the two TextViews of the item_note_template layout. Either inflate overload
 * inflates that layout and passes its root to bind, which finds each child by id and builds the
 * instance; bind also accepts a root that was inflated elsewhere.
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

public final class ItemNoteTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsContent;

  @NonNull
  public final TextView smsTitle;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ItemNoteTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView smsContent,
      @NonNull TextView smsTitle) {
    this.rootView = rootView;
    this.smsContent = smsContent;
    this.smsTitle = smsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so the parent only supplies layout
    // params. Attaching happens below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTemplateBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves the block with id still holding that id. For example,
    // if sms_content is found but sms_title is not, the message names sms_title.
    missingId: {
      id = R.id.sms_content;
      TextView smsContent = rootView.findViewById(id);
      if (smsContent == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = rootView.findViewById(id);
      if (smsTitle == null) {
        break missingId;
      }

      return new ItemNoteTemplateBinding((LinearLayout) rootView, smsContent, smsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
