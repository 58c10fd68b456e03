/*
 * Gives typed access to the views of the fragment_distributor_run_data layout. The inflate
 * overloads create the view tree and hand it to bind. bind resolves 20 required child views by id
 * in a fixed order and throws on the first one missing. The resulting object holds the root
 * LinearLayout, six LinearLayouts, one ImageView and thirteen TextViews as final fields, set once
 * in the private constructor. Callers read and write those views directly; the binding keeps no
 * other state.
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

import com.norlania.marketing.R;

/**
 * Created only through bind, because the constructor is private.
 */
public final class FragmentDistributorRunDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout rather than a Button, so any click listener has to be set on this
   * container.
   */
  @NonNull
  public final LinearLayout btnStockRecard;

  @NonNull
  public final ImageView goodsArrow;

  @NonNull
  public final LinearLayout itemGoods;

  @NonNull
  public final LinearLayout itemOrder;

  @NonNull
  public final LinearLayout itemSaleYear;

  @NonNull
  public final LinearLayout layoutChannelContent;

  @NonNull
  public final LinearLayout layoutGoodsContent;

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

  /**
   * The field name mirrors the layout id txtTeminalContent exactly. bind refers to
   * R.id.txtTeminalContent, so renaming the id in the layout requires the same change here.
   */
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
   * Only stores references. bind, the only caller in this class, has already rejected any null
   * view before getting here.
   */
  private FragmentDistributorRunDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnStockRecard, @NonNull ImageView goodsArrow,
      @NonNull LinearLayout itemGoods, @NonNull LinearLayout itemOrder,
      @NonNull LinearLayout itemSaleYear, @NonNull LinearLayout layoutChannelContent,
      @NonNull LinearLayout layoutGoodsContent, @NonNull TextView text0, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView txtCoverage,
      @NonNull TextView txtEmptyVillage, @NonNull TextView txtGrowers,
      @NonNull TextView txtOrderQuantity, @NonNull TextView txtTeminalContent,
      @NonNull TextView txtTerminalQuantity, @NonNull TextView txtTerminalVolumeRate,
      @NonNull TextView txtTotalDemand, @NonNull TextView txtVillageQuantity) {
    this.rootView = rootView;
    this.btnStockRecard = btnStockRecard;
    this.goodsArrow = goodsArrow;
    this.itemGoods = itemGoods;
    this.itemOrder = itemOrder;
    this.itemSaleYear = itemSaleYear;
    this.layoutChannelContent = layoutChannelContent;
    this.layoutGoodsContent = layoutGoodsContent;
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
  public static FragmentDistributorRunDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributorRunDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout root itself. parent is used only to
    // shape that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_distributor_run_data, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. A missing view therefore throws while root is
    // already in parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and each child must match its declared type, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDistributorRunDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if only goods_arrow
      // is absent, btn_stock_recard is found first, then id becomes R.id.goods_arrow and the break
      // carries that value out.
      id = R.id.btn_stock_recard;
      // findViewById searches the whole tree under rootView, so the id may sit at any depth.
      LinearLayout btnStockRecard = (LinearLayout) rootView.findViewById(id);
      if (btnStockRecard == null) {
        break missingId;
      }

      id = R.id.goods_arrow;
      ImageView goodsArrow = (ImageView) rootView.findViewById(id);
      if (goodsArrow == null) {
        break missingId;
      }

      id = R.id.item_goods;
      LinearLayout itemGoods = (LinearLayout) rootView.findViewById(id);
      if (itemGoods == null) {
        break missingId;
      }

      id = R.id.item_order;
      LinearLayout itemOrder = (LinearLayout) rootView.findViewById(id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_sale_year;
      LinearLayout itemSaleYear = (LinearLayout) rootView.findViewById(id);
      if (itemSaleYear == null) {
        break missingId;
      }

      id = R.id.layout_channel_content;
      LinearLayout layoutChannelContent = (LinearLayout) rootView.findViewById(id);
      if (layoutChannelContent == null) {
        break missingId;
      }

      id = R.id.layout_goods_content;
      LinearLayout layoutGoodsContent = (LinearLayout) rootView.findViewById(id);
      if (layoutGoodsContent == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = (TextView) rootView.findViewById(id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txtCoverage;
      TextView txtCoverage = (TextView) rootView.findViewById(id);
      if (txtCoverage == null) {
        break missingId;
      }

      id = R.id.txtEmptyVillage;
      TextView txtEmptyVillage = (TextView) rootView.findViewById(id);
      if (txtEmptyVillage == null) {
        break missingId;
      }

      id = R.id.txtGrowers;
      TextView txtGrowers = (TextView) rootView.findViewById(id);
      if (txtGrowers == null) {
        break missingId;
      }

      id = R.id.txtOrderQuantity;
      TextView txtOrderQuantity = (TextView) rootView.findViewById(id);
      if (txtOrderQuantity == null) {
        break missingId;
      }

      id = R.id.txtTeminalContent;
      TextView txtTeminalContent = (TextView) rootView.findViewById(id);
      if (txtTeminalContent == null) {
        break missingId;
      }

      id = R.id.txtTerminalQuantity;
      TextView txtTerminalQuantity = (TextView) rootView.findViewById(id);
      if (txtTerminalQuantity == null) {
        break missingId;
      }

      id = R.id.txtTerminalVolumeRate;
      TextView txtTerminalVolumeRate = (TextView) rootView.findViewById(id);
      if (txtTerminalVolumeRate == null) {
        break missingId;
      }

      id = R.id.txtTotalDemand;
      TextView txtTotalDemand = (TextView) rootView.findViewById(id);
      if (txtTotalDemand == null) {
        break missingId;
      }

      id = R.id.txtVillageQuantity;
      TextView txtVillageQuantity = (TextView) rootView.findViewById(id);
      if (txtVillageQuantity == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The root is cast here, after the children.
      return new FragmentDistributorRunDataBinding((LinearLayout) rootView, btnStockRecard,
          goodsArrow, itemGoods, itemOrder, itemSaleYear, layoutChannelContent, layoutGoodsContent,
          text0, text1, text2, text3, txtCoverage, txtEmptyVillage, txtGrowers, txtOrderQuantity,
          txtTeminalContent, txtTerminalQuantity, txtTerminalVolumeRate, txtTotalDemand,
          txtVillageQuantity);
    }
    // Reached only via break, with id holding the first absent view. getResourceName gives its
    // package-qualified name ending in id/ plus the entry, e.g. one ending in id/goods_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
