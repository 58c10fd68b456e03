/*
 * Binds the child views of the R.layout.fragment_home layout to typed, non-null public fields, so
 * callers reach each view without their own lookups. Both inflate methods inflate that layout and
 * pass its root to bind. bind looks up every required ID in a fixed order, stops at the first view
 * it cannot find, and throws a NullPointerException naming that ID. Only after every lookup
 * succeeds does bind call the private constructor, so a binding never holds a null view. All
 * fields are final, so each instance stays tied to the one view tree it was built from.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed back by getRoot. It is typed as LinearLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Map view from the Baidu map SDK. It is found inside the layout by R.id.bmapView like every
   * other field.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final FrameLayout btnMessage;

  /**
   * Comes from the autoscrolltextview library, not the platform widgets. It is bound from
   * R.id.btn_notice.
   */
  @NonNull
  public final VerticalTextview btnNotice;

  @NonNull
  public final ImageView btnNoticeList;

  @NonNull
  public final LinearLayout btnTargetFinish;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dealerInfo0;

  @NonNull
  public final TextView dealerInfo1;

  @NonNull
  public final TextView getTask;

  @NonNull
  public final TextView giveTask;

  @NonNull
  public final LinearLayout layHadFinish;

  @NonNull
  public final LinearLayout laySaleSevice;

  @NonNull
  public final LinearLayout layWaitFinish;

  @NonNull
  public final LinearLayout layoutDealerInfo;

  @NonNull
  public final FrameLayout layoutMap;

  @NonNull
  public final LinearLayout layoutSaleInfo;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Library grid type, also used for shortGrid. It is bound from R.id.market_grid.
   */
  @NonNull
  public final GridViewForScrollView marketGrid;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final LinearLayout myPutTask;

  @NonNull
  public final LinearLayout myTask;

  @NonNull
  public final TextView orderUnsend;

  /**
   * SmartRefreshLayout from the smartrefresh library, bound from R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView saleWaitFinish;

  @NonNull
  public final GridViewForScrollView shortGrid;

  /**
   * Each tab container field below is paired with a TextView field bound from the matching *_text
   * ID, for example tab0 with R.id.tab0 and tab0Text with R.id.tab0_text.
   */
  @NonNull
  public final LinearLayout tab0;

  @NonNull
  public final TextView tab0Text;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final TextView tab4Text;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final TextView tab5Text;

  @NonNull
  public final LinearLayout tab7;

  @NonNull
  public final TextView tab7Text;

  @NonNull
  public final LinearLayout tab8;

  @NonNull
  public final TextView tab8Text;

  @NonNull
  public final TextView targetComplete;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView yearMonth;

  /**
   * Private, so the only path to an instance is bind, after every lookup has returned a view. Many
   * parameters share a type (TextView, LinearLayout), so the compiler would not catch two swapped
   * arguments here or at the call in bind; the views would then be bound to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextureMapView bmapView,
      @NonNull ImageView btnMap, @NonNull FrameLayout btnMessage,
      @NonNull VerticalTextview btnNotice, @NonNull ImageView btnNoticeList,
      @NonNull LinearLayout btnTargetFinish, @NonNull TextView date, @NonNull TextView dealerInfo0,
      @NonNull TextView dealerInfo1, @NonNull TextView getTask, @NonNull TextView giveTask,
      @NonNull LinearLayout layHadFinish, @NonNull LinearLayout laySaleSevice,
      @NonNull LinearLayout layWaitFinish, @NonNull LinearLayout layoutDealerInfo,
      @NonNull FrameLayout layoutMap, @NonNull LinearLayout layoutSaleInfo,
      @NonNull LinearLayout layoutTask, @NonNull LinearLayout llNotice,
      @NonNull GridViewForScrollView marketGrid, @NonNull TextView msgCount,
      @NonNull LinearLayout myPutTask, @NonNull LinearLayout myTask,
      @NonNull TextView orderUnsend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView saleWaitFinish, @NonNull GridViewForScrollView shortGrid,
      @NonNull LinearLayout tab0, @NonNull TextView tab0Text, @NonNull LinearLayout tab1,
      @NonNull TextView tab1Text, @NonNull LinearLayout tab2, @NonNull TextView tab2Text,
      @NonNull LinearLayout tab3, @NonNull TextView tab3Text, @NonNull LinearLayout tab4,
      @NonNull TextView tab4Text, @NonNull LinearLayout tab5, @NonNull TextView tab5Text,
      @NonNull LinearLayout tab7, @NonNull TextView tab7Text, @NonNull LinearLayout tab8,
      @NonNull TextView tab8Text, @NonNull TextView targetComplete, @NonNull TextView week,
      @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnMap = btnMap;
    this.btnMessage = btnMessage;
    this.btnNotice = btnNotice;
    this.btnNoticeList = btnNoticeList;
    this.btnTargetFinish = btnTargetFinish;
    this.date = date;
    this.dealerInfo0 = dealerInfo0;
    this.dealerInfo1 = dealerInfo1;
    this.getTask = getTask;
    this.giveTask = giveTask;
    this.layHadFinish = layHadFinish;
    this.laySaleSevice = laySaleSevice;
    this.layWaitFinish = layWaitFinish;
    this.layoutDealerInfo = layoutDealerInfo;
    this.layoutMap = layoutMap;
    this.layoutSaleInfo = layoutSaleInfo;
    this.layoutTask = layoutTask;
    this.llNotice = llNotice;
    this.marketGrid = marketGrid;
    this.msgCount = msgCount;
    this.myPutTask = myPutTask;
    this.myTask = myTask;
    this.orderUnsend = orderUnsend;
    this.refreshLayout = refreshLayout;
    this.saleWaitFinish = saleWaitFinish;
    this.shortGrid = shortGrid;
    this.tab0 = tab0;
    this.tab0Text = tab0Text;
    this.tab1 = tab1;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Text = tab3Text;
    this.tab4 = tab4;
    this.tab4Text = tab4Text;
    this.tab5 = tab5;
    this.tab5Text = tab5Text;
    this.tab7 = tab7;
    this.tab7Text = tab7Text;
    this.tab8 = tab8;
    this.tab8Text = tab8Text;
    this.targetComplete = targetComplete;
    this.week = week;
    this.yearMonth = yearMonth;
  }

  /**
   * Fulfils the ViewBinding contract by returning the exact view passed to bind, not a copy or a
   * wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot build LayoutParams for
   * the root from the layout's own attributes, and the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That makes LayoutInflater return the layout's own top
    // view rather than the parent, which bind needs in order to cast it to LinearLayout. The
    // parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, and only on request. Callers that pass true must
    // also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every ID lookup, so both inflate paths end with the same check.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists. rootView must be a LinearLayout and must
   * contain a view for every ID looked up below, each of the declared type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each step stores the ID in id before the lookup, so after any break, id names the view that
    // failed. Example: if btn_notice is absent, the lookups for bmapView, btnMap and btn_message
    // succeed, id becomes R.id.btn_notice, the null check breaks out, and the exception names that
    // ID. The block can only be left through a break or the return.
    missingId: {
      id = R.id.bmapView;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. If a view with the ID exists but has a different class, the assignment to the typed
      // local throws ClassCastException instead of reaching the null check.
      TextureMapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      // Lookups follow the same order as the fields. When several views are missing, only the
      // first in this order is reported.
      id = R.id.btnMap;
      ImageView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_message;
      FrameLayout btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      VerticalTextview btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btnNoticeList;
      ImageView btnNoticeList = rootView.findViewById(id);
      if (btnNoticeList == null) {
        break missingId;
      }

      id = R.id.btnTargetFinish;
      LinearLayout btnTargetFinish = rootView.findViewById(id);
      if (btnTargetFinish == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealer_info0;
      TextView dealerInfo0 = rootView.findViewById(id);
      if (dealerInfo0 == null) {
        break missingId;
      }

      id = R.id.dealer_info1;
      TextView dealerInfo1 = rootView.findViewById(id);
      if (dealerInfo1 == null) {
        break missingId;
      }

      id = R.id.get_task;
      TextView getTask = rootView.findViewById(id);
      if (getTask == null) {
        break missingId;
      }

      id = R.id.give_task;
      TextView giveTask = rootView.findViewById(id);
      if (giveTask == null) {
        break missingId;
      }

      id = R.id.lay_had_finish;
      LinearLayout layHadFinish = rootView.findViewById(id);
      if (layHadFinish == null) {
        break missingId;
      }

      id = R.id.lay_sale_sevice;
      LinearLayout laySaleSevice = rootView.findViewById(id);
      if (laySaleSevice == null) {
        break missingId;
      }

      id = R.id.lay_wait_finish;
      LinearLayout layWaitFinish = rootView.findViewById(id);
      if (layWaitFinish == null) {
        break missingId;
      }

      id = R.id.layout_dealer_info;
      LinearLayout layoutDealerInfo = rootView.findViewById(id);
      if (layoutDealerInfo == null) {
        break missingId;
      }

      id = R.id.layout_map;
      FrameLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layout_sale_info;
      LinearLayout layoutSaleInfo = rootView.findViewById(id);
      if (layoutSaleInfo == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout layoutTask = rootView.findViewById(id);
      if (layoutTask == null) {
        break missingId;
      }

      // Every lookup, this one included, is required; there is no optional view that tolerates
      // null.
      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.market_grid;
      GridViewForScrollView marketGrid = rootView.findViewById(id);
      if (marketGrid == null) {
        break missingId;
      }

      id = R.id.msg_count;
      TextView msgCount = rootView.findViewById(id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.my_put_task;
      LinearLayout myPutTask = rootView.findViewById(id);
      if (myPutTask == null) {
        break missingId;
      }

      id = R.id.my_task;
      LinearLayout myTask = rootView.findViewById(id);
      if (myTask == null) {
        break missingId;
      }

      id = R.id.order_unsend;
      TextView orderUnsend = rootView.findViewById(id);
      if (orderUnsend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sale_wait_finish;
      TextView saleWaitFinish = rootView.findViewById(id);
      if (saleWaitFinish == null) {
        break missingId;
      }

      id = R.id.short_grid;
      GridViewForScrollView shortGrid = rootView.findViewById(id);
      if (shortGrid == null) {
        break missingId;
      }

      // Each tab container is looked up just before its text view. A missing container is
      // therefore reported ahead of its missing text.
      id = R.id.tab0;
      LinearLayout tab0 = rootView.findViewById(id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab0_text;
      TextView tab0Text = rootView.findViewById(id);
      if (tab0Text == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_text;
      TextView tab1Text = rootView.findViewById(id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_text;
      TextView tab2Text = rootView.findViewById(id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_text;
      TextView tab3Text = rootView.findViewById(id);
      if (tab3Text == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab4_text;
      TextView tab4Text = rootView.findViewById(id);
      if (tab4Text == null) {
        break missingId;
      }

      id = R.id.tab5;
      LinearLayout tab5 = rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab5_text;
      TextView tab5Text = rootView.findViewById(id);
      if (tab5Text == null) {
        break missingId;
      }

      // The tab lookups go 0 to 5, then 7 and 8, matching the tab fields exactly.
      id = R.id.tab7;
      LinearLayout tab7 = rootView.findViewById(id);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.tab7_text;
      TextView tab7Text = rootView.findViewById(id);
      if (tab7Text == null) {
        break missingId;
      }

      id = R.id.tab8;
      LinearLayout tab8 = rootView.findViewById(id);
      if (tab8 == null) {
        break missingId;
      }

      id = R.id.tab8_text;
      TextView tab8Text = rootView.findViewById(id);
      if (tab8Text == null) {
        break missingId;
      }

      id = R.id.target_complete;
      TextView targetComplete = rootView.findViewById(id);
      if (targetComplete == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Last required lookup. Reaching the line after it means all views exist with the expected
      // types.
      id = R.id.year_month;
      TextView yearMonth = rootView.findViewById(id);
      if (yearMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, after all the ID lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, bmapView, btnMap, btnMessage,
          btnNotice, btnNoticeList, btnTargetFinish, date, dealerInfo0, dealerInfo1, getTask,
          giveTask, layHadFinish, laySaleSevice, layWaitFinish, layoutDealerInfo, layoutMap,
          layoutSaleInfo, layoutTask, llNotice, marketGrid, msgCount, myPutTask, myTask, orderUnsend,
          refreshLayout, saleWaitFinish, shortGrid, tab0, tab0Text, tab1, tab1Text, tab2, tab2Text,
          tab3, tab3Text, tab4, tab4Text, tab5, tab5Text, tab7, tab7Text, tab8, tab8Text,
          targetComplete, week, yearMonth);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full resource
    // name, package:type/entry, so the message is readable; it throws Resources.NotFoundException
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, not
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
