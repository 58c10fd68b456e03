/*
 * Wraps the views of the activity_select_vying_brand layout: a back image, a submit button text
 * and seven CheckBoxes, under a LinearLayout root. Callers either inflate the layout or pass an
 * existing root to bind. bind looks up the nine ids in order, stops at the first missing one and
 * throws a NullPointerException naming it. Otherwise it hands all nine views, with the root, to
 * the private constructor. The check boxes are separate fields rather than a collection, so
 * callers read each one by name.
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

import com.norlania.marketing.R;

public final class ActivitySelectVyingBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkBatian;

  @NonNull
  public final CheckBox checkJinyimeng;

  @NonNull
  public final CheckBox checkLuxi;

  @NonNull
  public final CheckBox checkXinyangfeng;

  @NonNull
  public final CheckBox checkXuanhua;

  @NonNull
  public final CheckBox checkYuntianhua;

  @NonNull
  public final CheckBox checkZhonghua;

  /**
   * Called only from bind once every one of the nine views has been found, so no field is ever
   * null.
   */
  private ActivitySelectVyingBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSubmit, @NonNull CheckBox checkBatian, @NonNull CheckBox checkJinyimeng,
      @NonNull CheckBox checkLuxi, @NonNull CheckBox checkXinyangfeng,
      @NonNull CheckBox checkXuanhua, @NonNull CheckBox checkYuntianhua,
      @NonNull CheckBox checkZhonghua) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.checkBatian = checkBatian;
    this.checkJinyimeng = checkJinyimeng;
    this.checkLuxi = checkLuxi;
    this.checkXinyangfeng = checkXinyangfeng;
    this.checkXuanhua = checkXuanhua;
    this.checkYuntianhua = checkYuntianhua;
    this.checkZhonghua = checkZhonghua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVyingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVyingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent, if any, only supplies layout
    // parameters. addView below does the attach and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_vying_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVyingBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      // The check boxes are looked up in the order their fields are declared, so if several are
      // missing, the first in that order is the one reported.
      id = R.id.check_batian;
      CheckBox checkBatian = rootView.findViewById(R.id.check_batian);
      if (checkBatian == null) {
        break missingId;
      }

      id = R.id.check_jinyimeng;
      CheckBox checkJinyimeng = rootView.findViewById(R.id.check_jinyimeng);
      if (checkJinyimeng == null) {
        break missingId;
      }

      id = R.id.check_luxi;
      CheckBox checkLuxi = rootView.findViewById(R.id.check_luxi);
      if (checkLuxi == null) {
        break missingId;
      }

      id = R.id.check_xinyangfeng;
      CheckBox checkXinyangfeng = rootView.findViewById(R.id.check_xinyangfeng);
      if (checkXinyangfeng == null) {
        break missingId;
      }

      id = R.id.check_xuanhua;
      CheckBox checkXuanhua = rootView.findViewById(R.id.check_xuanhua);
      if (checkXuanhua == null) {
        break missingId;
      }

      id = R.id.check_yuntianhua;
      CheckBox checkYuntianhua = rootView.findViewById(R.id.check_yuntianhua);
      if (checkYuntianhua == null) {
        break missingId;
      }

      id = R.id.check_zhonghua;
      CheckBox checkZhonghua = rootView.findViewById(R.id.check_zhonghua);
      if (checkZhonghua == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException even after
      // all lookups pass.
      return new ActivitySelectVyingBrandBinding((LinearLayout) rootView, back, btnSubmit,
          checkBatian, checkJinyimeng, checkLuxi, checkXinyangfeng, checkXuanhua, checkYuntianhua,
          checkZhonghua);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
