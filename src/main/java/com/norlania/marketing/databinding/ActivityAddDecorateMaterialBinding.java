/*
 * Binds the activity_add_decorate_material layout, a LinearLayout root with twenty required child
 * views: one ImageView, four LinearLayouts, six TextViews and nine EditTexts. Callers either
 * inflate the layout or pass an existing tree to bind. bind resolves the views by ID in the same
 * order as the fields and, once all are found, passes them positionally to the private
 * constructor. The binding holds no other state and changes nothing in the views. Any absent view
 * makes bind throw NullPointerException with that view's resource name rather than return a
 * partial binding.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityAddDecorateMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDecorateType;

  @NonNull
  public final LinearLayout btnPointType;

  @NonNull
  public final LinearLayout btnSalesBrand;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout choseFromat;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPointName;

  @NonNull
  public final EditText editQuantity;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final TextView txtAcreage;

  @NonNull
  public final TextView txtDecorateType;

  @NonNull
  public final TextView txtFormat;

  @NonNull
  public final TextView txtPointType;

  @NonNull
  public final TextView txtSalesBrand;

  /**
   * Kept private so instances come only from bind. Nine parameters are EditText and six are
   * TextView, so swapping two of the same type would still compile; the argument order in bind
   * must match this list exactly.
   */
  private ActivityAddDecorateMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnDecorateType,
      @NonNull LinearLayout btnPointType, @NonNull LinearLayout btnSalesBrand,
      @NonNull TextView btnSubmit, @NonNull LinearLayout choseFromat,
      @NonNull EditText editContent, @NonNull EditText editDetailAddress,
      @NonNull EditText editLength, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editPointName, @NonNull EditText editQuantity,
      @NonNull EditText editRemarks, @NonNull EditText editWidth, @NonNull TextView txtAcreage,
      @NonNull TextView txtDecorateType, @NonNull TextView txtFormat, @NonNull TextView txtPointType,
      @NonNull TextView txtSalesBrand) {
    this.rootView = rootView;
    this.back = back;
    this.btnDecorateType = btnDecorateType;
    this.btnPointType = btnPointType;
    this.btnSalesBrand = btnSalesBrand;
    this.btnSubmit = btnSubmit;
    this.choseFromat = choseFromat;
    this.editContent = editContent;
    this.editDetailAddress = editDetailAddress;
    this.editLength = editLength;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPointName = editPointName;
    this.editQuantity = editQuantity;
    this.editRemarks = editRemarks;
    this.editWidth = editWidth;
    this.txtAcreage = txtAcreage;
    this.txtDecorateType = txtDecorateType;
    this.txtFormat = txtFormat;
    this.txtPointType = txtPointType;
    this.txtSalesBrand = txtSalesBrand;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayout, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDecorateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDecorateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. With true, the inflater would return parent
    // rather than the new root, and bind would search and cast the wrong view. parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.activity_add_decorate_material, parent, false);
    // Callers asking to attach must supply a non-null parent, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDecorateMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every lookup searches the whole subtree under rootView, so a required view is found no
    // matter how deeply it is nested in the layout.
    missingId: {
      id = R.id.back;
      // findViewById is generic, so each assignment casts the result. An element of a different
      // class under this ID throws ClassCastException instead of being reported as missing.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDecorateType;
      LinearLayout btnDecorateType = rootView.findViewById(id);
      if (btnDecorateType == null) {
        break missingId;
      }

      id = R.id.btnPointType;
      LinearLayout btnPointType = rootView.findViewById(id);
      if (btnPointType == null) {
        break missingId;
      }

      id = R.id.btnSalesBrand;
      LinearLayout btnSalesBrand = rootView.findViewById(id);
      if (btnSalesBrand == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.choseFromat;
      LinearLayout choseFromat = rootView.findViewById(id);
      if (choseFromat == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editDetailAddress;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.editLength;
      EditText editLength = rootView.findViewById(id);
      if (editLength == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPointName;
      EditText editPointName = rootView.findViewById(id);
      if (editPointName == null) {
        break missingId;
      }

      id = R.id.editQuantity;
      EditText editQuantity = rootView.findViewById(id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.editWidth;
      EditText editWidth = rootView.findViewById(id);
      if (editWidth == null) {
        break missingId;
      }

      id = R.id.txtAcreage;
      TextView txtAcreage = rootView.findViewById(id);
      if (txtAcreage == null) {
        break missingId;
      }

      id = R.id.txtDecorateType;
      TextView txtDecorateType = rootView.findViewById(id);
      if (txtDecorateType == null) {
        break missingId;
      }

      id = R.id.txtFormat;
      TextView txtFormat = rootView.findViewById(id);
      if (txtFormat == null) {
        break missingId;
      }

      id = R.id.txtPointType;
      TextView txtPointType = rootView.findViewById(id);
      if (txtPointType == null) {
        break missingId;
      }

      id = R.id.txtSalesBrand;
      TextView txtSalesBrand = rootView.findViewById(id);
      if (txtSalesBrand == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, matching the return type of getRoot.
      return new ActivityAddDecorateMaterialBinding((LinearLayout) rootView, back, btnDecorateType,
          btnPointType, btnSalesBrand, btnSubmit, choseFromat, editContent, editDetailAddress,
          editLength, editName, editPhone, editPointName, editQuantity, editRemarks, editWidth,
          txtAcreage, txtDecorateType, txtFormat, txtPointType, txtSalesBrand);
    }
    // For example, if editPhone and editWidth are both absent, the lookups stop at editPhone. The
    // message names only that view, and editWidth is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
