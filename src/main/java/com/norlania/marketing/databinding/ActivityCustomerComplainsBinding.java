/*
 * Binds the activity_customer_complains layout's twelve child views, among them four EditText
 * inputs and a GridViewForScrollView, to final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, then call bind. bind looks up each id in a fixed order
 * and builds the binding only when all twelve are found. A missing view stops the lookup at once
 * and is reported through a NullPointerException carrying the id's resource name.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityCustomerComplainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout chooseLay;

  @NonNull
  public final EditText editContent;

  /**
   * Typed as the library's GridViewForScrollView, so the layout must use that class at the images
   * id. A plain GridView there would be found by the lookup but would fail the assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final LinearLayout layoutProduct;

  /**
   * proBarCode, proMatch and proNo are found through the snake_case ids pro_bar_code, pro_match
   * and pro_no, not through ids that match the field names.
   */
  @NonNull
  public final EditText proBarCode;

  @NonNull
  public final EditText proMatch;

  @NonNull
  public final EditText proNo;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so bind is the only route in, and all twelve arguments are checked non-null before it
   * runs.
   */
  private ActivityCustomerComplainsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSave, @NonNull LinearLayout chooseLay, @NonNull EditText editContent,
      @NonNull GridViewForScrollView images, @NonNull LinearLayout layoutProduct,
      @NonNull EditText proBarCode, @NonNull EditText proMatch, @NonNull EditText proNo,
      @NonNull TextView txtContact, @NonNull TextView txtDate, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.back = back;
    this.btnSave = btnSave;
    this.chooseLay = chooseLay;
    this.editContent = editContent;
    this.images = images;
    this.layoutProduct = layoutProduct;
    this.proBarCode = proBarCode;
    this.proMatch = proMatch;
    this.proNo = proNo;
    this.txtContact = txtContact;
    this.txtDate = txtDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_complains, parent, false);
    // Attaching is a separate step after a detached inflate, so bind gets the layout root either
    // way. A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerComplainsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The layout id is btn_save while the field is btnSave.
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chooseLay;
      LinearLayout chooseLay = rootView.findViewById(id);
      if (chooseLay == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.images;
      // findViewById is generic, so a view of another class at this id is not treated as missing
      // but fails here with a ClassCastException.
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.layout_product;
      LinearLayout layoutProduct = rootView.findViewById(id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.pro_bar_code;
      EditText proBarCode = rootView.findViewById(id);
      if (proBarCode == null) {
        break missingId;
      }

      id = R.id.pro_match;
      EditText proMatch = rootView.findViewById(id);
      if (proMatch == null) {
        break missingId;
      }

      id = R.id.pro_no;
      EditText proNo = rootView.findViewById(id);
      if (proNo == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several share a type, such
      // as the four EditTexts, so a swap would still compile but would bind the wrong input to a
      // field.
      return new ActivityCustomerComplainsBinding((LinearLayout) rootView, back, btnSave, chooseLay,
          editContent, images, layoutProduct, proBarCode, proMatch, proNo, txtContact, txtDate,
          txtType);
    }
    // If pro_no is absent the message ends in "com.norlania.marketing:id/pro_no", the XML id
    // rather than the field name proNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
