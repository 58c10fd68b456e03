/*
 * Declares the views and the bound Task of the item_my_put_task_unfinished layout for the data
 * binding library, leaving setData and the text updates to the concrete subclass. Every inflate
 * overload ends in inflateInternal with a binding component, the default one when none is given.
 * Both bind overloads go through ViewDataBinding.bind with the same layout id, so the library
 * supplies the concrete instance.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Task;

public abstract class ItemMyPutTaskUnfinishedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView txtExecutePerson;

  @NonNull
  public final TextView txtIssuePerson;

  @NonNull
  public final TextView txtTaskDate;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskState;

  @NonNull
  public final TextView txtTaskType;

  @NonNull
  public final ImageView unread;

  /**
   * The Task last given to setData, readable through getData; it stays null until setData is
   * called.
   */
  @Bindable
  protected Task mData;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks.
   */
  protected ItemMyPutTaskUnfinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentLay, TextView txtExecutePerson,
      TextView txtIssuePerson, TextView txtTaskDate, TextView txtTaskName, TextView txtTaskState,
      TextView txtTaskType, ImageView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLay = parentLay;
    this.txtExecutePerson = txtExecutePerson;
    this.txtIssuePerson = txtIssuePerson;
    this.txtTaskDate = txtTaskDate;
    this.txtTaskName = txtTaskName;
    this.txtTaskState = txtTaskState;
    this.txtTaskType = txtTaskType;
    this.unread = unread;
  }

  /**
   * Abstract so the subclass can store the task and schedule a rebind in the same call.
   */
  public abstract void setData(@Nullable Task data);

  @Nullable
  public Task getData() {
    return mData;
  }

  @NonNull
  public static ItemMyPutTaskUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default binding component DataBindingUtil holds and forwards to the
    // component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPutTaskUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<ItemMyPutTaskUnfinishedBinding>inflateInternal(inflater, R.layout.item_my_put_task_unfinished, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPutTaskUnfinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPutTaskUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPutTaskUnfinishedBinding>inflateInternal(inflater, R.layout.item_my_put_task_unfinished, null, false, component);
  }

  public static ItemMyPutTaskUnfinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPutTaskUnfinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_put_task_unfinished;
    // ViewDataBinding.bind is given that layout id to pick the binding class.
    return (ItemMyPutTaskUnfinishedBinding)bind(component, view, R.layout.item_my_put_task_unfinished);
  }
}
