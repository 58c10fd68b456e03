/*
 * Inflates or wraps the activity_set_tag layout and exposes its LinearLayout root plus three child
 * views as final fields. Either inflate overload ends in bind, which looks up every child by id
 * and only then calls the private constructor, so an instance exists only once all three views
 * were found.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.TitleView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ActivitySetTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addLay;

  @NonNull
  public final FlowTagLayout ftlLabel;

  @NonNull
  public final TitleView titelView;

  private ActivitySetTagBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addLay,
      @NonNull FlowTagLayout ftlLabel, @NonNull TitleView titelView) {
    this.rootView = rootView;
    this.addLay = addLay;
    this.ftlLabel = ftlLabel;
    this.titelView = titelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build layout
    // params for the root; attaching is done separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id variable holds the id being looked up when a break leaves this block; e.g. if addLay
    // is found but ftl_label is not, the thrown message names ftl_label and titel_view is never
    // checked.
    missingId: {
      id = R.id.addLay;
      RelativeLayout addLay = rootView.findViewById(id);
      if (addLay == null) {
        break missingId;
      }

      id = R.id.ftl_label;
      FlowTagLayout ftlLabel = rootView.findViewById(id);
      if (ftlLabel == null) {
        break missingId;
      }

      id = R.id.titel_view;
      TitleView titelView = rootView.findViewById(id);
      if (titelView == null) {
        break missingId;
      }

      return new ActivitySetTagBinding((LinearLayout) rootView, addLay, ftlLabel, titelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
