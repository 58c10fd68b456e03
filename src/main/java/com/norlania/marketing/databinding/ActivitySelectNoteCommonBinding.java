/*
 * Wraps the views of the activity_select_note_common layout: an all_check row, back and checkbox
 * images, a right-hand button text, a list and a title. Callers either inflate the layout or pass
 * an existing root to bind. Either way bind resolves each of the six ids in turn, stops at the
 * first missing one and throws a NullPointerException naming it. Otherwise it returns an instance
 * whose getRoot is that root.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivitySelectNoteCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allCheck;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming all six views are present.
   */
  private ActivitySelectNoteCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCheck, @NonNull ImageView back, @NonNull TextView btnRight,
      @NonNull ImageView checkbox, @NonNull ListView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.back = back;
    this.btnRight = btnRight;
    this.checkbox = checkbox;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNoteCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNoteCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_select_note_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNoteCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.all_check;
      LinearLayout allCheck = rootView.findViewById(R.id.all_check);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      // This id comes from com.lihang.R rather than the app's own R, so the checkbox view in the
      // layout must carry that id for the lookup to succeed.
      id = com.lihang.R.id.checkbox;
      ImageView checkbox = rootView.findViewById(com.lihang.R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectNoteCommonBinding((LinearLayout) rootView, allCheck, back, btnRight,
          checkbox, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
