/*
 * Holds typed references to the views of the fragment_my layout: a LinearLayout root, TextView
 * fields such as account, office, phone, position, tvName and version, many LinearLayout
 * containers, and four AutoFitTextView chart labels. The inflate overloads inflate
 * R.layout.fragment_my, optionally add it to a parent, and pass the root to bind. bind looks up
 * each child by id in a fixed order and builds the instance through the private constructor. If an
 * id has no view, bind throws NullPointerException naming the first one it cannot find, so every
 * public field is non-null once an instance exists.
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. The cast runs only after all 29 child lookups
   * succeed, so a root of another type fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout adOrder;

  @NonNull
  public final LinearLayout bindProductLay;

  @NonNull
  public final LinearLayout btnCleanCache;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout btnModifyPass;

  @NonNull
  public final LinearLayout cetuOrder;

  @NonNull
  public final LinearLayout chartThreeLay;

  @NonNull
  public final LinearLayout chartfourLay;

  @NonNull
  public final LinearLayout finalLay;

  @NonNull
  public final LinearLayout jiandangLay;

  @NonNull
  public final LinearLayout materialOrder;

  @NonNull
  public final LinearLayout messageCheck;

  @NonNull
  public final LinearLayout messageLay;

  @NonNull
  public final TextView office;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout scanlay;

  @NonNull
  public final LinearLayout tongjiLay;

  /**
   * The first of four fields typed to the XUI AutoFitTextView subclass instead of plain TextView,
   * so the lookups in bind for them are narrower casts.
   */
  @NonNull
  public final AutoFitTextView tvChartPercent1;

  @NonNull
  public final AutoFitTextView tvChartPercent2;

  @NonNull
  public final AutoFitTextView tvChartPercent3;

  @NonNull
  public final AutoFitTextView tvChartPercent4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout workrecordLay;

  @NonNull
  public final LinearLayout yueLay;

  @NonNull
  public final LinearLayout zhongduanLay;

  /**
   * Private, so instances come only from bind. It stores each reference as given, with no checks
   * of its own, and relies on bind having already rejected nulls.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout adOrder, @NonNull LinearLayout bindProductLay,
      @NonNull LinearLayout btnCleanCache, @NonNull LinearLayout btnFeedback,
      @NonNull TextView btnLogout, @NonNull LinearLayout btnModifyPass,
      @NonNull LinearLayout cetuOrder, @NonNull LinearLayout chartThreeLay,
      @NonNull LinearLayout chartfourLay, @NonNull LinearLayout finalLay,
      @NonNull LinearLayout jiandangLay, @NonNull LinearLayout materialOrder,
      @NonNull LinearLayout messageCheck, @NonNull LinearLayout messageLay,
      @NonNull TextView office, @NonNull TextView phone, @NonNull TextView position,
      @NonNull LinearLayout scanlay, @NonNull LinearLayout tongjiLay,
      @NonNull AutoFitTextView tvChartPercent1, @NonNull AutoFitTextView tvChartPercent2,
      @NonNull AutoFitTextView tvChartPercent3, @NonNull AutoFitTextView tvChartPercent4,
      @NonNull TextView tvName, @NonNull TextView version, @NonNull LinearLayout workrecordLay,
      @NonNull LinearLayout yueLay, @NonNull LinearLayout zhongduanLay) {
    this.rootView = rootView;
    this.account = account;
    this.adOrder = adOrder;
    this.bindProductLay = bindProductLay;
    this.btnCleanCache = btnCleanCache;
    this.btnFeedback = btnFeedback;
    this.btnLogout = btnLogout;
    this.btnModifyPass = btnModifyPass;
    this.cetuOrder = cetuOrder;
    this.chartThreeLay = chartThreeLay;
    this.chartfourLay = chartfourLay;
    this.finalLay = finalLay;
    this.jiandangLay = jiandangLay;
    this.materialOrder = materialOrder;
    this.messageCheck = messageCheck;
    this.messageLay = messageLay;
    this.office = office;
    this.phone = phone;
    this.position = position;
    this.scanlay = scanlay;
    this.tongjiLay = tongjiLay;
    this.tvChartPercent1 = tvChartPercent1;
    this.tvChartPercent2 = tvChartPercent2;
    this.tvChartPercent3 = tvChartPercent3;
    this.tvChartPercent4 = tvChartPercent4;
    this.tvName = tvName;
    this.version = version;
    this.workrecordLay = workrecordLay;
    this.yueLay = yueLay;
    this.zhongduanLay = zhongduanLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The ViewBinding interface declares a View return; the covariant LinearLayout type lets
    // callers use the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; with
    // true it would return parent instead. Passing parent still lets the inflater build fitting
    // layout params, and the attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, one id at a time in field order, and
   * stops at the first null. Example: if account and adOrder are found but bindProductLay is not,
   * id still holds R.id.bindProductLay when the block is left, the exception names it, and the
   * later views are never searched.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.adOrder;
      LinearLayout adOrder = rootView.findViewById(id);
      if (adOrder == null) {
        break missingId;
      }

      id = R.id.bindProductLay;
      LinearLayout bindProductLay = rootView.findViewById(id);
      if (bindProductLay == null) {
        break missingId;
      }

      // Resource ids with underscores, such as btn_clean_cache, map to camelCase fields such as
      // btnCleanCache; the other btn_ ids below follow the same rule.
      id = R.id.btn_clean_cache;
      LinearLayout btnCleanCache = rootView.findViewById(id);
      if (btnCleanCache == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_modify_pass;
      LinearLayout btnModifyPass = rootView.findViewById(id);
      if (btnModifyPass == null) {
        break missingId;
      }

      id = R.id.cetuOrder;
      LinearLayout cetuOrder = rootView.findViewById(id);
      if (cetuOrder == null) {
        break missingId;
      }

      id = R.id.chartThreeLay;
      LinearLayout chartThreeLay = rootView.findViewById(id);
      if (chartThreeLay == null) {
        break missingId;
      }

      id = R.id.chartfourLay;
      LinearLayout chartfourLay = rootView.findViewById(id);
      if (chartfourLay == null) {
        break missingId;
      }

      id = R.id.finalLay;
      LinearLayout finalLay = rootView.findViewById(id);
      if (finalLay == null) {
        break missingId;
      }

      id = R.id.jiandangLay;
      LinearLayout jiandangLay = rootView.findViewById(id);
      if (jiandangLay == null) {
        break missingId;
      }

      id = R.id.materialOrder;
      LinearLayout materialOrder = rootView.findViewById(id);
      if (materialOrder == null) {
        break missingId;
      }

      id = R.id.messageCheck;
      LinearLayout messageCheck = rootView.findViewById(id);
      if (messageCheck == null) {
        break missingId;
      }

      id = R.id.messageLay;
      LinearLayout messageLay = rootView.findViewById(id);
      if (messageLay == null) {
        break missingId;
      }

      id = R.id.office;
      TextView office = rootView.findViewById(id);
      if (office == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // This id is read from com.lxj.xpopup.R rather than the app's R class, so findViewById
      // matches whatever integer that library field holds.
      id = com.lxj.xpopup.R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.scanlay;
      LinearLayout scanlay = rootView.findViewById(id);
      if (scanlay == null) {
        break missingId;
      }

      id = R.id.tongjiLay;
      LinearLayout tongjiLay = rootView.findViewById(id);
      if (tongjiLay == null) {
        break missingId;
      }

      id = R.id.tvChartPercent1;
      // The generic findViewById result is assigned to AutoFitTextView, so a plain TextView under
      // this id throws ClassCastException here instead of returning null; the same holds for the
      // three lookups that follow.
      AutoFitTextView tvChartPercent1 = rootView.findViewById(id);
      if (tvChartPercent1 == null) {
        break missingId;
      }

      id = R.id.tvChartPercent2;
      AutoFitTextView tvChartPercent2 = rootView.findViewById(id);
      if (tvChartPercent2 == null) {
        break missingId;
      }

      id = R.id.tvChartPercent3;
      AutoFitTextView tvChartPercent3 = rootView.findViewById(id);
      if (tvChartPercent3 == null) {
        break missingId;
      }

      id = R.id.tvChartPercent4;
      AutoFitTextView tvChartPercent4 = rootView.findViewById(id);
      if (tvChartPercent4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.workrecordLay;
      LinearLayout workrecordLay = rootView.findViewById(id);
      if (workrecordLay == null) {
        break missingId;
      }

      id = R.id.yueLay;
      LinearLayout yueLay = rootView.findViewById(id);
      if (yueLay == null) {
        break missingId;
      }

      id = R.id.zhongduanLay;
      LinearLayout zhongduanLay = rootView.findViewById(id);
      if (zhongduanLay == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentMyBinding((LinearLayout) rootView, account, adOrder, bindProductLay,
          btnCleanCache, btnFeedback, btnLogout, btnModifyPass, cetuOrder, chartThreeLay,
          chartfourLay, finalLay, jiandangLay, materialOrder, messageCheck, messageLay, office,
          phone, position, scanlay, tongjiLay, tvChartPercent1, tvChartPercent2, tvChartPercent3,
          tvChartPercent4, tvName, version, workrecordLay, yueLay, zhongduanLay);
    }
    // Turns the numeric id into its resource name, such as "com.norlania.marketing:id/phone", so
    // the message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures from bind must catch NullPointerException, since that is the
    // type thrown here for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
