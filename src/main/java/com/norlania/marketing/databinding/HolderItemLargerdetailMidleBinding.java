/*
 * Wraps the holder_item_largerdetail_midle layout, a LinearLayout root, exposing seven descendants
 * as final fields: two linear layouts and five AutoFitTextView values. The inflate overloads
 * create the view tree and pass its root to bind, which can also be called directly with an
 * already inflated root. bind either finds every view and returns a binding whose fields are all
 * non-null, or throws for the first view it cannot find.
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

public final class HolderItemLargerdetailMidleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final AutoFitTextView tvLastYear;

  @NonNull
  public final AutoFitTextView tvOrderNum;

  @NonNull
  public final AutoFitTextView tvRate;

  @NonNull
  public final AutoFitTextView tvTextord;

  @NonNull
  public final AutoFitTextView tvUnsend;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private HolderItemLargerdetailMidleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLay, @NonNull AutoFitTextView tvLastYear,
      @NonNull AutoFitTextView tvOrderNum, @NonNull AutoFitTextView tvRate,
      @NonNull AutoFitTextView tvTextord, @NonNull AutoFitTextView tvUnsend,
      @NonNull LinearLayout unsendLay) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.tvLastYear = tvLastYear;
    this.tvOrderNum = tvOrderNum;
    this.tvRate = tvRate;
    this.tvTextord = tvTextord;
    this.tvUnsend = tvUnsend;
    this.unsendLay = unsendLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static HolderItemLargerdetailMidleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemLargerdetailMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; the attach
    // step is left to the check below, since false is passed here.
    View root = inflater.inflate(R.layout.holder_item_largerdetail_midle, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemLargerdetailMidleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first miss: if allLay, tvLastYear and tvOrderNum resolve but tvRate is
    // missing, id holds R.id.tvRate when the block exits and the three later lookups are skipped.
    missingId: {
      id = R.id.allLay;
      LinearLayout allLay = rootView.findViewById(id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.tvLastYear;
      AutoFitTextView tvLastYear = rootView.findViewById(id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AutoFitTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AutoFitTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTextord;
      AutoFitTextView tvTextord = rootView.findViewById(id);
      if (tvTextord == null) {
        break missingId;
      }

      id = R.id.tvUnsend;
      AutoFitTextView tvUnsend = rootView.findViewById(id);
      if (tvUnsend == null) {
        break missingId;
      }

      id = R.id.unsendLay;
      LinearLayout unsendLay = rootView.findViewById(id);
      if (unsendLay == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if the root is not a LinearLayout, even when
      // every child was found.
      return new HolderItemLargerdetailMidleBinding((LinearLayout) rootView, allLay, tvLastYear,
          tvOrderNum, tvRate, tvTextord, tvUnsend, unsendLay);
    }
    // Maps the id of the first missing view to its package:id/entry name for the exception text;
    // any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
