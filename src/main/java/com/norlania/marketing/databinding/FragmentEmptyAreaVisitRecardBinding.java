/*
 * Binds the fragment_empty_area_visit_recard layout by finding eleven views by id and storing
 * them, with the root, in final fields. Several of the fields use app or library widget types:
 * RecorderButton, GridViewForScrollView, and a FrameLayout grouping the voice_ views. inflate
 * builds the layout and delegates to bind. bind builds the binding only when every view is present
 * and of its declared type, and otherwise throws.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.voice.RecorderButton;

public final class FragmentEmptyAreaVisitRecardBinding implements ViewBinding {
  /**
   * Same object passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final EditText editVisitRecard;

  /**
   * Declared as GridViewForScrollView, so the view with id images must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final TextView txtLocation;

  /**
   * Found under id voice_btn_record. Each of the voice_ ids maps to a camel-cased field beginning
   * with voice.
   */
  @NonNull
  public final RecorderButton voiceBtnRecord;

  @NonNull
  public final TextView voiceDelete;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * Reachable only from bind, which has already rejected every null lookup.
   */
  private FragmentEmptyAreaVisitRecardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLocation, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull EditText editVisitRecard,
      @NonNull GridViewForScrollView images, @NonNull TextView txtLocation,
      @NonNull RecorderButton voiceBtnRecord, @NonNull TextView voiceDelete,
      @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.editVisitRecard = editVisitRecard;
    this.images = images;
    this.txtLocation = txtLocation;
    this.voiceBtnRecord = voiceBtnRecord;
    this.voiceDelete = voiceDelete;
    this.voiceImage = voiceImage;
    this.voiceLayout = voiceLayout;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyAreaVisitRecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no container
    // LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyAreaVisitRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root. The parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_empty_area_visit_recard, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyAreaVisitRecardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow field order, and the first null jumps past the return to the error report, so
    // a single failure names one id.
    missingId: {
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.editVisitRecard;
      EditText editVisitRecard = rootView.findViewById(id);
      if (editVisitRecard == null) {
        break missingId;
      }

      id = R.id.images;
      // findViewById is generic, so a type mismatch surfaces here as ClassCastException, not as a
      // null.
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.voice_btn_record;
      // The same holds for RecorderButton: the view under voice_btn_record must be of that type.
      RecorderButton voiceBtnRecord = rootView.findViewById(id);
      if (voiceBtnRecord == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      TextView voiceDelete = rootView.findViewById(id);
      if (voiceDelete == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      FrameLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentEmptyAreaVisitRecardBinding((LinearLayout) rootView, btnLocation, btnSubmit,
          btnUpdateLocation, editVisitRecard, images, txtLocation, voiceBtnRecord, voiceDelete,
          voiceImage, voiceLayout, voiceTime);
    }
    // Converts the failed id into a package:id/entry name; for example, a missing voice_time
    // appears under that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
