/*
 * Concrete data binding for fragment_terminal_info that copies twelve String properties of a
 * Terminal into twelve TextViews. The constructor maps the view tree into fourteen slots, stores
 * the views and marks everything dirty. setData stores the Terminal and sets a dirty bit, and
 * requestRebind leads the framework to call executeBindings. executeBindings takes and clears the
 * dirty bits under the object's lock and, if either bit was set, writes each getter's value into
 * its TextView.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Terminal;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class FragmentTerminalInfoBindingImpl extends FragmentTerminalInfoBinding {

  /**
   * No included sub-layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without a binding expression are found by id: ll_stateful_home takes slot 13, after
    // the root at 0 and the twelve bound TextViews at 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_stateful_home, 13);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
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
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTerminalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 14-element array, one slot per view listed above, and the private
    // constructor unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentTerminalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (StatefulLayout) bindings[13]
      , (LinearLayout) bindings[0]
      );
    this.mboundView1 = (TextView) bindings[1];
    // Each mapped view's tag is reset to null once the view has been found; the same is done for
    // all twelve TextViews and for parentLay.
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.parentLay.setTag(null);
    // setRootTag records this binding on the root, so a later lookup of the binding for that view
    // can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; it is assigned rather than OR-ed because it already
      // covers the 0x1 data bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, 0x1 or 0x2, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the same id setData passes to notifyPropertyChanged; any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (1 == variableId) {
      setData((Terminal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Terminal Data) {
    // The field is written before the flag is raised, so an executeBindings that sees the flag
    // also reads the new Terminal.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear that property 1 changed; requestRebind then schedules
    // executeBindings.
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
    // Taking the flags and clearing them under the lock means a setData arriving during the copy
    // sets 0x1 again and triggers another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mboundView2TerminalType = null;
    java.lang.String mboundView8Region = null;
    java.lang.String mboundView10Village = null;
    java.lang.String mboundView12Remarks = null;
    java.lang.String mboundView6Birthday = null;
    java.lang.String mboundView7CreateTime = null;
    java.lang.String mboundView9Town = null;
    java.lang.String mboundView3TerminalAttribute = null;
    java.lang.String mboundView5ShopCode = null;
    Terminal mData = this.mData;
    java.lang.String mboundView1Brand = null;
    java.lang.String mboundView4ShopTypeName = null;
    java.lang.String mboundView11BussinessManName = null;

    // The mask 0x3 covers both bits. After setData the flags are 0x1, after invalidateAll they are
    // 0x2, and each ANDed with 0x3 is nonzero. With flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null Terminal every string stays null, and each TextView is then given
                // null text.
                if (mData != null) {
                    mboundView2TerminalType = mData.getTerminalType();
                    mboundView8Region = mData.getRegion();
                    mboundView10Village = mData.getVillage();
                    mboundView12Remarks = mData.getRemarks();
                    mboundView6Birthday = mData.getBirthday();
                    mboundView7CreateTime = mData.getCreateTime();
                    mboundView9Town = mData.getTown();
                    mboundView3TerminalAttribute = mData.getTerminalAttribute();
                    mboundView5ShopCode = mData.getShopCode();
                    mboundView1Brand = mData.getBrand();
                    mboundView4ShopTypeName = mData.getShopTypeName();
                    mboundView11BussinessManName = mData.getBussinessManName();
                }
    }
    // One getter feeds each view: 1 getBrand, 2 getTerminalType, 3 getTerminalAttribute, 4
    // getShopTypeName, 5 getShopCode, 6 getBirthday, 7 getCreateTime, 8 getRegion, 9 getTown, 10
    // getVillage, 11 getBussinessManName, 12 getRemarks.
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Brand);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Village);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11BussinessManName);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Remarks);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2TerminalType);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3TerminalAttribute);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4ShopTypeName);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5ShopCode);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Birthday);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7CreateTime);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Region);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Town);
    }
  }
}
