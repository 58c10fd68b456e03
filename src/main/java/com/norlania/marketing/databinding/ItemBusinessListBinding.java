/*
 * Data binding class for the item_business_list layout, which also exposes a Distributor through a
 * bindable data property. It is abstract: a subclass constructor supplies the view fields, and
 * setData is left for that subclass to implement. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind goes through ViewDataBinding's
 * static bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;

public abstract class ItemBusinessListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final LinearLayout cusLevelLay;

  @NonNull
  public final RecyclerView iamgeRecycle;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total7;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCusLevel;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorType;

  @NonNull
  public final TextView txtSalesman;

  /**
   * getData returns this field unchanged. Nothing in this class assigns it, so what it holds
   * depends on the subclass's setData.
   */
  @Bindable
  protected Distributor mData;

  protected ItemBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, TextView btnDel, TextView btnEdit, LinearLayout btnItem,
      LinearLayout cusLevelLay, RecyclerView iamgeRecycle, LinearLayout layoutDo, TextView total,
      TextView total7, TextView txtAddress, TextView txtCusLevel, TextView txtDepartment,
      TextView txtDistributorName, TextView txtDistributorType, TextView txtSalesman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.btnItem = btnItem;
    this.cusLevelLay = cusLevelLay;
    this.iamgeRecycle = iamgeRecycle;
    this.layoutDo = layoutDo;
    this.total = total;
    this.total7 = total7;
    this.txtAddress = txtAddress;
    this.txtCusLevel = txtCusLevel;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorType = txtDistributorType;
    this.txtSalesman = txtSalesman;
  }

  /**
   * Abstract; the implementing subclass decides how a Distributor, or null, reaches the views.
   */
  public abstract void setData(@Nullable Distributor data);

  @Nullable
  public Distributor getData() {
    return mData;
  }

  @NonNull
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet every inflate overload reaches it. It passes the layout id so the
    // library inflates item_business_list and returns its binding.
    return ViewDataBinding.<ItemBusinessListBinding>inflateInternal(inflater, R.layout.item_business_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is the row itself.
    return ViewDataBinding.<ItemBusinessListBinding>inflateInternal(inflater, R.layout.item_business_list, null, false, component);
  }

  public static ItemBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument bind resolves to the inherited static
    // ViewDataBinding.bind(Object, View, int). The cast assumes the view was inflated from
    // item_business_list.
    return (ItemBusinessListBinding)bind(component, view, R.layout.item_business_list);
  }
}
