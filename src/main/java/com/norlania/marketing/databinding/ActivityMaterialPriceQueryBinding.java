/*
 * Holds typed references to the views of the activity_material_price_query layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up eleven child
 * views in order, throws naming the first one absent, and otherwise hands them all to the private
 * constructor. Every field is non-null once an instance exists.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityMaterialPriceQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnCancel and btnNext are TextViews, while btnDeliveryCompany, btnSelectDistributor and
   * btnSelectType are LinearLayouts, so no field here has a button type.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnDeliveryCompany;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnSelectDistributor;

  @NonNull
  public final LinearLayout btnSelectType;

  /**
   * Declared as ListViewForScrollView, so the view under the id list must be that class or a
   * subclass; otherwise the typed findViewById result fails with ClassCastException in bind.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtDeliveryCompany;

  @NonNull
  public final TextView txtTranstype;

  /**
   * Twelve parameters, several of the same type. bind must pass them in exactly this order, since
   * swapping two TextViews would compile but bind the wrong views.
   */
  private ActivityMaterialPriceQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnDeliveryCompany,
      @NonNull TextView btnNext, @NonNull LinearLayout btnSelectDistributor,
      @NonNull LinearLayout btnSelectType, @NonNull ListViewForScrollView list,
      @NonNull TextView title, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtDeliveryCompany, @NonNull TextView txtTranstype) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnDeliveryCompany = btnDeliveryCompany;
    this.btnNext = btnNext;
    this.btnSelectDistributor = btnSelectDistributor;
    this.btnSelectType = btnSelectType;
    this.list = list;
    this.title = title;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtDeliveryCompany = txtDeliveryCompany;
    this.txtTranstype = txtTranstype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPriceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPriceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters from it, while attach stays false so the
    // layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_material_price_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPriceQueryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeliveryCompany;
      LinearLayout btnDeliveryCompany = rootView.findViewById(R.id.btnDeliveryCompany);
      if (btnDeliveryCompany == null) {
        break missingId;
      }

      // The id is btn_next; btnNext is only the field's camel-cased name.
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSelectDistributor;
      LinearLayout btnSelectDistributor = rootView.findViewById(R.id.btnSelectDistributor);
      if (btnSelectDistributor == null) {
        break missingId;
      }

      id = R.id.btnSelectType;
      LinearLayout btnSelectType = rootView.findViewById(R.id.btnSelectType);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCompany;
      TextView txtDeliveryCompany = rootView.findViewById(R.id.txtDeliveryCompany);
      if (txtDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.txtTranstype;
      TextView txtTranstype = rootView.findViewById(R.id.txtTranstype);
      if (txtTranstype == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The LinearLayout cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityMaterialPriceQueryBinding((LinearLayout) rootView, back, btnCancel,
          btnDeliveryCompany, btnNext, btnSelectDistributor, btnSelectType, list, title,
          txtBelongDistributor, txtDeliveryCompany, txtTranstype);
    }
    // The failing id is turned into its resource name, so an absent title view gives a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
