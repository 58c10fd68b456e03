/*
 * Holds typed references to the views of the activity_map_main layout, including a map view, a
 * CommonTabLayout and several clickable images and containers under a LinearLayout root. inflate
 * inflates the layout without attaching it and then optionally adds it to the given parent before
 * calling bind. bind finds the eleven children in a fixed order, and if any lookup returns null it
 * throws a NullPointerException whose message carries the resource name of the first absent ID. A
 * returned instance therefore has every field set.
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

import com.baidu.mapapi.map.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.norlania.marketing.R;

public final class ActivityMapMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A MapView, bound like the other fields; this class does not forward any lifecycle calls to it.
   */
  @NonNull
  public final MapView bmapView;

  /**
   * Typed as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View bottomPoint;

  /**
   * btn0, btn1 and btn2 are LinearLayout containers rather than Button widgets, so click listeners
   * are set on the containers themselves.
   */
  @NonNull
  public final LinearLayout btn0;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnList;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CommonTabLayout tl;

  /**
   * Private and reached only through bind, which passes only non-null views; the constructor just
   * stores them.
   */
  private ActivityMapMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MapView bmapView, @NonNull View bottomPoint, @NonNull LinearLayout btn0,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull ImageView btnFilter,
      @NonNull ImageView btnList, @NonNull ImageView btnLocation, @NonNull TextView btnSearch,
      @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.back = back;
    this.bmapView = bmapView;
    this.bottomPoint = bottomPoint;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnFilter = btnFilter;
    this.btnList = btnList;
    this.btnLocation = btnLocation;
    this.btnSearch = btnSearch;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters because attach is false; attaching
    // happens below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_map_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID in id first, so when a null result breaks the labelled block, id
    // names the missing view. For example, if btn_list is absent, the seven views before it are
    // found, id holds R.id.btn_list, and the exception reports that name.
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

      // Looked up under the ID bottom_point; like the other underscore IDs here, it maps to a
      // camel-case field.
      id = R.id.bottom_point;
      View bottomPoint = rootView.findViewById(id);
      if (bottomPoint == null) {
        break missingId;
      }

      id = R.id.btn0;
      LinearLayout btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      LinearLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_list;
      ImageView btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityMapMainBinding((LinearLayout) rootView, back, bmapView, bottomPoint, btn0,
          btn1, btn2, btnFilter, btnList, btnLocation, btnSearch, tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
