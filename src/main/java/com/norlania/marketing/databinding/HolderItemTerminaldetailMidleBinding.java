/*
 * Holds typed references to the views of the holder_item_terminaldetail_midle layout: a
 * LinearLayout root and sixteen descendants found by id. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also be called directly on a view tree inflated
 * elsewhere. bind looks up every id once and fills the final fields through the private
 * constructor, so callers read fields directly and no tree search repeats. The binding shares no
 * state beyond these view references.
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
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a binding is returned.
 */
public final class HolderItemTerminaldetailMidleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final TextView tvDealerType;

  @NonNull
  public final TextView tvHexin;

  @NonNull
  public final TextView tvLastVisitTime;

  /**
   * Four children are AutoFitTextView rather than TextView. findViewById is generic, so bind casts
   * at the assignment, and a view of another class under this id throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final AutoFitTextView tvOrderNum;

  @NonNull
  public final AutoFitTextView tvProRate;

  @NonNull
  public final AutoFitTextView tvProduct;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvTongbi;

  @NonNull
  public final TextView tvTongqi;

  @NonNull
  public final AutoFitTextView tvUnsend;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvdanyueVisitNum;

  @NonNull
  public final TextView tvrongLiang;

  @NonNull
  public final TextView tvzengChance;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Stores the references as given with no checks of its own; its only caller, bind, has already
   * rejected every null.
   */
  private HolderItemTerminaldetailMidleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLay, @NonNull TextView tvDealerType, @NonNull TextView tvHexin,
      @NonNull TextView tvLastVisitTime, @NonNull AutoFitTextView tvOrderNum,
      @NonNull AutoFitTextView tvProRate, @NonNull AutoFitTextView tvProduct,
      @NonNull TextView tvThisYear, @NonNull TextView tvTongbi, @NonNull TextView tvTongqi,
      @NonNull AutoFitTextView tvUnsend, @NonNull TextView tvVisitNum,
      @NonNull TextView tvdanyueVisitNum, @NonNull TextView tvrongLiang,
      @NonNull TextView tvzengChance, @NonNull LinearLayout unsendLay) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.tvDealerType = tvDealerType;
    this.tvHexin = tvHexin;
    this.tvLastVisitTime = tvLastVisitTime;
    this.tvOrderNum = tvOrderNum;
    this.tvProRate = tvProRate;
    this.tvProduct = tvProduct;
    this.tvThisYear = tvThisYear;
    this.tvTongbi = tvTongbi;
    this.tvTongqi = tvTongqi;
    this.tvUnsend = tvUnsend;
    this.tvVisitNum = tvVisitNum;
    this.tvdanyueVisitNum = tvdanyueVisitNum;
    this.tvrongLiang = tvrongLiang;
    this.tvzengChance = tvzengChance;
    this.unsendLay = unsendLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; this is the view to place on screen or add
    // to a container.
    return rootView;
  }

  @NonNull
  public static HolderItemTerminaldetailMidleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, so the root gets its params when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemTerminaldetailMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout's root, and bind needs the root. A non-null parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.holder_item_terminaldetail_midle, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemTerminaldetailMidleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that lookup's id and skips
    // the return. Lookups run in field order, so the first absent id in that order is the one
    // reported.
    missingId: {
      id = R.id.allLay;
      LinearLayout allLay = rootView.findViewById(id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.tvDealerType;
      TextView tvDealerType = rootView.findViewById(id);
      if (tvDealerType == null) {
        break missingId;
      }

      id = R.id.tvHexin;
      TextView tvHexin = rootView.findViewById(id);
      if (tvHexin == null) {
        break missingId;
      }

      id = R.id.tvLastVisitTime;
      TextView tvLastVisitTime = rootView.findViewById(id);
      if (tvLastVisitTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AutoFitTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvProRate;
      AutoFitTextView tvProRate = rootView.findViewById(id);
      if (tvProRate == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AutoFitTextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvThisYear;
      TextView tvThisYear = rootView.findViewById(id);
      if (tvThisYear == null) {
        break missingId;
      }

      id = R.id.tvTongbi;
      TextView tvTongbi = rootView.findViewById(id);
      if (tvTongbi == null) {
        break missingId;
      }

      id = R.id.tvTongqi;
      TextView tvTongqi = rootView.findViewById(id);
      if (tvTongqi == null) {
        break missingId;
      }

      id = R.id.tvUnsend;
      AutoFitTextView tvUnsend = rootView.findViewById(id);
      if (tvUnsend == null) {
        break missingId;
      }

      id = R.id.tvVisitNum;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tvdanyueVisitNum;
      TextView tvdanyueVisitNum = rootView.findViewById(id);
      if (tvdanyueVisitNum == null) {
        break missingId;
      }

      id = R.id.tvrongLiang;
      TextView tvrongLiang = rootView.findViewById(id);
      if (tvrongLiang == null) {
        break missingId;
      }

      id = R.id.tvzengChance;
      TextView tvzengChance = rootView.findViewById(id);
      if (tvzengChance == null) {
        break missingId;
      }

      id = R.id.unsendLay;
      LinearLayout unsendLay = rootView.findViewById(id);
      if (unsendLay == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all sixteen lookups succeed; a root of
      // another class throws ClassCastException here.
      return new HolderItemTerminaldetailMidleBinding((LinearLayout) rootView, allLay, tvDealerType,
          tvHexin, tvLastVisitTime, tvOrderNum, tvProRate, tvProduct, tvThisYear, tvTongbi,
          tvTongqi, tvUnsend, tvVisitNum, tvdanyueVisitNum, tvrongLiang, tvzengChance, unsendLay);
    }
    // getResourceName returns a package:type/entry name, so a missing tvHexin gives a message
    // ending in ":id/tvHexin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
