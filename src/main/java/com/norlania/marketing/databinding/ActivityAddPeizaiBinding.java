/*
 * Declares the typed handle for the activity_add_peizai layout under Android data binding. It
 * holds eleven view references, fixed at construction, and one bindable Distributor variable. Each
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id, so the runtime builds the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses must implement setData to store the Distributor
 * and schedule a rebind, while getData only returns the stored field.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.newcode.wiget.TitleView;

public abstract class ActivityAddPeizaiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAre;

  @NonNull
  public final TextView btnCarType;

  @NonNull
  public final TextView btnCity;

  @NonNull
  public final TextView btnProvince;

  @NonNull
  public final ShadowLayout btnSubmit;

  @NonNull
  public final EditText etCarHigh;

  @NonNull
  public final EditText etSealno;

  @NonNull
  public final RecyclerView iamgeList;

  @NonNull
  public final LinearLayout imageLay;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText unitPrice;

  /**
   * Last value given to setData, or null until one is given; the subclass reads it when it writes
   * view text.
   */
  @Bindable
  protected Distributor mData;

  /**
   * Takes views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass in this package passes 0 because it observes no fields.
   */
  protected ActivityAddPeizaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAre, TextView btnCarType, TextView btnCity, TextView btnProvince,
      ShadowLayout btnSubmit, EditText etCarHigh, EditText etSealno, RecyclerView iamgeList,
      LinearLayout imageLay, TitleView titleView, EditText unitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAre = btnAre;
    this.btnCarType = btnCarType;
    this.btnCity = btnCity;
    this.btnProvince = btnProvince;
    this.btnSubmit = btnSubmit;
    this.etCarHigh = etCarHigh;
    this.etSealno = etSealno;
    this.iamgeList = iamgeList;
    this.imageLay = imageLay;
    this.titleView = titleView;
    this.unitPrice = unitPrice;
  }

  /**
   * Must store the value in mData and request a rebind so executeBindings copies it into the
   * views.
   */
  public abstract void setData(@Nullable Distributor data);

  @Nullable
  public Distributor getData() {
    return mData;
  }

  @NonNull
  public static ActivityAddPeizaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPeizaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_peizai into root, attaching it only when attachToRoot is
    // true, and returns the binding tied to that layout.
    return ViewDataBinding.<ActivityAddPeizaiBinding>inflateInternal(inflater, R.layout.activity_add_peizai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPeizaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPeizaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<ActivityAddPeizaiBinding>inflateInternal(inflater, R.layout.activity_add_peizai, null, false, component);
  }

  public static ActivityAddPeizaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPeizaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_add_peizai, since the layout id chooses
    // which binding class the runtime creates.
    return (ActivityAddPeizaiBinding)bind(component, view, R.layout.activity_add_peizai);
  }
}
