/*
 * Collects the simple visit detail screen's views into one holder. These are a back image, two
 * grids (grid and gridFarmers) with LinearLayout rows, time, tip and username texts, and voice
 * views: image, frame and duration text. bind resolves twelve ids in a fixed order, from back
 * through voice_time, and constructs the holder only if every one is found. Both inflate overloads
 * build the layout and delegate to bind, and getRoot hands back the LinearLayout the holder was
 * bound to.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

/**
 * Activity 拜访详细信息(简单)
 */
public final class ActivityVisitInfoSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * GridViewForScrollView is a library type; this class only stores the reference.
   */
  @NonNull
  public final GridViewForScrollView grid;

  @NonNull
  public final GridViewForScrollView gridFarmers;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llWithFarmers;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView voiceImage;

  /**
   * layoutVoice and voiceLayout are distinct views with different ids and types, LinearLayout and
   * FrameLayout, and both are kept.
   */
  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * Takes views that bind has already proven non-null. Adding a field means adding it here, in
   * bind's lookup chain and in the final constructor call.
   */
  private ActivityVisitInfoSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull GridViewForScrollView grid, @NonNull GridViewForScrollView gridFarmers,
      @NonNull LinearLayout layoutVoice, @NonNull LinearLayout llPhotos,
      @NonNull LinearLayout llWithFarmers, @NonNull TextView time, @NonNull TextView tip,
      @NonNull TextView username, @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.grid = grid;
    this.gridFarmers = gridFarmers;
    this.layoutVoice = layoutVoice;
    this.llPhotos = llPhotos;
    this.llWithFarmers = llWithFarmers;
    this.time = time;
    this.tip = tip;
    this.username = username;
    this.voiceImage = voiceImage;
    this.voiceLayout = voiceLayout;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitInfoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_info_simple, parent, false);
    // When the flag is true, parent must be non-null; the view is added after inflation, so bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitInfoSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grid;
      GridViewForScrollView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_farmers;
      GridViewForScrollView gridFarmers = rootView.findViewById(id);
      if (gridFarmers == null) {
        break missingId;
      }

      // layout_voice and voice_layout are separate ids; if the layout swapped them, this lookup
      // would meet a FrameLayout and fail the cast to LinearLayout.
      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = rootView.findViewById(id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.ll_with_farmers;
      LinearLayout llWithFarmers = rootView.findViewById(id);
      if (llWithFarmers == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      // Example: with voice_layout absent and the other eleven views present, the chain passes ten
      // checks, sets id to R.id.voice_layout, finds null and breaks. The message then names
      // voice_layout, and voice_time is never looked up.
      id = R.id.voice_layout;
      FrameLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      return new ActivityVisitInfoSimpleBinding((LinearLayout) rootView, back, grid, gridFarmers,
          layoutVoice, llPhotos, llWithFarmers, time, tip, username, voiceImage, voiceLayout,
          voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
