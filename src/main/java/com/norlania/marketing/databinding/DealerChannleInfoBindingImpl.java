/*
 * Fills a dealer channel-info layout with the string fields of a Distributor model. The
 * constructor collects twelve views from the inflated tree, passes six to the base binding and
 * keeps six as private fields, then schedules a first bind. setData stores the model, sets dirty
 * bit 0x1 and asks for a rebind. The framework later calls executeBindings, which reads the
 * model's getters and swaps in the zero string resource for each null value. It also appends the
 * percent string to the sales volume and writes nine texts into views. mDirtyFlags is the shared
 * state between these methods, guarded by synchronizing on this.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlania.marketing.R;

/**
 * Carries the binding logic for a layout whose single variable is a Distributor; the view fields
 * it assigns to, such as parentLay and tvOrderNum, belong to the base class.
 */
public class DealerChannleInfoBindingImpl extends DealerChannleInfoBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // indices in the bindings array: allLay at 10 and unsendLay at 11, which the private
        // constructor passes on to the base.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlania.marketing.R.id.allLay, 10);
        sViewsWithIds.put(com.norlania.marketing.R.id.unsendLay, 11);
    }
    // views
    @NonNull
    private final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView blankVillageView;
    /**
     * These text views are bound but exposed by no public field, so the binding keeps them
     * privately; they sit at indices 3 to 7 and 9 of the bindings array.
     */
    @NonNull
    private final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView terminalCapacityView;
    @NonNull
    private final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView orderNumView;
    @NonNull
    private final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView villageLevelView;
    @NonNull
    private final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView terminalSalesVolumeView;
    @NonNull
    private final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView coverageRateView;

    /**
     * mapBindings walks the root's view tree and fills an array of 12 slots, so the size must stay
     * one above the highest index used (11).
     */
    public DealerChannleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base is the number of observable local fields, which matches
     * onFieldChange never reacting.
     */
    private DealerChannleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[1]
            , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[8]
            , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.blankVillageView = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[3];
        // Clears the tag that mapBindings used to find this view at index 3, so the view's tag is
        // left free.
        this.blankVillageView.setTag(null);
        this.terminalCapacityView = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[4];
        this.terminalCapacityView.setTag(null);
        this.orderNumView = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[5];
        this.orderNumView.setTag(null);
        this.villageLevelView = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[6];
        this.villageLevelView.setTag(null);
        this.terminalSalesVolumeView = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[7];
        this.terminalSalesVolumeView.setTag(null);
        this.coverageRateView = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[9];
        this.coverageRateView.setTag(null);
        this.parentLay.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvThisYear.setTag(null);
        this.tvUnsend.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass with no model yet, so every bound view starts out showing the
        // zero string.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything; together with 0x1 from setData it forms the 0x3 mask tested
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also drops any branch bits left over, which
                // executeBindings recomputes from 0x3 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setData or invalidateAll until executeBindings takes and clears the
        // flags.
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
        if (1 == variableId) {
            setData((com.norlania.marketing.models.Distributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.Distributor Data) {
        // mData is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, before the views are refreshed.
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
        // Taking and clearing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTerminalCapacity = null;
        boolean dataTerminalCapacityIsNull = false;
        java.lang.String dataTerminalCapacityZero = null;
        boolean dataCoverageRateIsNull = false;
        java.lang.String dataCoverageRate = null;
        boolean dataTerminalNumberIsNull = false;
        java.lang.String dataTerminalNumber = null;
        boolean dataBlankVillageIsNull = false;
        java.lang.String dataBlankVillage = null;
        java.lang.String dataCoverageRateZero = null;
        java.lang.String dataTerminalNumberZero = null;
        boolean dataVillageLevelIsNull = false;
        java.lang.String dataVillageLevel = null;
        java.lang.String dataBlankVillageZero = null;
        java.lang.String dataVillageLevelZero = null;
        boolean dataOrderNumIsNull = false;
        java.lang.String dataOrderNum = null;
        boolean dataTerminalSalesVolumeIsNull = false;
        java.lang.String dataOrderNumZero = null;
        java.lang.String dataTerminalSalesVolume = null;
        java.lang.String dataGrower = null;
        java.lang.String dataTerminalSalesVolumeZero = null;
        java.lang.String dataGrowerZero = null;
        java.lang.String dataTotalDemand = null;
        boolean dataTotalDemandIsNull = false;
        boolean dataGrowerIsNull = false;
        // The model is read once into a local so the whole pass works on one consistent object.
        com.norlania.marketing.models.Distributor data = mData;
        java.lang.String dataTerminalSalesVolumePercent = null;

        // Runs only when the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model every string stays null, so each null check below is true and all
                // nine views fall back to the zero string.
                if (data != null) {
                    // read data.terminalCapacity
                    dataTerminalCapacity = data.getTerminalCapacity();
                    // read data.coverageRate
                    dataCoverageRate = data.getCoverageRate();
                    // read data.terminalNumber
                    dataTerminalNumber = data.getTerminalNumber();
                    // read data.blankVillage
                    dataBlankVillage = data.getBlankVillage();
                    // read data.villageLevel
                    dataVillageLevel = data.getVillageLevel();
                    // read data.orderNum
                    dataOrderNum = data.getOrderNum();
                    // read data.terminalSalesVolume
                    dataTerminalSalesVolume = data.getTerminalSalesVolume();
                    // read data.grower
                    dataGrower = data.getGrower();
                    // read data.totalDemand
                    dataTotalDemand = data.getTotalDemand();
                }


                dataTerminalCapacityIsNull = dataTerminalCapacity == null;
                dataCoverageRateIsNull = dataCoverageRate == null;
                dataTerminalNumberIsNull = dataTerminalNumber == null;
                dataBlankVillageIsNull = dataBlankVillage == null;
                dataVillageLevelIsNull = dataVillageLevel == null;
                dataOrderNumIsNull = dataOrderNum == null;
                dataTerminalSalesVolumeIsNull = dataTerminalSalesVolume == null;
                dataGrowerIsNull = dataGrower == null;
                dataTotalDemandIsNull = dataTotalDemand == null;

            // Each field gets a pair of branch bits: for terminal capacity 0x20 means null and
            // 0x10 means present. A value of "35" sets only 0x10, so the block that loads the zero
            // string for it is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTerminalCapacityIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCoverageRateIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTerminalNumberIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBlankVillageIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataVillageLevelIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOrderNumIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A present sales volume sets 0x40000, the bit that later builds the percent text; a
            // null one sets 0x80000 and gets the zero string instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTerminalSalesVolumeIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGrowerIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTotalDemandIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The zero string is loaded from resources only on the null branch, through the resources
        // of the view that will show it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read data.terminalCapacity == null ? @string/zero : data.terminalCapacity
                dataTerminalCapacityZero = dataTerminalCapacityIsNull ? terminalCapacityView.getResources().getString(R.string.zero) : dataTerminalCapacity;
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read data.coverageRate == null ? @string/zero : data.coverageRate
                dataCoverageRateZero = dataCoverageRateIsNull ? coverageRateView.getResources().getString(R.string.zero) : dataCoverageRate;
        }
        // Terminal number is shown in tvOrderNum, not in orderNumView, so its zero string is
        // loaded through tvOrderNum.
        if ((dirtyFlags & 0x80L) != 0) {

                // read data.terminalNumber == null ? @string/zero : data.terminalNumber
                dataTerminalNumberZero = dataTerminalNumberIsNull ? tvOrderNum.getResources().getString(R.string.zero) : dataTerminalNumber;
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read data.blankVillage == null ? @string/zero : data.blankVillage
                dataBlankVillageZero = dataBlankVillageIsNull ? blankVillageView.getResources().getString(R.string.zero) : dataBlankVillage;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read data.villageLevel == null ? @string/zero : data.villageLevel
                dataVillageLevelZero = dataVillageLevelIsNull ? villageLevelView.getResources().getString(R.string.zero) : dataVillageLevel;
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read data.orderNum == null ? @string/zero : data.orderNum
                dataOrderNumZero = dataOrderNumIsNull ? orderNumView.getResources().getString(R.string.zero) : dataOrderNum;
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read data.terminalSalesVolume == null ? @string/zero : data.terminalSalesVolume
                dataTerminalSalesVolumeZero = dataTerminalSalesVolumeIsNull ? terminalSalesVolumeView.getResources().getString(R.string.zero) : dataTerminalSalesVolume;
        }
        // The grower value is shown in tvUnsend.
        if ((dirtyFlags & 0x200L) != 0) {

                // read data.grower == null ? @string/zero : data.grower
                dataGrowerZero = dataGrowerIsNull ? tvUnsend.getResources().getString(R.string.zero) : dataGrower;
        }
        // Example: a sales volume of "12.5" becomes "12.5" followed by the percent string
        // resource; this is computed only when the value is non-null.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read data.terminalSalesVolume + @string/percent
                dataTerminalSalesVolumePercent = dataTerminalSalesVolume + terminalSalesVolumeView.getResources().getString(com.norlania.marketing.R.string.percent);
        }
        // Picks the final text for each field from the branch chosen above, so every bound view
        // receives either the model value or the zero string.
        if ((dirtyFlags & 0x3L) != 0) {

                dataTerminalCapacity = dataTerminalCapacityIsNull ? dataTerminalCapacityZero : dataTerminalCapacity;
                dataCoverageRate = dataCoverageRateIsNull ? dataCoverageRateZero : dataCoverageRate;
                dataTerminalNumber = dataTerminalNumberIsNull ? dataTerminalNumberZero : dataTerminalNumber;
                dataBlankVillage = dataBlankVillageIsNull ? dataBlankVillageZero : dataBlankVillage;
                dataVillageLevel = dataVillageLevelIsNull ? dataVillageLevelZero : dataVillageLevel;
                dataOrderNum = dataOrderNumIsNull ? dataOrderNumZero : dataOrderNum;
                // a missing sales volume shows zero, otherwise the value with a percent sign
                dataTerminalSalesVolume = dataTerminalSalesVolumeIsNull ? dataTerminalSalesVolumeZero : dataTerminalSalesVolumePercent;
                dataGrower = dataGrowerIsNull ? dataGrowerZero : dataGrower;
                // read data.totalDemand == null ? @string/zero : data.totalDemand
                dataTotalDemand = dataTotalDemandIsNull ? tvThisYear.getResources().getString(R.string.zero) : dataTotalDemand;
        }

        // TextViewBindingAdapter.setText returns early when the new text matches what the view
        // already shows, so unchanged fields cost no layout pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blankVillageView, dataBlankVillage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalCapacityView, dataTerminalCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumView, dataOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.villageLevelView, dataVillageLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalSalesVolumeView, dataTerminalSalesVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageRateView, dataCoverageRate);
            // tvOrderNum shows terminal number, tvThisYear total demand and tvUnsend grower.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, dataTerminalNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThisYear, dataTotalDemand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnsend, dataGrower);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
