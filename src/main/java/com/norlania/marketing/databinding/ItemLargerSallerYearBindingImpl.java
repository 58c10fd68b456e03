/*
 * Binds a SaleYearModel onto six TextViews in item_larger_saller_year. The constructor takes the
 * root and the six text views from slots 0 to 6, which mapBindings fills. It clears their tags and
 * calls invalidateAll. setData stores the model, sets dirty bit 0x1, notifies property 1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads six
 * values from the model (all null when there is no model) and writes them into the views.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLargerSallerYearBindingImpl extends ItemLargerSallerYearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings fills the slots from tags on the views themselves. That is why
    // the fields have numbered rather than id-based names.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  public ItemLargerSallerYearBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 7 slots: the root LinearLayout at 0 and the six TextViews at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemLargerSallerYearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared as soon as its slot has been read.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first bind. If no model has been set by then, the pass writes null text to all
    // six TextViews.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone passes the 0x3 mask in executeBindings, so a full invalidate rewrites all
      // six views even when data is unchanged.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1, data, is accepted; any other id returns false. A value of another type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.norlania.marketing.models.SaleYearModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.norlania.marketing.models.SaleYearModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 is the data flag. OR-ing it in keeps any 0x2 bit already set by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks of field id 1 (data) before scheduling the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setData during this pass sets a
      // fresh bit. That bit is then handled by the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMatchEq = null;
    java.lang.String dataLastYearCurrentSeasonSales = null;
    java.lang.String dataCurrentSeasonSales = null;
    java.lang.String dataBrandId = null;
    com.norlania.marketing.models.SaleYearModel data = mData;
    java.lang.String dataDifferences = null;
    java.lang.String dataTechnology = null;

    // Either the data bit or the invalidate bit triggers a read. For example, after setData the
    // flags are 0x1 and 0x1 & 0x3 = 1, so the model is read; if both are 0, nothing happens.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, so the next step clears the text of
                // every view.
                if (data != null) {
                    // read data.matchEq
                    dataMatchEq = data.matchEq;
                    // read data.lastYearCurrentSeasonSales
                    dataLastYearCurrentSeasonSales = data.lastYearCurrentSeasonSales;
                    // read data.currentSeasonSales
                    dataCurrentSeasonSales = data.currentSeasonSales;
                    // read data.brandId
                    dataBrandId = data.brandId;
                    // read data.getDifferences()
                    dataDifferences = data.getDifferences();
                    // read data.getTechnology()
                    dataTechnology = data.getTechnology();
                }
    }
    // Uses the same mask as the read step. Views 1 to 6 receive getTechnology, matchEq, brandId,
    // lastYearCurrentSeasonSales, currentSeasonSales and getDifferences, in that order.
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips TextView.setText when the new text equals the
        // current text, so unchanged values cause no relayout.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTechnology);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMatchEq);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBrandId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLastYearCurrentSeasonSales);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCurrentSeasonSales);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDifferences);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
