/*
 * Holds typed references to the fifteen views of the item_team_list layout together with a
 * bindable Distributor, and offers static inflate and bind entry points. The abstract setData is
 * left to a subclass that stores the value and refreshes the views, while getData simply returns
 * the last stored value. Every inflate or bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id, and the forms without a component
 * argument supply DataBindingUtil's default component.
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

import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;

public abstract class ItemTeamListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final TextView total0;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  @NonNull
  public final TextView total3;

  @NonNull
  public final TextView total4;

  @NonNull
  public final TextView total5;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorType;

  @NonNull
  public final TextView txtSalesman;

  @Bindable
  protected Distributor mData;

  /**
   * Receives views the subclass has already located and passes the observed-field count on to
   * ViewDataBinding; the view references are then fixed for the life of the binding.
   */
  protected ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, LinearLayout btnItem, TextView btnVisit, LinearLayout layoutDo,
      TextView total0, TextView total1, TextView total2, TextView total3, TextView total4,
      TextView total5, TextView txtAddress, TextView txtDepartment, TextView txtDistributorName,
      TextView txtDistributorType, TextView txtSalesman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnItem = btnItem;
    this.btnVisit = btnVisit;
    this.layoutDo = layoutDo;
    this.total0 = total0;
    this.total1 = total1;
    this.total2 = total2;
    this.total3 = total3;
    this.total4 = total4;
    this.total5 = total5;
    this.txtAddress = txtAddress;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorType = txtDistributorType;
    this.txtSalesman = txtSalesman;
  }

  /**
   * Implementations store the value and schedule the views to be refreshed; null is accepted.
   */
  public abstract void setData(@Nullable Distributor data);

  @Nullable
  public Distributor getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_team_list and returns the binding created for it, typed to
    // this class.
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, null, false, component);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for item_team_list on an already inflated view and casts it, so the view
    // must come from that layout.
    return (ItemTeamListBinding)bind(component, view, R.layout.item_team_list);
  }
}
