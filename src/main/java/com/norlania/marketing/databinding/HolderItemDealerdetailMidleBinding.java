/*
 * Holds typed references to one inflated holder_item_dealerdetail_midle layout: its root
 * LinearLayout and eleven child views as public final fields, so callers can read or change those
 * views without looking them up. Both inflate overloads end in bind. Bind finds every child by ID
 * in a fixed order and only then calls the private constructor. If a layout lacks any of those
 * IDs, bind throws a NullPointerException naming the first absent ID, so no instance is built with
 * a null field.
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

public final class HolderItemDealerdetailMidleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLay;

  /**
   * This field and the other AutoFitTextView fields use the XUI library class. Bind casts each
   * found view to that type, so the layout must declare AutoFitTextView or a subclass at these
   * IDs, or bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitTextView moneyRate;

  @NonNull
  public final TextView tvDealerDistance;

  @NonNull
  public final TextView tvDealerType;

  @NonNull
  public final TextView tvLastVisitTime;

  @NonNull
  public final AutoFitTextView tvOrderNum;

  @NonNull
  public final AutoFitTextView tvProRate;

  @NonNull
  public final AutoFitTextView tvProduct;

  @NonNull
  public final AutoFitTextView tvThisYear;

  @NonNull
  public final AutoFitTextView tvUnsend;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Private so that instances come only from bind, which passes views it has already checked as
   * non-null.
   */
  private HolderItemDealerdetailMidleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLay, @NonNull AutoFitTextView moneyRate,
      @NonNull TextView tvDealerDistance, @NonNull TextView tvDealerType,
      @NonNull TextView tvLastVisitTime, @NonNull AutoFitTextView tvOrderNum,
      @NonNull AutoFitTextView tvProRate, @NonNull AutoFitTextView tvProduct,
      @NonNull AutoFitTextView tvThisYear, @NonNull AutoFitTextView tvUnsend,
      @NonNull LinearLayout unsendLay) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.moneyRate = moneyRate;
    this.tvDealerDistance = tvDealerDistance;
    this.tvDealerType = tvDealerType;
    this.tvLastVisitTime = tvLastVisitTime;
    this.tvOrderNum = tvOrderNum;
    this.tvProRate = tvProRate;
    this.tvProduct = tvProduct;
    this.tvThisYear = tvThisYear;
    this.tvUnsend = tvUnsend;
    this.unsendLay = unsendLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemDealerdetailMidleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a parent and is
    // attached nowhere; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemDealerdetailMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return parent rather than
    // the inflated root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.holder_item_dealerdetail_midle, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemDealerdetailMidleBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and reaches
    // the error path with id still set to the ID not found.
    missingId: {
      // Lookups stop at the first miss. For example, if allLay is found but moneyRate is not, id
      // is left at R.id.moneyRate and the nine later IDs are never checked.
      id = R.id.allLay;
      LinearLayout allLay = (LinearLayout) rootView.findViewById(id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.moneyRate;
      AutoFitTextView moneyRate = (AutoFitTextView) rootView.findViewById(id);
      if (moneyRate == null) {
        break missingId;
      }

      id = R.id.tvDealerDistance;
      TextView tvDealerDistance = (TextView) rootView.findViewById(id);
      if (tvDealerDistance == null) {
        break missingId;
      }

      id = R.id.tvDealerType;
      TextView tvDealerType = (TextView) rootView.findViewById(id);
      if (tvDealerType == null) {
        break missingId;
      }

      id = R.id.tvLastVisitTime;
      TextView tvLastVisitTime = (TextView) rootView.findViewById(id);
      if (tvLastVisitTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AutoFitTextView tvOrderNum = (AutoFitTextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvProRate;
      AutoFitTextView tvProRate = (AutoFitTextView) rootView.findViewById(id);
      if (tvProRate == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AutoFitTextView tvProduct = (AutoFitTextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvThisYear;
      AutoFitTextView tvThisYear = (AutoFitTextView) rootView.findViewById(id);
      if (tvThisYear == null) {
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

      // Reached only when all eleven lookups returned non-null; the cast also needs rootView
      // itself to be a LinearLayout, else ClassCastException.
      return new HolderItemDealerdetailMidleBinding((LinearLayout) rootView, allLay, moneyRate,
          tvDealerDistance, tvDealerType, tvLastVisitTime, tvOrderNum, tvProRate, tvProduct,
          tvThisYear, tvUnsend, unsendLay);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
