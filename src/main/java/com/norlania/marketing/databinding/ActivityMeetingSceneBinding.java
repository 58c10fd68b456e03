/*
 * Wraps the activity_meeting_scene layout: two images, three check boxes, three
 * GridViewForScrollView grids, a LinearLayout and a submit TextView, all as public final fields.
 * inflate creates the view tree and hands its root to bind; bind can also be called on its own
 * with an existing root. The private constructor is reached only from bind after all ten lookups
 * have returned non-null, so each field can be used without a null check for as long as the
 * binding lives.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

@SuppressWarnings("unused")
public final class ActivityMeetingSceneBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is typed LinearLayout because bind casts the
   * root to that class before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final CheckBox checkChief;

  @NonNull
  public final CheckBox checkManager;

  @NonNull
  public final CheckBox checkPresident;

  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final GridViewForScrollView images1;

  @NonNull
  public final GridViewForScrollView images2;

  @NonNull
  public final LinearLayout layoutPhotoManager;

  @NonNull
  public final TextView submit;

  private ActivityMeetingSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull CheckBox checkChief, @NonNull CheckBox checkManager,
      @NonNull CheckBox checkPresident, @NonNull GridViewForScrollView images0,
      @NonNull GridViewForScrollView images1, @NonNull GridViewForScrollView images2,
      @NonNull LinearLayout layoutPhotoManager, @NonNull TextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.checkChief = checkChief;
    this.checkManager = checkManager;
    this.checkPresident = checkPresident;
    this.images0 = images0;
    this.images1 = images1;
    this.images2 = images2;
    this.layoutPhotoManager = layoutPhotoManager;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. The false flag keeps
    // LayoutInflater returning the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_meeting_scene, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: back, book, check_chief, check_manager, check_president, images0
    // to images2, layout_photo_manager, submit. The first null breaks out with id still set to
    // that view's id, so only that one is reported even if later views are also missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.check_chief;
      CheckBox checkChief = rootView.findViewById(R.id.check_chief);
      if (checkChief == null) {
        break missingId;
      }

      id = R.id.check_manager;
      CheckBox checkManager = rootView.findViewById(R.id.check_manager);
      if (checkManager == null) {
        break missingId;
      }

      id = R.id.check_president;
      CheckBox checkPresident = rootView.findViewById(R.id.check_president);
      if (checkPresident == null) {
        break missingId;
      }

      id = R.id.images0;
      GridViewForScrollView images0 = rootView.findViewById(R.id.images0);
      if (images0 == null) {
        break missingId;
      }

      id = R.id.images1;
      GridViewForScrollView images1 = rootView.findViewById(R.id.images1);
      if (images1 == null) {
        break missingId;
      }

      id = R.id.images2;
      GridViewForScrollView images2 = rootView.findViewById(R.id.images2);
      if (images2 == null) {
        break missingId;
      }

      id = R.id.layout_photo_manager;
      LinearLayout layoutPhotoManager = rootView.findViewById(R.id.layout_photo_manager);
      if (layoutPhotoManager == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityMeetingSceneBinding((LinearLayout) rootView, back, book, checkChief,
          checkManager, checkPresident, images0, images1, images2, layoutPhotoManager, submit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
