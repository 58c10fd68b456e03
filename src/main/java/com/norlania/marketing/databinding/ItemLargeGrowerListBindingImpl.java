/*
 * Implements the item_large_grower_list binding. At construction, mapBindings fills 22 slots from
 * the inflated tree, and the constructor passes the located views to the abstract parent, tags the
 * root and marks the binding dirty. sViewsWithIds tells mapBindings which slot each view id fills,
 * with slot 0 being the root. The only variable, data (id 1), is stored by setData.
 * executeBindings, which the runtime runs after requestRebind, only clears the dirty flags and
 * writes to no view.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.models.TerminalPerformanceList;

public class ItemLargeGrowerListBindingImpl extends ItemLargeGrowerListBinding {

  /**
   * There are no included layouts, so mapBindings resolves only views of this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item, 1);
    sViewsWithIds.put(R.id.txtGrowerName, 2);
    sViewsWithIds.put(R.id.txtDistance, 3);
    sViewsWithIds.put(R.id.txtDistributorNumber, 4);
    sViewsWithIds.put(R.id.txtDistributorName, 5);
    // Slot 6 is the view passed to the parent as the phone LinearLayout.
    sViewsWithIds.put(2131298562, 6);
    sViewsWithIds.put(R.id.txtPhone, 7);
    sViewsWithIds.put(R.id.txtAddress, 8);
    sViewsWithIds.put(R.id.txtLatestVisitDate, 9);
    sViewsWithIds.put(R.id.tv_plant_num, 10);
    sViewsWithIds.put(R.id.requirementNum, 11);
    sViewsWithIds.put(R.id.visitTimes, 12);
    sViewsWithIds.put(R.id.lastVolume, 13);
    sViewsWithIds.put(R.id.validVisitTimes, 14);
    sViewsWithIds.put(R.id.thisVolume, 15);
    sViewsWithIds.put(R.id.uploadStatus, 16);
    sViewsWithIds.put(R.id.tv_order_rate, 17);
    sViewsWithIds.put(R.id.txtInfoFrom, 18);
    sViewsWithIds.put(R.id.layout_do, 19);
    sViewsWithIds.put(R.id.btn_large_visit, 20);
    sViewsWithIds.put(R.id.btn_large_check, 21);
  }

  public ItemLargeGrowerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count is 22: the root at index 0 plus the 21 ids registered above at indexes 1 to
    // 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ItemLargeGrowerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, so no field listeners exist. Each cast assumes the view in
    // that slot has the listed type; otherwise it throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        );
    // parentLay is slot 0, the root. Its plain tag is cleared before setRootTag records this
    // binding on the root so the runtime can find the binding from the view.
    this.parentLay.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with only bit 0x2, the flag the mapping at the end of
      // the class lists as null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads mDirtyFlags under the same lock its writers take. Any nonzero value means a rebind is
    // still pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is data. Any other id returns false so the caller knows the variable does not
    // belong to this layout. A non-TerminalPerformanceList value throws ClassCastException at the
    // cast.
    if (1 == variableId) {
      setData((TerminalPerformanceList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TerminalPerformanceList Data) {
    // Only assigns mData. It leaves mDirtyFlags untouched and requests no rebind, so getData
    // reflects the new model at once but this call schedules nothing.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags under the lock makes hasPendingBindings return false until invalidateAll
    // runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
