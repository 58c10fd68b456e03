/*
 * Binds the activity_complaint_info layout, exposing seventeen child views of its LinearLayout
 * root as public final fields: text views, image views, a GridViewForScrollView, several
 * LinearLayouts and a FrameLayout. inflate builds the tree detached, optionally adds it to a
 * parent, and always goes through bind. bind resolves the ids one at a time, in the same order as
 * the constructor's parameters, and aborts at the first absent one. A binding therefore exists
 * only when all seventeen views are present. Nothing here sets text or listeners; callers fill the
 * views through the fields.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final GridViewForScrollView grid;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final LinearLayout llCertificateNo;

  @NonNull
  public final LinearLayout llMatchEq;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCertificateNo;

  @NonNull
  public final TextView tvMatchEq;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private, so bind is the only way to get an instance, and every argument arrives already
   * checked for null.
   */
  private ActivityComplaintInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull GridViewForScrollView grid,
      @NonNull LinearLayout layoutVoice, @NonNull LinearLayout llBarcode,
      @NonNull LinearLayout llCertificateNo, @NonNull LinearLayout llMatchEq,
      @NonNull TextView time, @NonNull TextView tvBarcode, @NonNull TextView tvCertificateNo,
      @NonNull TextView tvMatchEq, @NonNull TextView tvTerminal, @NonNull TextView type,
      @NonNull TextView username, @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.grid = grid;
    this.layoutVoice = layoutVoice;
    this.llBarcode = llBarcode;
    this.llCertificateNo = llCertificateNo;
    this.llMatchEq = llMatchEq;
    this.time = time;
    this.tvBarcode = tvBarcode;
    this.tvCertificateNo = tvCertificateNo;
    this.tvMatchEq = tvMatchEq;
    this.tvTerminal = tvTerminal;
    this.type = type;
    this.username = username;
    this.voiceImage = voiceImage;
    this.voiceLayout = voiceLayout;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout instead of the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent without adding the view; attachment happens only in the next step.
    View root = inflater.inflate(R.layout.activity_complaint_info, parent, false);
    if (attachToParent) {
      // parent is nullable, but this call needs it non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when a break happens, id still names the
      // view that was not found.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grid;
      GridViewForScrollView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      // snake_case layout ids map to camelCase locals and fields; for example, layout_voice
      // becomes layoutVoice and ll_certificate_no becomes llCertificateNo.
      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = rootView.findViewById(id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_certificate_no;
      LinearLayout llCertificateNo = rootView.findViewById(id);
      if (llCertificateNo == null) {
        break missingId;
      }

      id = R.id.ll_match_eq;
      LinearLayout llMatchEq = rootView.findViewById(id);
      if (llMatchEq == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_certificate_no;
      TextView tvCertificateNo = rootView.findViewById(id);
      if (tvCertificateNo == null) {
        break missingId;
      }

      id = R.id.tv_match_eq;
      TextView tvMatchEq = rootView.findViewById(id);
      if (tvMatchEq == null) {
        break missingId;
      }

      id = R.id.tv_terminal;
      TextView tvTerminal = rootView.findViewById(id);
      if (tvTerminal == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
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

      // Last of the seventeen lookups; reaching the return below means every required view was
      // found. Example: if only voice_time is absent, sixteen lookups succeed, the break leaves id
      // equal to R.id.voice_time, and the exception names that resource.
      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout variant with a different root class fails
      // here with ClassCastException even when all views exist.
      return new ActivityComplaintInfoBinding((LinearLayout) rootView, back, content, grid,
          layoutVoice, llBarcode, llCertificateNo, llMatchEq, time, tvBarcode, tvCertificateNo,
          tvMatchEq, tvTerminal, type, username, voiceImage, voiceLayout, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
