/*
 * Binds the views of the layout_deistributor_common_bottom resource into one object: a root
 * LinearLayout holding three ImageViews, eleven LinearLayouts, thirteen TextViews and one
 * ListViewForScrollView, all located by id. Both inflate overloads produce the tree from that
 * resource and delegate to bind, which walks the twenty-eight ids in a fixed order and stops at
 * the first one that is absent. A binding is returned only when every lookup succeeded, so callers
 * can use any public field without a null check; the fields are final and keep pointing at the
 * same views for the binding's life.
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

public final class LayoutDeistributorCommonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of snake_case ids, so bankArrow is found by R.id.bank_arrow
   * and layoutBankContent by R.id.layout_bank_content; ids already in camelCase, such as
   * txtCoverage, are used unchanged. Search the layout for the id form.
   */
  @NonNull
  public final ImageView bankArrow;

  @NonNull
  public final ImageView channelArrow;

  @NonNull
  public final ImageView goodsArrow;

  /**
   * itemBank through itemVisit are seven LinearLayouts; like the other views here, this class only
   * stores them and attaches no listeners or content.
   */
  @NonNull
  public final LinearLayout itemBank;

  @NonNull
  public final LinearLayout itemChannel;

  @NonNull
  public final LinearLayout itemCheck;

  @NonNull
  public final LinearLayout itemGoods;

  @NonNull
  public final LinearLayout itemOrder;

  @NonNull
  public final LinearLayout itemSaleYear;

  @NonNull
  public final LinearLayout itemVisit;

  @NonNull
  public final LinearLayout layoutBankContent;

  @NonNull
  public final LinearLayout layoutChannelContent;

  @NonNull
  public final LinearLayout layoutGoodsContent;

  /**
   * Typed as ListViewForScrollView from the imported widgets package, so the view with id list
   * must be that class or a subclass of it.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout llVisitRecord;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView txtCoverage;

  @NonNull
  public final TextView txtEmptyVillage;

  @NonNull
  public final TextView txtGrowers;

  @NonNull
  public final TextView txtOrderQuantity;

  @NonNull
  public final TextView txtTeminalContent;

  @NonNull
  public final TextView txtTerminalQuantity;

  @NonNull
  public final TextView txtTerminalVolumeRate;

  @NonNull
  public final TextView txtTotalDemand;

  @NonNull
  public final TextView txtVillageQuantity;

  /**
   * Eleven parameters share the LinearLayout type and thirteen share TextView, so an argument
   * moved out of place still compiles and ties a field to the wrong view; reorder parameters only
   * together with the call at the end of bind.
   */
  private LayoutDeistributorCommonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankArrow, @NonNull ImageView channelArrow, @NonNull ImageView goodsArrow,
      @NonNull LinearLayout itemBank, @NonNull LinearLayout itemChannel,
      @NonNull LinearLayout itemCheck, @NonNull LinearLayout itemGoods,
      @NonNull LinearLayout itemOrder, @NonNull LinearLayout itemSaleYear,
      @NonNull LinearLayout itemVisit, @NonNull LinearLayout layoutBankContent,
      @NonNull LinearLayout layoutChannelContent, @NonNull LinearLayout layoutGoodsContent,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout llVisitRecord, @NonNull TextView text0,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView txtCoverage, @NonNull TextView txtEmptyVillage,
      @NonNull TextView txtGrowers, @NonNull TextView txtOrderQuantity,
      @NonNull TextView txtTeminalContent, @NonNull TextView txtTerminalQuantity,
      @NonNull TextView txtTerminalVolumeRate, @NonNull TextView txtTotalDemand,
      @NonNull TextView txtVillageQuantity) {
    // Fields store the references handed over by bind as they are, so changes made through a field
    // act on the displayed view itself.
    this.rootView = rootView;
    this.bankArrow = bankArrow;
    this.channelArrow = channelArrow;
    this.goodsArrow = goodsArrow;
    this.itemBank = itemBank;
    this.itemChannel = itemChannel;
    this.itemCheck = itemCheck;
    this.itemGoods = itemGoods;
    this.itemOrder = itemOrder;
    this.itemSaleYear = itemSaleYear;
    this.itemVisit = itemVisit;
    this.layoutBankContent = layoutBankContent;
    this.layoutChannelContent = layoutChannelContent;
    this.layoutGoodsContent = layoutGoodsContent;
    this.list = list;
    this.llVisitRecord = llVisitRecord;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.txtCoverage = txtCoverage;
    this.txtEmptyVillage = txtEmptyVillage;
    this.txtGrowers = txtGrowers;
    this.txtOrderQuantity = txtOrderQuantity;
    this.txtTeminalContent = txtTeminalContent;
    this.txtTerminalQuantity = txtTerminalQuantity;
    this.txtTerminalVolumeRate = txtTerminalVolumeRate;
    this.txtTotalDemand = txtTotalDemand;
    this.txtVillageQuantity = txtVillageQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeistributorCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeistributorCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind casts to LinearLayout; parent still supplies the type of layout params. Attaching
    // then happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_deistributor_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeistributorCommonBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with a single break; the return at its end is
    // reached only if all twenty-eight lookups found a view. Example: if item_check and txtGrowers
    // are both missing, id becomes R.id.item_check, the break follows, and txtGrowers is never
    // searched.
    missingId: {
      id = R.id.bank_arrow;
      // findViewById searches rootView and everything under it; the assignment casts the result,
      // so a view carrying this id with another type throws ClassCastException here instead of
      // reaching the missing-id report.
      ImageView bankArrow = rootView.findViewById(R.id.bank_arrow);
      if (bankArrow == null) {
        break missingId;
      }

      id = R.id.channel_arrow;
      ImageView channelArrow = rootView.findViewById(R.id.channel_arrow);
      if (channelArrow == null) {
        break missingId;
      }

      id = R.id.goods_arrow;
      ImageView goodsArrow = rootView.findViewById(R.id.goods_arrow);
      if (goodsArrow == null) {
        break missingId;
      }

      id = R.id.item_bank;
      LinearLayout itemBank = rootView.findViewById(R.id.item_bank);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_channel;
      LinearLayout itemChannel = rootView.findViewById(R.id.item_channel);
      if (itemChannel == null) {
        break missingId;
      }

      id = R.id.item_check;
      LinearLayout itemCheck = rootView.findViewById(R.id.item_check);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_goods;
      LinearLayout itemGoods = rootView.findViewById(R.id.item_goods);
      if (itemGoods == null) {
        break missingId;
      }

      id = R.id.item_order;
      LinearLayout itemOrder = rootView.findViewById(R.id.item_order);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_sale_year;
      LinearLayout itemSaleYear = rootView.findViewById(R.id.item_sale_year);
      if (itemSaleYear == null) {
        break missingId;
      }

      id = R.id.item_visit;
      LinearLayout itemVisit = rootView.findViewById(R.id.item_visit);
      if (itemVisit == null) {
        break missingId;
      }

      id = R.id.layout_bank_content;
      LinearLayout layoutBankContent = rootView.findViewById(R.id.layout_bank_content);
      if (layoutBankContent == null) {
        break missingId;
      }

      id = R.id.layout_channel_content;
      LinearLayout layoutChannelContent = rootView.findViewById(R.id.layout_channel_content);
      if (layoutChannelContent == null) {
        break missingId;
      }

      id = R.id.layout_goods_content;
      LinearLayout layoutGoodsContent = rootView.findViewById(R.id.layout_goods_content);
      if (layoutGoodsContent == null) {
        break missingId;
      }

      id = R.id.list;
      // The same cast applies here: the view found for R.id.list must be a ListViewForScrollView
      // or this assignment throws ClassCastException.
      ListViewForScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_visit_record;
      LinearLayout llVisitRecord = rootView.findViewById(R.id.ll_visit_record);
      if (llVisitRecord == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = rootView.findViewById(R.id.text0);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txtCoverage;
      TextView txtCoverage = rootView.findViewById(R.id.txtCoverage);
      if (txtCoverage == null) {
        break missingId;
      }

      id = R.id.txtEmptyVillage;
      TextView txtEmptyVillage = rootView.findViewById(R.id.txtEmptyVillage);
      if (txtEmptyVillage == null) {
        break missingId;
      }

      id = R.id.txtGrowers;
      TextView txtGrowers = rootView.findViewById(R.id.txtGrowers);
      if (txtGrowers == null) {
        break missingId;
      }

      id = R.id.txtOrderQuantity;
      TextView txtOrderQuantity = rootView.findViewById(R.id.txtOrderQuantity);
      if (txtOrderQuantity == null) {
        break missingId;
      }

      id = R.id.txtTeminalContent;
      TextView txtTeminalContent = rootView.findViewById(R.id.txtTeminalContent);
      if (txtTeminalContent == null) {
        break missingId;
      }

      id = R.id.txtTerminalQuantity;
      TextView txtTerminalQuantity = rootView.findViewById(R.id.txtTerminalQuantity);
      if (txtTerminalQuantity == null) {
        break missingId;
      }

      id = R.id.txtTerminalVolumeRate;
      TextView txtTerminalVolumeRate = rootView.findViewById(R.id.txtTerminalVolumeRate);
      if (txtTerminalVolumeRate == null) {
        break missingId;
      }

      id = R.id.txtTotalDemand;
      TextView txtTotalDemand = rootView.findViewById(R.id.txtTotalDemand);
      if (txtTotalDemand == null) {
        break missingId;
      }

      id = R.id.txtVillageQuantity;
      TextView txtVillageQuantity = rootView.findViewById(R.id.txtVillageQuantity);
      if (txtVillageQuantity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and the twenty-eight arguments
      // must follow the constructor's parameter order exactly.
      return new LayoutDeistributorCommonBottomBinding((LinearLayout) rootView, bankArrow,
          channelArrow, goodsArrow, itemBank, itemChannel, itemCheck, itemGoods, itemOrder,
          itemSaleYear, itemVisit, layoutBankContent, layoutChannelContent, layoutGoodsContent, list,
          llVisitRecord, text0, text1, text2, text3, txtCoverage, txtEmptyVillage, txtGrowers,
          txtOrderQuantity, txtTeminalContent, txtTerminalQuantity, txtTerminalVolumeRate,
          txtTotalDemand, txtVillageQuantity);
    }
    // Runs only after a break; id holds the first absent view's id, which getResourceName turns
    // into package:type/entry form, e.g. <package>:id/item_check for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
