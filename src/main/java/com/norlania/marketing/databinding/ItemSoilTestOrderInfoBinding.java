/*
 * Gives typed access to the fifteen views under the LinearLayout root of the
 * item_soil_test_order_info layout. These are the TextViews btnCheck, btnDownload and btnShare,
 * the ImageView btnImg, a ListViewForScrollView named list, and ten TextViews from txtAddress to
 * txtThisYearCrop. inflate builds the tree and passes it to bind. bind looks up every id before
 * calling the private constructor, so an instance exists only when all fifteen were found.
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

public final class ItemSoilTestOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnShare;

  /**
   * Typed as ListViewForScrollView, so bind requires the view with id list to be that class or a
   * subclass.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtFamerName;

  @NonNull
  public final TextView txtFamerTel;

  @NonNull
  public final TextView txtLastYearCrop;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtMaterialPrice;

  @NonNull
  public final TextView txtPlantNum;

  @NonNull
  public final TextView txtProduction;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtThisYearCrop;

  /**
   * Thirteen of the fifteen view parameters are TextViews, so the compiler cannot catch two of
   * them being swapped. The argument order in bind must match this parameter order exactly.
   */
  private ItemSoilTestOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnDownload, @NonNull ImageView btnImg, @NonNull TextView btnShare,
      @NonNull ListViewForScrollView list, @NonNull TextView txtAddress,
      @NonNull TextView txtFamerName, @NonNull TextView txtFamerTel,
      @NonNull TextView txtLastYearCrop, @NonNull TextView txtMaterialNumber,
      @NonNull TextView txtMaterialPrice, @NonNull TextView txtPlantNum,
      @NonNull TextView txtProduction, @NonNull TextView txtRemark,
      @NonNull TextView txtThisYearCrop) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDownload = btnDownload;
    this.btnImg = btnImg;
    this.btnShare = btnShare;
    this.list = list;
    this.txtAddress = txtAddress;
    this.txtFamerName = txtFamerName;
    this.txtFamerTel = txtFamerTel;
    this.txtLastYearCrop = txtLastYearCrop;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtMaterialPrice = txtMaterialPrice;
    this.txtPlantNum = txtPlantNum;
    this.txtProduction = txtProduction;
    this.txtRemark = txtRemark;
    this.txtThisYearCrop = txtThisYearCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoilTestOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoilTestOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_soil_test_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoilTestOrderInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows the field order. The ids mix snake_case, such as btn_check, with
      // camelCase, such as btnImg, and each must match the layout exactly.
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnImg;
      // The found view must be an ImageView; a view of another type under btnImg throws
      // ClassCastException on this assignment, before the null check.
      ImageView btnImg = rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtFamerName;
      TextView txtFamerName = rootView.findViewById(id);
      if (txtFamerName == null) {
        break missingId;
      }

      id = R.id.txtFamerTel;
      TextView txtFamerTel = rootView.findViewById(id);
      if (txtFamerTel == null) {
        break missingId;
      }

      id = R.id.txtLastYearCrop;
      TextView txtLastYearCrop = rootView.findViewById(id);
      if (txtLastYearCrop == null) {
        break missingId;
      }

      id = R.id.txtMaterialNumber;
      TextView txtMaterialNumber = rootView.findViewById(id);
      if (txtMaterialNumber == null) {
        break missingId;
      }

      id = R.id.txtMaterialPrice;
      TextView txtMaterialPrice = rootView.findViewById(id);
      if (txtMaterialPrice == null) {
        break missingId;
      }

      id = R.id.txtPlantNum;
      TextView txtPlantNum = rootView.findViewById(id);
      if (txtPlantNum == null) {
        break missingId;
      }

      id = R.id.txtProduction;
      TextView txtProduction = rootView.findViewById(id);
      if (txtProduction == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtThisYearCrop;
      TextView txtThisYearCrop = rootView.findViewById(id);
      if (txtThisYearCrop == null) {
        break missingId;
      }

      // Arguments are in alphabetical order by field name, btnCheck through txtThisYearCrop,
      // matching the constructor, so both lists must change together when a view is added.
      return new ItemSoilTestOrderInfoBinding((LinearLayout) rootView, btnCheck, btnDownload,
          btnImg, btnShare, list, txtAddress, txtFamerName, txtFamerTel, txtLastYearCrop,
          txtMaterialNumber, txtMaterialPrice, txtPlantNum, txtProduction, txtRemark,
          txtThisYearCrop);
    }
    // As a worked case, if btn_check and btn_download are found but btnImg is not, id is
    // R.id.btnImg and the twelve later lookups are skipped. The message then ends with that name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
