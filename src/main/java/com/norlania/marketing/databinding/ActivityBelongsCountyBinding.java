/*
 * Binds the five child views of the activity_belongs_county layout, plus its LinearLayout root, to
 * final fields. Both inflate overloads end in bind. bind looks up back, book, txtCounty,
 * txtTerminalQuantity and txtTerminalVolume in that order, and either builds the object with all
 * of them or throws, so no field is ever null.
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

public final class ActivityBelongsCountyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView txtCounty;

  @NonNull
  public final TextView txtTerminalQuantity;

  @NonNull
  public final TextView txtTerminalVolume;

  private ActivityBelongsCountyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull TextView txtCounty, @NonNull TextView txtTerminalQuantity,
      @NonNull TextView txtTerminalVolume) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.txtCounty = txtCounty;
    this.txtTerminalQuantity = txtTerminalQuantity;
    this.txtTerminalVolume = txtTerminalVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongsCountyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the new root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongsCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because inflating with it true would return parent
    // instead of the layout root. The root is added by hand below, and bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_belongs_county, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongsCountyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that the failing one is left in id. If txtCounty
      // is missing, the block breaks at the third check and the message names txtCounty, even if
      // later views are missing too.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.txtCounty;
      TextView txtCounty = rootView.findViewById(id);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txtTerminalQuantity;
      TextView txtTerminalQuantity = rootView.findViewById(id);
      if (txtTerminalQuantity == null) {
        break missingId;
      }

      id = R.id.txtTerminalVolume;
      TextView txtTerminalVolume = rootView.findViewById(id);
      if (txtTerminalVolume == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only path to an instance. The cast
      // requires the layout root to be a LinearLayout.
      return new ActivityBelongsCountyBinding((LinearLayout) rootView, back, book, txtCounty,
          txtTerminalQuantity, txtTerminalVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
