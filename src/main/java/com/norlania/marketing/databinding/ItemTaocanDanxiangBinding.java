/*
 * Binds the three TextView children of the item_taocan_danxiang layout to typed final fields.
 * inflate creates the layout and forwards its root to bind. bind finds each child by id in a fixed
 * order and returns a binding only when all three are present; otherwise it throws with the name
 * of the first missing id.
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

public final class ItemTaocanDanxiangBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetectionName;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtXiangmu;

  /**
   * Only bind calls this, once all three views are known to be non-null.
   */
  private ItemTaocanDanxiangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDetectionName, @NonNull TextView txtUnitPrice,
      @NonNull TextView txtXiangmu) {
    this.rootView = rootView;
    this.txtDetectionName = txtDetectionName;
    this.txtUnitPrice = txtUnitPrice;
    this.txtXiangmu = txtXiangmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without a container to resolve the root's layout params against.
   */
  @NonNull
  public static ItemTaocanDanxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because parent.addView is called.
   */
  @NonNull
  public static ItemTaocanDanxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.item_taocan_danxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is txtDetectionName, txtUnitPrice, txtXiangmu; if txtUnitPrice is missing, the exception
   * names it and txtXiangmu is never looked up.
   */
  @NonNull
  public static ItemTaocanDanxiangBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.txtDetectionName;
      TextView txtDetectionName = rootView.findViewById(id);
      if (txtDetectionName == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtXiangmu;
      TextView txtXiangmu = rootView.findViewById(id);
      if (txtXiangmu == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new ItemTaocanDanxiangBinding((LinearLayout) rootView, txtDetectionName, txtUnitPrice,
          txtXiangmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
