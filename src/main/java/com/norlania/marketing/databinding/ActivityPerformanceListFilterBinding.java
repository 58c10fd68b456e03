/*
 * Binds the activity_performance_list_filter layout: a LinearLayout root holding a back image,
 * four LinearLayout rows, five text views and three radio buttons. inflate creates the tree and
 * forwards its root to bind. bind resolves the thirteen children one after another, then either
 * returns a binding holding all of them or throws, naming the first absent id. Fields are final
 * and set once in the private constructor, so a binding always reflects the hierarchy it was bound
 * to.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityPerformanceListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnOk and btnReset are TextViews, not Buttons, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout layoutCommon;

  /**
   * llStartTime, llEndTime and llPerformanceStatus are kept as separate fields from txtStartTime,
   * txtEndTime and txtPerformanceStatus. The binding records no link between a row and its text
   * view.
   */
  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llPerformanceStatus;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtPerformanceStatus;

  @NonNull
  public final TextView txtStartTime;

  /**
   * No RadioGroup is bound, so code that needs the chosen option must query type1, type2 and type3
   * individually through these fields.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Parameters are the root followed by the children in the order bind finds them. Swapping two of
   * the same type, such as txtStartTime and txtEndTime, would still compile but mislabel the
   * fields.
   */
  private ActivityPerformanceListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnOk, @NonNull TextView btnReset,
      @NonNull LinearLayout layoutCommon, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llPerformanceStatus, @NonNull LinearLayout llStartTime,
      @NonNull TextView txtEndTime, @NonNull TextView txtPerformanceStatus,
      @NonNull TextView txtStartTime, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.layoutCommon = layoutCommon;
    this.llEndTime = llEndTime;
    this.llPerformanceStatus = llPerformanceStatus;
    this.llStartTime = llStartTime;
    this.txtEndTime = txtEndTime;
    this.txtPerformanceStatus = txtPerformanceStatus;
    this.txtStartTime = txtStartTime;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params for the root; the actual attach,
    // when requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. If both type2 and type3 are missing,
    // the message names type2.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(R.id.layout_common);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = rootView.findViewById(R.id.llEndTime);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llPerformanceStatus;
      LinearLayout llPerformanceStatus = rootView.findViewById(R.id.llPerformanceStatus);
      if (llPerformanceStatus == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(R.id.llStartTime);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(R.id.txtEndTime);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtPerformanceStatus;
      TextView txtPerformanceStatus = rootView.findViewById(R.id.txtPerformanceStatus);
      if (txtPerformanceStatus == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(R.id.txtStartTime);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = rootView.findViewById(R.id.type1);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = rootView.findViewById(R.id.type2);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(R.id.type3);
      if (type3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null, which is what keeps the @NonNull
      // fields true. The root cast throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityPerformanceListFilterBinding((LinearLayout) rootView, back, btnOk,
          btnReset, layoutCommon, llEndTime, llPerformanceStatus, llStartTime, txtEndTime,
          txtPerformanceStatus, txtStartTime, type1, type2, type3);
    }
    // The resource name of the last recorded id, in package:type/entry form, makes the message
    // point to the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
