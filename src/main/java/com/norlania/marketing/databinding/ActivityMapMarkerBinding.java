/*
 * Holds typed references to the views of the activity_map_marker layout: a back image, a map view,
 * two text views and a ListView under a LinearLayout root. inflate produces the root and hands it
 * to bind, which finds the five children by ID and throws on the first one missing, so every field
 * of a constructed instance is set.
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

import com.baidu.mapapi.map.MapView;
import com.norlania.marketing.R;

public final class ActivityMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRight;

  /**
   * Only the ListView is bound here; adapters and item views are left to the caller.
   */
  @NonNull
  public final ListView list;

  private ActivityMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MapView bmapView, @NonNull TextView btnOk, @NonNull TextView btnRight,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.back = back;
    this.bmapView = bmapView;
    this.btnOk = btnOk;
    this.btnRight = btnRight;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent supplies layout parameters only; attachToParent decides
    // separately whether addView runs.
    View root = inflater.inflate(R.layout.activity_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMarkerBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so the labelled break leaves the missing ID in it for
    // the exception message; if btn_right is absent after back, bmapView and btnOk are found, the
    // message names btn_right.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // Looked up under btn_right, while btnOk above uses the camel-case ID btnOk; the field names
      // follow each ID as written.
      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityMapMarkerBinding((LinearLayout) rootView, back, bmapView, btnOk, btnRight,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
