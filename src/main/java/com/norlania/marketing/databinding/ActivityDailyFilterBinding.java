/*
 * Binds the views of the activity_daily_filter layout to final fields. These are a back image,
 * five text views named as buttons, four itemOrg containers with matching txtorg text views, and
 * the layoutTime and organize containers. Callers get an instance either by inflating the layout
 * or by passing an inflated root to bind. bind checks all sixteen child IDs in declaration order
 * and builds the binding only if every one resolves. The fields are set once in the constructor,
 * and getRoot always returns the same root LinearLayout.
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

import com.norlania.marketing.R;

public final class ActivityDailyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final LinearLayout itemOrg0;

  @NonNull
  public final LinearLayout itemOrg1;

  @NonNull
  public final LinearLayout itemOrg2;

  @NonNull
  public final LinearLayout itemOrg3;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout organize;

  @NonNull
  public final TextView txtorg0;

  @NonNull
  public final TextView txtorg1;

  @NonNull
  public final TextView txtorg2;

  @NonNull
  public final TextView txtorg3;

  private ActivityDailyFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnEndTime, @NonNull TextView btnOk, @NonNull TextView btnReset,
      @NonNull TextView btnStartTime, @NonNull TextView btnTime, @NonNull LinearLayout itemOrg0,
      @NonNull LinearLayout itemOrg1, @NonNull LinearLayout itemOrg2,
      @NonNull LinearLayout itemOrg3, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout organize, @NonNull TextView txtorg0, @NonNull TextView txtorg1,
      @NonNull TextView txtorg2, @NonNull TextView txtorg3) {
    this.rootView = rootView;
    this.back = back;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnStartTime = btnStartTime;
    this.btnTime = btnTime;
    this.itemOrg0 = itemOrg0;
    this.itemOrg1 = itemOrg1;
    this.itemOrg2 = itemOrg2;
    this.itemOrg3 = itemOrg3;
    this.layoutTime = layoutTime;
    this.organize = organize;
    this.txtorg0 = txtorg0;
    this.txtorg1 = txtorg1;
    this.txtorg2 = txtorg2;
    this.txtorg3 = txtorg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which is what bind
    // needs to cast and search. Attaching separately afterwards keeps that view as the root when
    // attachToParent is true as well.
    View root = inflater.inflate(R.layout.activity_daily_filter, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step first writes the ID it is about to search for into id, so a break leaves the
    // failing ID behind. For example, if back and btnEndTime resolve but btn_ok does not, id
    // equals R.id.btn_ok and the exception names that resource.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      TextView btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_ok;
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
      TextView btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnTime;
      TextView btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      // item_org0 to item_org3 and then txtorg0 to txtorg3 are looked up in index order. When
      // several of them are missing, only the first one in this sequence is reported.
      id = R.id.item_org0;
      LinearLayout itemOrg0 = rootView.findViewById(id);
      if (itemOrg0 == null) {
        break missingId;
      }

      id = R.id.item_org1;
      LinearLayout itemOrg1 = rootView.findViewById(id);
      if (itemOrg1 == null) {
        break missingId;
      }

      id = R.id.item_org2;
      LinearLayout itemOrg2 = rootView.findViewById(id);
      if (itemOrg2 == null) {
        break missingId;
      }

      id = R.id.item_org3;
      LinearLayout itemOrg3 = rootView.findViewById(id);
      if (itemOrg3 == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.organize;
      LinearLayout organize = rootView.findViewById(id);
      if (organize == null) {
        break missingId;
      }

      id = R.id.txtorg0;
      TextView txtorg0 = rootView.findViewById(id);
      if (txtorg0 == null) {
        break missingId;
      }

      id = R.id.txtorg1;
      TextView txtorg1 = rootView.findViewById(id);
      if (txtorg1 == null) {
        break missingId;
      }

      id = R.id.txtorg2;
      TextView txtorg2 = rootView.findViewById(id);
      if (txtorg2 == null) {
        break missingId;
      }

      id = R.id.txtorg3;
      TextView txtorg3 = rootView.findViewById(id);
      if (txtorg3 == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups return non-null views. The cast means
      // the root given to bind must be a LinearLayout, otherwise a ClassCastException is thrown
      // rather than the missing-view exception.
      return new ActivityDailyFilterBinding((LinearLayout) rootView, back, btnEndTime, btnOk,
          btnReset, btnStartTime, btnTime, itemOrg0, itemOrg1, itemOrg2, itemOrg3, layoutTime,
          organize, txtorg0, txtorg1, txtorg2, txtorg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a binding
    // with unset fields, which matches the NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
