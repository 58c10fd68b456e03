/*
 * Binds the statistics filter layout, which has a back control, reset and confirm controls, and a
 * date row made of a container plus its text. inflate builds the layout and calls bind. bind finds
 * five views in a fixed order and throws on the first one missing, so every field is non-null on a
 * returned instance.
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

public final class ActivityStatisticsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The ids here are btnOK and btnReset, unlike the btn_ok and btn_reset ids used by the soil test
   * filter layout, so the two layouts are not interchangeable.
   */
  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnReset;

  /**
   * The date row container, paired with txtDate, which shows the chosen date; the container gets
   * the click while the text view is updated.
   */
  @NonNull
  public final LinearLayout itemDate;

  @NonNull
  public final TextView txtDate;

  private ActivityStatisticsFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnOK, @NonNull TextView btnReset, @NonNull LinearLayout itemDate,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.back = back;
    this.btnOK = btnOK;
    this.btnReset = btnReset;
    this.itemDate = itemDate;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView adds the root only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, btnOK, btnReset, item_date and then txt_date, and the first one that
    // returns null ends the block with id still naming it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.item_date;
      LinearLayout itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityStatisticsFilterBinding((LinearLayout) rootView, back, btnOK, btnReset,
          itemDate, txtDate);
    }
    // The exception message carries the resource name of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
