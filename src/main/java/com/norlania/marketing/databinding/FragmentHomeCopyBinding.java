/*
 * Gives typed, final access to the child views of the fragment_home_copy layout, so callers skip
 * their own lookups. Either inflate overload builds the view tree from that resource and passes
 * its root to bind. A caller that already holds an inflated tree calls bind directly. bind looks
 * up all 38 child ids in a fixed order and calls the private constructor only after every lookup
 * succeeds. The result is either a binding whose fields are all non-null or an exception naming
 * the first id that was not found.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.google.android.material.tabs.TabLayout;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is a
 * view that existed in the tree when bind ran.
 */
public final class FragmentHomeCopyBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, or that inflate produced, cast to
   * LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgroDetail;

  @NonNull
  public final LinearLayout btnBlank1;

  @NonNull
  public final LinearLayout btnBlank2;

  @NonNull
  public final LinearLayout btnBlank3;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final FrameLayout btnMessage;

  @NonNull
  public final VerticalTextview btnNotice;

  @NonNull
  public final ImageView btnNoticeList;

  @NonNull
  public final TextView btnPushTask;

  @NonNull
  public final TextView dealerInfo0;

  @NonNull
  public final TextView dealerInfo1;

  @NonNull
  public final TextView dealerInfo2;

  @NonNull
  public final TextView getTask;

  @NonNull
  public final TextView giveTask;

  @NonNull
  public final LinearLayout layoutDealerInfo;

  @NonNull
  public final LinearLayout layoutDealerTarget;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ListViewForScrollView lvAgroKnowledge;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final LinearLayout myPutTask;

  @NonNull
  public final LinearLayout myTask;

  @NonNull
  public final TextView orderUnsend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GridViewForScrollView shortGrid;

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
  public final TextView targetComplete;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlAgroKnowledge;

  @NonNull
  public final TextView tvBlank1;

  @NonNull
  public final TextView tvBlank2;

  @NonNull
  public final TextView tvBlank3;

  /**
   * Parameters follow the field declaration order, and bind passes them by position. Many share a
   * type (TextView, LinearLayout), so a swapped pair of same-typed arguments still compiles.
   * Adding or removing a view means editing the parameter list, the assignments and the argument
   * list in bind together.
   */
  private FragmentHomeCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgroDetail,
      @NonNull LinearLayout btnBlank1, @NonNull LinearLayout btnBlank2,
      @NonNull LinearLayout btnBlank3, @NonNull TextView btnMap, @NonNull FrameLayout btnMessage,
      @NonNull VerticalTextview btnNotice, @NonNull ImageView btnNoticeList,
      @NonNull TextView btnPushTask, @NonNull TextView dealerInfo0, @NonNull TextView dealerInfo1,
      @NonNull TextView dealerInfo2, @NonNull TextView getTask, @NonNull TextView giveTask,
      @NonNull LinearLayout layoutDealerInfo, @NonNull LinearLayout layoutDealerTarget,
      @NonNull LinearLayout llNotice, @NonNull ListViewForScrollView lvAgroKnowledge,
      @NonNull TextView msgCount, @NonNull LinearLayout myPutTask, @NonNull LinearLayout myTask,
      @NonNull TextView orderUnsend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull GridViewForScrollView shortGrid, @NonNull LinearLayout tab0,
      @NonNull TextView tab0Text, @NonNull LinearLayout tab1, @NonNull TextView tab1Text,
      @NonNull LinearLayout tab2, @NonNull TextView tab2Text, @NonNull LinearLayout tab3,
      @NonNull TextView tab3Text, @NonNull TextView targetComplete, @NonNull TextView title,
      @NonNull TabLayout tlAgroKnowledge, @NonNull TextView tvBlank1, @NonNull TextView tvBlank2,
      @NonNull TextView tvBlank3) {
    this.rootView = rootView;
    this.btnAgroDetail = btnAgroDetail;
    this.btnBlank1 = btnBlank1;
    this.btnBlank2 = btnBlank2;
    this.btnBlank3 = btnBlank3;
    this.btnMap = btnMap;
    this.btnMessage = btnMessage;
    this.btnNotice = btnNotice;
    this.btnNoticeList = btnNoticeList;
    this.btnPushTask = btnPushTask;
    this.dealerInfo0 = dealerInfo0;
    this.dealerInfo1 = dealerInfo1;
    this.dealerInfo2 = dealerInfo2;
    this.getTask = getTask;
    this.giveTask = giveTask;
    this.layoutDealerInfo = layoutDealerInfo;
    this.layoutDealerTarget = layoutDealerTarget;
    this.llNotice = llNotice;
    this.lvAgroKnowledge = lvAgroKnowledge;
    this.msgCount = msgCount;
    this.myPutTask = myPutTask;
    this.myTask = myTask;
    this.orderUnsend = orderUnsend;
    this.refreshLayout = refreshLayout;
    this.shortGrid = shortGrid;
    this.tab0 = tab0;
    this.tab0Text = tab0Text;
    this.tab1 = tab1;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Text = tab3Text;
    this.targetComplete = targetComplete;
    this.title = title;
    this.tlAgroKnowledge = tlAgroKnowledge;
    this.tvBlank1 = tvBlank1;
    this.tvBlank2 = tvBlank2;
    this.tvBlank3 = tvBlank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Parent is still
    // passed so the root gets layout parameters suited to that container. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home_copy, parent, false);
    // If attachToParent is true, parent must be non-null, because a null parent here reaches
    // parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a lookup fails, the root is already inside parent when the
    // exception propagates out of inflate.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout. findViewById searches the root and
   * its descendants, and each result is assigned to a variable of the expected class. A view found
   * under the right id but of another class therefore fails with a ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public static FragmentHomeCopyBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which names it in the error.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if btnMap and
    // title were both absent, the four lookups before btnMap succeed and the block is left with id
    // set to R.id.btnMap. title is never checked, so only btnMap appears in the message.
    missingId: {
      id = R.id.btnAgroDetail;
      TextView btnAgroDetail = rootView.findViewById(id);
      if (btnAgroDetail == null) {
        break missingId;
      }
      id = R.id.btnBlank1;
      LinearLayout btnBlank1 = rootView.findViewById(id);
      if (btnBlank1 == null) {
        break missingId;
      }
      id = R.id.btnBlank2;
      LinearLayout btnBlank2 = rootView.findViewById(id);
      if (btnBlank2 == null) {
        break missingId;
      }
      id = R.id.btnBlank3;
      LinearLayout btnBlank3 = rootView.findViewById(id);
      if (btnBlank3 == null) {
        break missingId;
      }
      id = R.id.btnMap;
      TextView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }
      // From here on, several ids use underscores while the fields are camel case (btn_message
      // into btnMessage, dealer_info0 into dealerInfo0, tab0_text into tab0Text). Renaming an id
      // in the layout means changing the R.id reference in this method, not the field name.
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
      id = R.id.btnPushTask;
      TextView btnPushTask = rootView.findViewById(id);
      if (btnPushTask == null) {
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
      id = R.id.dealer_info2;
      TextView dealerInfo2 = rootView.findViewById(id);
      if (dealerInfo2 == null) {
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
      id = R.id.layout_dealer_info;
      LinearLayout layoutDealerInfo = rootView.findViewById(id);
      if (layoutDealerInfo == null) {
        break missingId;
      }
      id = R.id.layout_dealer_target;
      LinearLayout layoutDealerTarget = rootView.findViewById(id);
      if (layoutDealerTarget == null) {
        break missingId;
      }
      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }
      id = R.id.lvAgroKnowledge;
      ListViewForScrollView lvAgroKnowledge = rootView.findViewById(id);
      if (lvAgroKnowledge == null) {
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
      id = R.id.short_grid;
      GridViewForScrollView shortGrid = rootView.findViewById(id);
      if (shortGrid == null) {
        break missingId;
      }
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
      id = R.id.target_complete;
      TextView targetComplete = rootView.findViewById(id);
      if (targetComplete == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tlAgroKnowledge;
      TabLayout tlAgroKnowledge = rootView.findViewById(id);
      if (tlAgroKnowledge == null) {
        break missingId;
      }
      id = R.id.tvBlank1;
      TextView tvBlank1 = rootView.findViewById(id);
      if (tvBlank1 == null) {
        break missingId;
      }
      id = R.id.tvBlank2;
      TextView tvBlank2 = rootView.findViewById(id);
      if (tvBlank2 == null) {
        break missingId;
      }
      id = R.id.tvBlank3;
      TextView tvBlank3 = rootView.findViewById(id);
      if (tvBlank3 == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null. The cast comes after every lookup, so
      // a root of another class passes all of them and then fails here with a ClassCastException.
      return new FragmentHomeCopyBinding((LinearLayout) rootView, btnAgroDetail, btnBlank1,
          btnBlank2, btnBlank3, btnMap, btnMessage, btnNotice, btnNoticeList, btnPushTask,
          dealerInfo0, dealerInfo1, dealerInfo2, getTask, giveTask, layoutDealerInfo,
          layoutDealerTarget, llNotice, lvAgroKnowledge, msgCount, myPutTask, myTask, orderUnsend,
          refreshLayout, shortGrid, tab0, tab0Text, tab1, tab1Text, tab2, tab2Text, tab3, tab3Text,
          targetComplete, title, tlAgroKnowledge, tvBlank1, tvBlank2, tvBlank3);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that integer into the full resource name (package, type and entry), which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so neither bind nor the inflate overloads declare it,
    // and callers see it without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
