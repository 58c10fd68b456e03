/*
 * Binds the voice layout to typed fields: a LinearLayout root containing a RecorderButton, two
 * TextViews, an ImageView and a FrameLayout. inflate builds the tree from R.layout.layout_voice
 * and passes the root to bind. bind finds the five views by id in order and constructs the binding
 * only when all are present. Otherwise it throws naming the first id not found. Callers reach the
 * views through the public final fields and get the root from getRoot.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.voice.RecorderButton;

public final class LayoutVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The constructor is private, so a binding exists only after bind has found all five views, and
   * its fields are never null.
   */
  private LayoutVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecorderButton voiceBtnRecord, @NonNull TextView voiceDelete,
      @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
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
  public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached and gets no layout parameters from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. Only the addView call below does, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceBinding bind(@NonNull View rootView) {
    // When a view is missing, the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.voice_btn_record;
      // The lookup result is cast to RecorderButton. A view with this id that is not a
      // RecorderButton or one of its subclasses throws ClassCastException here instead of being
      // reported as missing.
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

      // All five lookups succeeded to get here. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutVoiceBinding((LinearLayout) rootView, voiceBtnRecord, voiceDelete,
          voiceImage, voiceLayout, voiceTime);
    }
    // For example, if voice_image is absent, voice_btn_record and voice_delete are found first and
    // the message names voice_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
