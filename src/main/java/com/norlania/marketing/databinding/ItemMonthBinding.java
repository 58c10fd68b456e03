/*
 * Holds the four text views of the item_month layout, built either by inflate or by calling bind
 * on an existing view. bind checks txtDepartment, txtUseDays, txtUseNum and txtUseRate in that
 * order and throws on the first one absent, so a holder always has all four set.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemMonthBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts the supplied view to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtUseDays;

  @NonNull
  public final TextView txtUseNum;

  @NonNull
  public final TextView txtUseRate;

  private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDepartment,
      @NonNull TextView txtUseDays, @NonNull TextView txtUseNum, @NonNull TextView txtUseRate) {
    this.rootView = rootView;
    this.txtDepartment = txtDepartment;
    this.txtUseDays = txtUseDays;
    this.txtUseNum = txtUseNum;
    this.txtUseRate = txtUseRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the exception below.
    int id;
    missingId: {
      // If txtDepartment is present but txtUseDays is not, id ends as R.id.txtUseDays and the
      // exception names that view.
      id = R.id.txtDepartment;
      TextView txtDepartment = (TextView) rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtUseDays;
      TextView txtUseDays = (TextView) rootView.findViewById(id);
      if (txtUseDays == null) {
        break missingId;
      }

      id = R.id.txtUseNum;
      TextView txtUseNum = (TextView) rootView.findViewById(id);
      if (txtUseNum == null) {
        break missingId;
      }

      id = R.id.txtUseRate;
      TextView txtUseRate = (TextView) rootView.findViewById(id);
      if (txtUseRate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMonthBinding((LinearLayout) rootView, txtDepartment, txtUseDays, txtUseNum,
          txtUseRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
