/*
 * Wraps a watermark layout whose RelativeLayout root holds ten TextViews: address, date, latitude,
 * longitude and station name, each present once plainly and once with a 2 suffix. Both inflate
 * overloads end in bind, and callers holding an existing view can call bind directly. bind looks
 * up every child by id and only builds the object once all ten are found, so an instance never
 * holds a null view. A missing id aborts the whole bind with a NullPointerException that names
 * that id.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutWatermaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLat2;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLong2;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationName2;

  private LayoutWatermaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress2, @NonNull TextView tvDate, @NonNull TextView tvDate2,
      @NonNull TextView tvLat, @NonNull TextView tvLat2, @NonNull TextView tvLong,
      @NonNull TextView tvLong2, @NonNull TextView tvStationName, @NonNull TextView tvStationName2) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvLat = tvLat;
    this.tvLat2 = tvLat2;
    this.tvLong = tvLong;
    this.tvLong2 = tvLong2;
    this.tvStationName = tvStationName;
    this.tvStationName2 = tvStationName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters, and the returned
    // view is the inflated root rather than the parent; attaching happens separately through
    // addView when asked.
    View root = inflater.inflate(R.layout.layout_watermask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its findViewById, so a break leaves id naming exactly the first
    // view not found; if tv_lat is absent, the four earlier lookups succeed, the error names
    // tv_lat, and the later ids are never checked.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = rootView.findViewById(R.id.tv_address2);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(R.id.tv_date2);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = rootView.findViewById(R.id.tv_lat);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lat2;
      TextView tvLat2 = rootView.findViewById(R.id.tv_lat2);
      if (tvLat2 == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = rootView.findViewById(R.id.tv_long);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_long2;
      TextView tvLong2 = rootView.findViewById(R.id.tv_long2);
      if (tvLong2 == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = rootView.findViewById(R.id.tv_stationName);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_stationName2;
      TextView tvStationName2 = rootView.findViewById(R.id.tv_stationName2);
      if (tvStationName2 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root throws ClassCastException here
      // even when all ten children exist.
      return new LayoutWatermaskBinding((RelativeLayout) rootView, tvAddress, tvAddress2, tvDate,
          tvDate2, tvLat, tvLat2, tvLong, tvLong2, tvStationName, tvStationName2);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
