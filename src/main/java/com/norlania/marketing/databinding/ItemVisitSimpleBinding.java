/*
 * Declares the data-binding holder for the item_visit_simple layout. It exposes nine views as
 * final fields and one bindable DistributorVisitInfo variable. Each inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind, called with the item_visit_simple layout id. The
 * overloads that take no component pass DataBindingUtil's default component. A concrete subclass,
 * ItemVisitSimpleBindingImpl, supplies the resolved views to the constructor and implements
 * setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.models.DistributorVisitInfo;

public abstract class ItemVisitSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout datalay;

  @NonNull
  public final GridViewForScrollView grid;

  @NonNull
  public final ImageView layoutImg;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView username;

  /**
   * Holds whatever the subclass's setData last stored; getData returns it as is, and it is null
   * until something is set.
   */
  @Bindable
  protected DistributorVisitInfo mData;

  /**
   * Called by the subclass with views already pulled from the inflated layout; _localFieldCount is
   * passed straight to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemVisitSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout datalay, GridViewForScrollView grid, ImageView layoutImg,
      FrameLayout layoutVoice, LinearLayout parentLay, TextView time, TextView tip,
      TextView tvCorrect, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datalay = datalay;
    this.grid = grid;
    this.layoutImg = layoutImg;
    this.layoutVoice = layoutVoice;
    this.parentLay = parentLay;
    this.time = time;
    this.tip = tip;
    this.tvCorrect = tvCorrect;
    this.username = username;
  }

  public abstract void setData(@Nullable DistributorVisitInfo data);

  @Nullable
  public DistributorVisitInfo getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated row is added to root, so root must then be non-null; with
   * false, root only supplies layout params for the row's root.
   */
  @NonNull
  public static ItemVisitSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitSimpleBinding>inflateInternal(inflater, R.layout.item_visit_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no container layout params until it is
    // added to one.
    return ViewDataBinding.<ItemVisitSimpleBinding>inflateInternal(inflater, R.layout.item_visit_simple, null, false, component);
  }

  @NonNull
  public static ItemVisitSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup creates for the view; the cast to this
    // type depends on that id mapping to ItemVisitSimpleBinding.
    return (ItemVisitSimpleBinding)bind(component, view, R.layout.item_visit_simple);
  }
}
