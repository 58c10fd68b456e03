/*
 * Declares the data-binding holder for the newer material list row. It has sixteen view fields
 * assigned once in the constructor, plus a bindable OrderMaterial held in mData. setData is left
 * abstract so a concrete subclass can store the model and schedule the text updates; getData only
 * reads mData back. The static inflate and bind methods inflate or wrap the layout and let the
 * data-binding library create that subclass, using the default binding component unless one is
 * passed.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.norlania.marketing.models.OrderMaterial;

public abstract class ItemHuafeiMaterialListNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bagWeight;

  @NonNull
  public final LinearLayout botLay;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView btnAddShoppingCart;

  @NonNull
  public final TextView btnBuymm;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView core;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout layoutShoppingCart;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final RoundedImageView materialPic;

  @NonNull
  public final TextView materialUnit;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView type;

  /**
   * mData is null until setData runs. Null is accepted, and getData returns whatever was last
   * stored.
   */
  @Bindable
  protected OrderMaterial mData;

  protected ItemHuafeiMaterialListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bagWeight, LinearLayout botLay, TextView brandName,
      ImageView btnAddShoppingCart, TextView btnBuymm, ImageView check, TextView core,
      ImageView imgHot, ImageView imgShoppingCart, LinearLayout item,
      LinearLayout layoutShoppingCart, TextView materialCode, RoundedImageView materialPic,
      TextView materialUnit, TextView txtMaterialName, TextView type) {
    // _localFieldCount is the number of observable fields the superclass tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bagWeight = bagWeight;
    this.botLay = botLay;
    this.brandName = brandName;
    this.btnAddShoppingCart = btnAddShoppingCart;
    this.btnBuymm = btnBuymm;
    this.check = check;
    this.core = core;
    this.imgHot = imgHot;
    this.imgShoppingCart = imgShoppingCart;
    this.item = item;
    this.layoutShoppingCart = layoutShoppingCart;
    this.materialCode = materialCode;
    this.materialPic = materialPic;
    this.materialUnit = materialUnit;
    this.txtMaterialName = txtMaterialName;
    this.type = type;
  }

  /**
   * Implementations store the value in mData, so getData can return it, and arrange for the views
   * to be refreshed.
   */
  public abstract void setData(@Nullable OrderMaterial data);

  @Nullable
  public OrderMaterial getData() {
    return mData;
  }

  @NonNull
  public static ItemHuafeiMaterialListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the deprecated one called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuafeiMaterialListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, applies attachToRoot against root, and returns the
    // binding the library maps to this layout id, typed as this class.
    return ViewDataBinding.<ItemHuafeiMaterialListNewBinding>inflateInternal(inflater, R.layout.item_huafei_material_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHuafeiMaterialListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuafeiMaterialListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<ItemHuafeiMaterialListNewBinding>inflateInternal(inflater, R.layout.item_huafei_material_list_new, null, false, component);
  }

  public static ItemHuafeiMaterialListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuafeiMaterialListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ItemHuafeiMaterialListNewBinding)bind(component, view, R.layout.item_huafei_material_list_new);
  }
}
