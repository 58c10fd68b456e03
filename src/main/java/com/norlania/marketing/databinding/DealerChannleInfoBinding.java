/*
 * Declares the data-bound form of the dealer_channle_info layout: three AutoFitTextView counters,
 * three LinearLayout containers and a bindable Distributor. setData is abstract and left to the
 * concrete subclass that writes the distributor into the views, while getData returns the stored
 * value. The inflate and bind overloads that take no component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those go through ViewDataBinding, so the
 * class registered for the layout is the one created.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public abstract class DealerChannleInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final AutoFitTextView tvOrderNum;

  @NonNull
  public final AutoFitTextView tvThisYear;

  @NonNull
  public final AutoFitTextView tvUnsend;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Null until setData runs. getData returns whatever was last stored there, including null.
   */
  @Bindable
  protected Distributor mData;

  /**
   * The views arrive already resolved from the concrete subclass. _localFieldCount sizes the
   * superclass's tracking of observable fields used by the layout's expressions.
   */
  protected DealerChannleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allLay, LinearLayout parentLay, AutoFitTextView tvOrderNum,
      AutoFitTextView tvThisYear, AutoFitTextView tvUnsend, LinearLayout unsendLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLay = allLay;
    this.parentLay = parentLay;
    this.tvOrderNum = tvOrderNum;
    this.tvThisYear = tvThisYear;
    this.tvUnsend = tvUnsend;
    this.unsendLay = unsendLay;
  }

  /**
   * Implementations are expected to store the value in mData so that getData reflects it; null is
   * accepted.
   */
  public abstract void setData(@Nullable Distributor data);

  @Nullable
  public Distributor getData() {
    return mData;
  }

  @NonNull
  public static DealerChannleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters installed through
    // DataBindingUtil.setDefaultComponent also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealerChannleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.dealer_channle_info and returns the binding created for
    // it. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<DealerChannleInfoBinding>inflateInternal(inflater, R.layout.dealer_channle_info, root, attachToRoot, component);
  }

  @NonNull
  public static DealerChannleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealerChannleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<DealerChannleInfoBinding>inflateInternal(inflater, R.layout.dealer_channle_info, null, false, component);
  }

  public static DealerChannleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealerChannleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when this layout id maps to a subclass of this type. The superclass
    // bind chooses the binding class from R.layout.dealer_channle_info.
    return (DealerChannleInfoBinding)bind(component, view, R.layout.dealer_channle_info);
  }
}
