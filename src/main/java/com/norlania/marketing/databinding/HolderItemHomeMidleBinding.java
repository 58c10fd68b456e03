/*
 * Wraps the holder_item_home_midle layout, a LinearLayout root, and exposes seventeen of its
 * descendant views as final typed fields: linear layouts, two ShadowLayout containers, plain text
 * views and AutoFitTextView counters. The inflate overloads build the view tree and pass its root
 * to bind, and bind can also be given a root that was inflated elsewhere. bind looks the views up
 * one by one in a fixed order and either returns a fully filled binding or throws, so no holder of
 * an instance sees a null field. Several fields have names that differ from the ids they are
 * looked up by, so searching the layout for a field name may find nothing.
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

import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class HolderItemHomeMidleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.adGoodsLay; the field name does not match the id it is looked up by.
   */
  @NonNull
  public final LinearLayout adOrder;

  @NonNull
  public final LinearLayout addCusLay;

  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final LinearLayout businessLay;

  @NonNull
  public final AutoFitTextView businessNum;

  /**
   * Filled from R.id.formulaLay, an id unrelated to the field name.
   */
  @NonNull
  public final LinearLayout cetuOrder;

  @NonNull
  public final ShadowLayout infoLay1;

  /**
   * Filled from R.id.materialOrderLay.
   */
  @NonNull
  public final LinearLayout materialOrder;

  @NonNull
  public final ShadowLayout parentLay;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final LinearLayout sendLay;

  /**
   * Filled from R.id.tvAddOrder.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMorecsu;

  @NonNull
  public final AutoFitTextView tvOrderNum;

  @NonNull
  public final AutoFitTextView tvSend;

  @NonNull
  public final AutoFitTextView tvUnsend;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Private, so instances come only from bind, after every one of the seventeen views has been
   * found.
   */
  private HolderItemHomeMidleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adOrder,
      @NonNull LinearLayout addCusLay, @NonNull LinearLayout allLay,
      @NonNull LinearLayout businessLay, @NonNull AutoFitTextView businessNum,
      @NonNull LinearLayout cetuOrder, @NonNull ShadowLayout infoLay1,
      @NonNull LinearLayout materialOrder, @NonNull ShadowLayout parentLay,
      @NonNull LinearLayout priceLay, @NonNull LinearLayout sendLay, @NonNull TextView tvAdd,
      @NonNull TextView tvMorecsu, @NonNull AutoFitTextView tvOrderNum,
      @NonNull AutoFitTextView tvSend, @NonNull AutoFitTextView tvUnsend,
      @NonNull LinearLayout unsendLay) {
    this.rootView = rootView;
    this.adOrder = adOrder;
    this.addCusLay = addCusLay;
    this.allLay = allLay;
    this.businessLay = businessLay;
    this.businessNum = businessNum;
    this.cetuOrder = cetuOrder;
    this.infoLay1 = infoLay1;
    this.materialOrder = materialOrder;
    this.parentLay = parentLay;
    this.priceLay = priceLay;
    this.sendLay = sendLay;
    this.tvAdd = tvAdd;
    this.tvMorecsu = tvMorecsu;
    this.tvOrderNum = tvOrderNum;
    this.tvSend = tvSend;
    this.tvUnsend = tvUnsend;
    this.unsendLay = unsendLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and therefore no container layout params.
   */
  @NonNull
  public static HolderItemHomeMidleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemHomeMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to that container,
    // while false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.holder_item_home_midle, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemHomeMidleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss: if adGoodsLay, addCusLay and
    // allLay are found but businessLay is not, id holds R.id.businessLay when the block exits and
    // the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.adGoodsLay;
      LinearLayout adOrder = rootView.findViewById(id);
      if (adOrder == null) {
        break missingId;
      }

      id = R.id.addCusLay;
      LinearLayout addCusLay = rootView.findViewById(id);
      if (addCusLay == null) {
        break missingId;
      }

      id = R.id.allLay;
      LinearLayout allLay = rootView.findViewById(id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.businessLay;
      LinearLayout businessLay = rootView.findViewById(id);
      if (businessLay == null) {
        break missingId;
      }

      id = R.id.businessNum;
      AutoFitTextView businessNum = rootView.findViewById(id);
      if (businessNum == null) {
        break missingId;
      }

      id = R.id.formulaLay;
      LinearLayout cetuOrder = rootView.findViewById(id);
      if (cetuOrder == null) {
        break missingId;
      }

      id = R.id.infoLay1;
      ShadowLayout infoLay1 = rootView.findViewById(id);
      if (infoLay1 == null) {
        break missingId;
      }

      id = R.id.materialOrderLay;
      LinearLayout materialOrder = rootView.findViewById(id);
      if (materialOrder == null) {
        break missingId;
      }

      id = R.id.parentLay;
      ShadowLayout parentLay = rootView.findViewById(id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.priceLay;
      LinearLayout priceLay = rootView.findViewById(id);
      if (priceLay == null) {
        break missingId;
      }

      id = R.id.sendLay;
      LinearLayout sendLay = rootView.findViewById(id);
      if (sendLay == null) {
        break missingId;
      }

      id = R.id.tvAddOrder;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvMorecsu;
      TextView tvMorecsu = rootView.findViewById(id);
      if (tvMorecsu == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AutoFitTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AutoFitTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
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

      // Casts the root to LinearLayout, so bind throws ClassCastException for a root of any other
      // type, even if every child was found.
      return new HolderItemHomeMidleBinding((LinearLayout) rootView, adOrder, addCusLay, allLay,
          businessLay, businessNum, cetuOrder, infoLay1, materialOrder, parentLay, priceLay,
          sendLay, tvAdd, tvMorecsu, tvOrderNum, tvSend, tvUnsend, unsendLay);
    }
    // Resolves the id that stopped the lookups into a package:id/entry name for the message; only
    // that one view is reported, even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
