/*
 * Wraps an inflated holder_item_detail_midle layout: the root LinearLayout and sixteen child
 * views, four of them LinearLayouts and twelve of them XUI AutoFitTextViews, held as public final
 * fields. Both inflate overloads hand the new view to bind. Bind looks up each child by ID in
 * declaration order and calls the private constructor only once every lookup has returned a view.
 * If any ID is absent, bind throws a NullPointerException naming the first missing one, so a
 * constructed binding never has a null field.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

/**
 * Keeps no state besides the view references, so several instances can exist, one per inflated
 * row.
 */
public final class HolderItemDetailMidleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final LinearLayout businessLay;

  @NonNull
  public final LinearLayout sendLay;

  /**
   * This and the other AutoFitTextView fields get their type from the cast in bind. The layout
   * must declare AutoFitTextView or a subclass at each of these IDs, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoFitTextView tvAddOrder;

  @NonNull
  public final AutoFitTextView tvCountryCount;

  @NonNull
  public final AutoFitTextView tvEmptyCountry;

  @NonNull
  public final AutoFitTextView tvFinal;

  @NonNull
  public final AutoFitTextView tvOrderNum;

  @NonNull
  public final AutoFitTextView tvOverPercent;

  @NonNull
  public final AutoFitTextView tvSalerPercent;

  @NonNull
  public final AutoFitTextView tvSend;

  @NonNull
  public final AutoFitTextView tvTerminalSallerPercent;

  @NonNull
  public final AutoFitTextView tvThisYear;

  @NonNull
  public final AutoFitTextView tvTotal;

  @NonNull
  public final AutoFitTextView tvUnsend;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Private so that only bind creates instances, passing views already checked as non-null.
   */
  private HolderItemDetailMidleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLay, @NonNull LinearLayout businessLay,
      @NonNull LinearLayout sendLay, @NonNull AutoFitTextView tvAddOrder,
      @NonNull AutoFitTextView tvCountryCount, @NonNull AutoFitTextView tvEmptyCountry,
      @NonNull AutoFitTextView tvFinal, @NonNull AutoFitTextView tvOrderNum,
      @NonNull AutoFitTextView tvOverPercent, @NonNull AutoFitTextView tvSalerPercent,
      @NonNull AutoFitTextView tvSend, @NonNull AutoFitTextView tvTerminalSallerPercent,
      @NonNull AutoFitTextView tvThisYear, @NonNull AutoFitTextView tvTotal,
      @NonNull AutoFitTextView tvUnsend, @NonNull LinearLayout unsendLay) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.businessLay = businessLay;
    this.sendLay = sendLay;
    this.tvAddOrder = tvAddOrder;
    this.tvCountryCount = tvCountryCount;
    this.tvEmptyCountry = tvEmptyCountry;
    this.tvFinal = tvFinal;
    this.tvOrderNum = tvOrderNum;
    this.tvOverPercent = tvOverPercent;
    this.tvSalerPercent = tvSalerPercent;
    this.tvSend = tvSend;
    this.tvTerminalSallerPercent = tvTerminalSallerPercent;
    this.tvThisYear = tvThisYear;
    this.tvTotal = tvTotal;
    this.tvUnsend = tvUnsend;
    this.unsendLay = unsendLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemDetailMidleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a parent and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemDetailMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because true would make LayoutInflater return parent, and bind
    // would then search and cast parent instead of the new root. A supplied parent still generates
    // the root's layout params.
    View root = inflater.inflate(R.layout.holder_item_detail_midle, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemDetailMidleBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the constructor and falls to
    // the throw with id still holding the ID that was not found.
    missingId: {
      // Checks run top to bottom and stop at the first miss. If allLay, businessLay and sendLay
      // are found but tvAddOrder is not, id stays at R.id.tvAddOrder and the twelve later IDs go
      // unchecked.
      id = R.id.allLay;
      LinearLayout allLay = (LinearLayout) rootView.findViewById(id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.businessLay;
      LinearLayout businessLay = (LinearLayout) rootView.findViewById(id);
      if (businessLay == null) {
        break missingId;
      }

      id = R.id.sendLay;
      LinearLayout sendLay = (LinearLayout) rootView.findViewById(id);
      if (sendLay == null) {
        break missingId;
      }

      id = R.id.tvAddOrder;
      AutoFitTextView tvAddOrder = (AutoFitTextView) rootView.findViewById(id);
      if (tvAddOrder == null) {
        break missingId;
      }

      id = R.id.tvCountryCount;
      AutoFitTextView tvCountryCount = (AutoFitTextView) rootView.findViewById(id);
      if (tvCountryCount == null) {
        break missingId;
      }

      id = R.id.tvEmptyCountry;
      AutoFitTextView tvEmptyCountry = (AutoFitTextView) rootView.findViewById(id);
      if (tvEmptyCountry == null) {
        break missingId;
      }

      id = R.id.tvFinal;
      AutoFitTextView tvFinal = (AutoFitTextView) rootView.findViewById(id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AutoFitTextView tvOrderNum = (AutoFitTextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOverPercent;
      AutoFitTextView tvOverPercent = (AutoFitTextView) rootView.findViewById(id);
      if (tvOverPercent == null) {
        break missingId;
      }

      id = R.id.tvSalerPercent;
      AutoFitTextView tvSalerPercent = (AutoFitTextView) rootView.findViewById(id);
      if (tvSalerPercent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AutoFitTextView tvSend = (AutoFitTextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTerminalSallerPercent;
      AutoFitTextView tvTerminalSallerPercent = (AutoFitTextView) rootView.findViewById(id);
      if (tvTerminalSallerPercent == null) {
        break missingId;
      }

      id = R.id.tvThisYear;
      AutoFitTextView tvThisYear = (AutoFitTextView) rootView.findViewById(id);
      if (tvThisYear == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AutoFitTextView tvTotal = (AutoFitTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUnsend;
      AutoFitTextView tvUnsend = (AutoFitTextView) rootView.findViewById(id);
      if (tvUnsend == null) {
        break missingId;
      }

      id = R.id.unsendLay;
      LinearLayout unsendLay = (LinearLayout) rootView.findViewById(id);
      if (unsendLay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast further needs rootView
      // to be a LinearLayout, or ClassCastException follows.
      return new HolderItemDetailMidleBinding((LinearLayout) rootView, allLay, businessLay, sendLay,
          tvAddOrder, tvCountryCount, tvEmptyCountry, tvFinal, tvOrderNum, tvOverPercent,
          tvSalerPercent, tvSend, tvTerminalSallerPercent, tvThisYear, tvTotal, tvUnsend,
          unsendLay);
    }
    // getResourceName maps the integer ID to its package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the ID named surfaces a mismatch between layout and binding at bind time,
    // not on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
