/*
 * Binds the activity_empty_area_filter layout to fifteen typed child references under a root
 * LinearLayout: one ImageView, four LinearLayouts, five TextViews, two EditTexts and three
 * RadioButtons. Callers either inflate the layout, which always ends in bind, or pass an existing
 * view tree to bind. bind fetches each required child by id in a fixed order, keeping the last id
 * tried, and builds the instance only when all fifteen are present; otherwise it throws a
 * NullPointerException. The references are final and set once in the private constructor.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityEmptyAreaFilterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final EditText editMaxCount;

  @NonNull
  public final EditText editMinCount;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  private ActivityEmptyAreaFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDistributor, @NonNull LinearLayout btnEndTime,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull LinearLayout btnStartTime,
      @NonNull EditText editMaxCount, @NonNull EditText editMinCount,
      @NonNull LinearLayout layoutCommon, @NonNull TextView txtDistributor,
      @NonNull TextView txtEndTime, @NonNull TextView txtStartTime, @NonNull RadioButton type1,
      @NonNull RadioButton type2, @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnDistributor = btnDistributor;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnStartTime = btnStartTime;
    this.editMaxCount = editMaxCount;
    this.editMinCount = editMinCount;
    this.layoutCommon = layoutCommon;
    this.txtDistributor = txtDistributor;
    this.txtEndTime = txtEndTime;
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
  public static ActivityEmptyAreaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it;
    // attaching is done separately below, so attachToParent may only be true when parent is
    // non-null.
    View root = inflater.inflate(R.layout.activity_empty_area_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyAreaFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found; for example, if back and btnDistributor are found but btnEndTime is not, id is
    // R.id.btnEndTime when the block exits.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as btn_ok, are held in fields with camelCase
      // names, such as btnOk.
      id = R.id.btn_ok;
      // findViewById is generic, so a view with this id that is not a TextView fails with a
      // ClassCastException on this assignment rather than yielding null.
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.editMaxCount;
      EditText editMaxCount = rootView.findViewById(id);
      if (editMaxCount == null) {
        break missingId;
      }

      id = R.id.editMinCount;
      EditText editMinCount = rootView.findViewById(id);
      if (editMinCount == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass, so no argument is null; the cast fails if the
      // root is not a LinearLayout.
      return new ActivityEmptyAreaFilterBinding((LinearLayout) rootView, back, btnDistributor,
          btnEndTime, btnOk, btnReset, btnStartTime, editMaxCount, editMinCount, layoutCommon,
          txtDistributor, txtEndTime, txtStartTime, type1, type2, type3);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message names the
    // exact view, for example ending in id/btnEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
