/*
 * Wraps the view tree inflated from R.layout.fragment_home_copy2 in an object with a typed, final
 * reference to its root LinearLayout and to each of 39 child views. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally attaches it and
 * then hands the root to bind. bind looks up every child by ID, stops at the first one not found
 * and reports it, and otherwise passes all references to the private constructor. Nothing is
 * shared between instances, and no field changes after construction, so a binding stays tied to
 * the tree it was built from.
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
 * Instances come only from bind, directly or through inflate, so a binding never exists with an
 * unresolved child reference.
 */
public final class FragmentHomeCopy2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null once constructed, because bind throws before the
   * constructor is reached if any lookup returns null.
   */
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

  /**
   * Typed as the library's VerticalTextview, so the view with this ID in the layout must be that
   * class or a subclass.
   */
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

  /**
   * Typed as the library grid view rather than a plain GridView, so code using this field can
   * reach that class's own methods directly.
   */
  @NonNull
  public final GridViewForScrollView gridShort;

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
  public final TabLayout tlShort;

  @NonNull
  public final TextView tvBlank1;

  @NonNull
  public final TextView tvBlank2;

  @NonNull
  public final TextView tvBlank3;

  /**
   * Arguments are matched to fields by position only, and many share the type TextView or
   * LinearLayout, so reordering parameters here or at the call in bind compiles cleanly but
   * silently swaps which view each field refers to.
   */
  private FragmentHomeCopy2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnAgroDetail,
      @NonNull LinearLayout btnBlank1, @NonNull LinearLayout btnBlank2,
      @NonNull LinearLayout btnBlank3, @NonNull TextView btnMap, @NonNull FrameLayout btnMessage,
      @NonNull VerticalTextview btnNotice, @NonNull ImageView btnNoticeList,
      @NonNull TextView btnPushTask, @NonNull TextView dealerInfo0, @NonNull TextView dealerInfo1,
      @NonNull TextView dealerInfo2, @NonNull TextView getTask, @NonNull TextView giveTask,
      @NonNull GridViewForScrollView gridShort, @NonNull LinearLayout layoutDealerInfo,
      @NonNull LinearLayout layoutDealerTarget, @NonNull LinearLayout llNotice,
      @NonNull ListViewForScrollView lvAgroKnowledge, @NonNull TextView msgCount,
      @NonNull LinearLayout myPutTask, @NonNull LinearLayout myTask, @NonNull TextView orderUnsend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout tab0,
      @NonNull TextView tab0Text, @NonNull LinearLayout tab1, @NonNull TextView tab1Text,
      @NonNull LinearLayout tab2, @NonNull TextView tab2Text, @NonNull LinearLayout tab3,
      @NonNull TextView tab3Text, @NonNull TextView targetComplete, @NonNull TextView title,
      @NonNull TabLayout tlAgroKnowledge, @NonNull TabLayout tlShort, @NonNull TextView tvBlank1,
      @NonNull TextView tvBlank2, @NonNull TextView tvBlank3) {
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
    this.gridShort = gridShort;
    this.layoutDealerInfo = layoutDealerInfo;
    this.layoutDealerTarget = layoutDealerTarget;
    this.llNotice = llNotice;
    this.lvAgroKnowledge = lvAgroKnowledge;
    this.msgCount = msgCount;
    this.myPutTask = myPutTask;
    this.myTask = myTask;
    this.orderUnsend = orderUnsend;
    this.refreshLayout = refreshLayout;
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
    this.tlShort = tlShort;
    this.tvBlank1 = tvBlank1;
    this.tvBlank2 = tvBlank2;
    this.tvBlank3 = tvBlank3;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached; the caller must add it to
   * a container, for example as a fragment's content view.
   */
  @NonNull
  public static FragmentHomeCopy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails with a NullPointerException at
   * addView, after the layout has already been inflated.
   */
  @NonNull
  public static FragmentHomeCopy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, because true
    // would make inflate return the parent instead of the layout's root; bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build layout parameters
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_home_copy2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout itself while still
    // giving the same end result as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both freshly inflated trees and views inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or another tree with the same IDs; findViewById
   * searches rootView and its descendants, so a child of the real root would miss views outside
   * it.
   */
  @NonNull
  public static FragmentHomeCopy2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the ID that
    // failed; for example, if btnMap is absent, the four lookups before it succeed, id equals
    // R.id.btnMap, and no later view is checked.
    missingId: {
      id = R.id.btnAgroDetail;
      // findViewById is generic, so a view found under this ID but of an incompatible class causes
      // a ClassCastException at this assignment rather than the missing-view error below.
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

      // The error message uses the resource name of the ID, not the field name, so a failure here
      // names the ID as written in the layout rather than btnMessage.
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

      id = R.id.grid_short;
      GridViewForScrollView gridShort = rootView.findViewById(id);
      if (gridShort == null) {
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

      id = R.id.llNotice;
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

      // Looked up like any other child; a layout that drops or renames this ID makes every binding
      // of it fail, even if other code never touches the field.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.tlShort;
      TabLayout tlShort = rootView.findViewById(id);
      if (tlShort == null) {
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

      // The cast of rootView is reached only after all 39 lookups succeed, so a tree whose root is
      // not a LinearLayout passes every check and then fails here with a ClassCastException.
      return new FragmentHomeCopy2Binding((LinearLayout) rootView, btnAgroDetail, btnBlank1,
          btnBlank2, btnBlank3, btnMap, btnMessage, btnNotice, btnNoticeList, btnPushTask,
          dealerInfo0, dealerInfo1, dealerInfo2, getTask, giveTask, gridShort, layoutDealerInfo,
          layoutDealerTarget, llNotice, lvAgroKnowledge, msgCount, myPutTask, myTask, orderUnsend,
          refreshLayout, tab0, tab0Text, tab1, tab1Text, tab2, tab2Text, tab3, tab3Text,
          targetComplete, title, tlAgroKnowledge, tlShort, tvBlank1, tvBlank2, tvBlank3);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, and an ID unknown to these resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the ID's name appended, so the stack trace names the exact
    // view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
