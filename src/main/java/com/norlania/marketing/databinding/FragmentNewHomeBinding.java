/*
 * Holds typed references to the views of the fragment_new_home layout, whose root is a
 * RelativeLayout. The children include an ImageView, several TextView labels, a LinearLayout, two
 * RelativeLayouts, a RecyclerView, and third-party widgets from XUI (StatefulLayout), taurus
 * (PullToRefreshView) and marqueeview (MarqueeView). The inflate overloads inflate the layout and
 * hand its root to bind. bind finds the 13 children by id in field order and throws
 * NullPointerException naming the first one it cannot find, so every field of a returned instance
 * is non-null.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.yalantis.taurus.PullToRefreshView;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout only after all 13 lookups succeed; getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScan;

  /**
   * Typed as TextView, not ImageView, so the lookup in bind casts to TextView, and the view under
   * this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivYichang;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * The field types here come from third-party libraries, so the views under these ids must be
   * instances of those exact classes or their subclasses; any other type throws ClassCastException
   * at the lookup in bind.
   */
  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final PullToRefreshView mPullToRefreshView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout msgLay;

  @NonNull
  public final RecyclerView rvListHome;

  @NonNull
  public final RelativeLayout scanlLay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoreTask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvmsgNum;

  /**
   * Private, so instances come only from bind; the constructor stores the references unchecked
   * because bind has already rejected nulls.
   */
  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextView ivYichang, @NonNull LinearLayout llNotice,
      @NonNull StatefulLayout llStatefulHome, @NonNull PullToRefreshView mPullToRefreshView,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout msgLay,
      @NonNull RecyclerView rvListHome, @NonNull RelativeLayout scanlLay, @NonNull TextView tvDate,
      @NonNull TextView tvMoreTask, @NonNull TextView tvName, @NonNull TextView tvmsgNum) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivYichang = ivYichang;
    this.llNotice = llNotice;
    this.llStatefulHome = llStatefulHome;
    this.mPullToRefreshView = mPullToRefreshView;
    this.marqueeView = marqueeView;
    this.msgLay = msgLay;
    this.rvListHome = rvListHome;
    this.scanlLay = scanlLay;
    this.tvDate = tvDate;
    this.tvMoreTask = tvMoreTask;
    this.tvName = tvName;
    this.tvmsgNum = tvmsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the RelativeLayout root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's RelativeLayout root instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. Example: if ivScan, ivYichang and llNotice
   * are found but ll_stateful_home is not, the message names ll_stateful_home, and
   * mPullToRefreshView and the later views are never searched.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivYichang;
      TextView ivYichang = rootView.findViewById(id);
      if (ivYichang == null) {
        break missingId;
      }

      // The resource id ll_notice maps to the camelCase field llNotice, and ll_stateful_home maps
      // to llStatefulHome below.
      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_stateful_home;
      StatefulLayout llStatefulHome = rootView.findViewById(id);
      if (llStatefulHome == null) {
        break missingId;
      }

      id = R.id.mPullToRefreshView;
      PullToRefreshView mPullToRefreshView = rootView.findViewById(id);
      if (mPullToRefreshView == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.msgLay;
      RelativeLayout msgLay = rootView.findViewById(id);
      if (msgLay == null) {
        break missingId;
      }

      id = R.id.rvListHome;
      RecyclerView rvListHome = rootView.findViewById(id);
      if (rvListHome == null) {
        break missingId;
      }

      id = R.id.scanlLay;
      RelativeLayout scanlLay = rootView.findViewById(id);
      if (scanlLay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoreTask;
      TextView tvMoreTask = rootView.findViewById(id);
      if (tvMoreTask == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvmsgNum;
      TextView tvmsgNum = rootView.findViewById(id);
      if (tvmsgNum == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned views; a root that is not a RelativeLayout fails
      // at this cast.
      return new FragmentNewHomeBinding((RelativeLayout) rootView, ivScan, ivYichang, llNotice,
          llStatefulHome, mPullToRefreshView, marqueeView, msgLay, rvListHome, scanlLay, tvDate,
          tvMoreTask, tvName, tvmsgNum);
    }
    // getResourceName turns the id into a "package:id/name" string, such as
    // "com.norlania.marketing:id/tvmsgNum", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that catches binding failures must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
