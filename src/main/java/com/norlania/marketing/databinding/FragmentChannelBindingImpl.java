/*
 * Copies two data objects onto the text views of the channel layout: a HomeResultResponse summary
 * fills views 1 to 8, and a ChannelCustomerData add and visit breakdown fills views 9 to 18. The
 * constructor maps all 50 view slots, hands the id-based ones to the superclass and keeps the
 * bound text views as fields, then requests a full rebind. Each setter stores its object, sets its
 * dirty bit under the lock and asks for a rebind. executeBindings later takes and clears the bits
 * and rewrites only the group whose source changed.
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
import com.norlania.marketing.models.HomeResult;
import com.norlania.marketing.models.HomeResultResponse;
import com.norlania.marketing.newcode.event.ChannelCustomerData;

public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. Ids fill slots 19 to 49,
        // while slots 0 to 18 hold the root and the text views that the constructor reads directly
        // and executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boxTerminalStatistics, 19);
        sViewsWithIds.put(R.id.infoLay1, 20);
        sViewsWithIds.put(R.id.exampleTitle1, 21);
        sViewsWithIds.put(R.id.infoLay2, 22);
        sViewsWithIds.put(R.id.left1Lay, 23);
        sViewsWithIds.put(R.id.center1Lay, 24);
        sViewsWithIds.put(R.id.right1Lay, 25);
        sViewsWithIds.put(R.id.chart, 26);
        sViewsWithIds.put(R.id.chartName, 27);
        sViewsWithIds.put(R.id.infoLay3, 28);
        sViewsWithIds.put(R.id.left2Lay, 29);
        sViewsWithIds.put(R.id.center2Lay, 30);
        sViewsWithIds.put(R.id.tvShifanTitle, 31);
        sViewsWithIds.put(R.id.empty4, 32);
        sViewsWithIds.put(R.id.chart2, 33);
        sViewsWithIds.put(R.id.empty5, 34);
        sViewsWithIds.put(R.id.chart2Name, 35);
        sViewsWithIds.put(R.id.right2Lay, 36);
        sViewsWithIds.put(R.id.tvJingjiTitle, 37);
        sViewsWithIds.put(R.id.empty1, 38);
        sViewsWithIds.put(R.id.chart3, 39);
        sViewsWithIds.put(R.id.tvShifanNum, 40);
        sViewsWithIds.put(R.id.tvShifanNum1, 41);
        sViewsWithIds.put(R.id.empty2, 42);
        sViewsWithIds.put(R.id.chart4, 43);
        sViewsWithIds.put(R.id.tvJingjiNum, 44);
        sViewsWithIds.put(R.id.tvJingjiNum1, 45);
        sViewsWithIds.put(R.id.empty3, 46);
        sViewsWithIds.put(R.id.chart5, 47);
        sViewsWithIds.put(R.id.tvBigfarmNum, 48);
        sViewsWithIds.put(R.id.tvBigfarmNum1, 49);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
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
     * Bits 0x1 and 0x2 mark the two data objects as changed, and 0x4 marks a full rebind. Every
     * read and write goes through synchronized(this). It starts at -1, with every bit set, until
     * the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array holds 50 entries, indices 0 to 49, so the highest id slot, 49, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange always returns false. Each
        // cast must match both the slot given in sViewsWithIds and the parameter order of the
        // superclass constructor. A wrong slot binds the wrong view or fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (com.github.mikephil.charting.charts.PieChart) bindings[43]
            , (com.github.mikephil.charting.charts.PieChart) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.github.mikephil.charting.charts.PieChart) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, so getTag() on it returns
        // null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the data binding library can return it for that
        // root instead of mapping the views again.
        setRootTag(root);
        // Forces the first executeBindings pass to write every text view, even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 and the 0x6 checks in
                // executeBindings, so both groups of views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a pending bit set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable. An object of the
        // wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((HomeResultResponse) variable);
        }
        else if (2 == variableId) {
            setData1((ChannelCustomerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeResultResponse Data) {
        // A null response is allowed: the next pass clears summary views 2 to 8, while view 1
        // still gets concatenated text. Only bit 0x1 is added, so the channel customer views are
        // left as they are on that pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable ChannelCustomerData Data1) {
        // Only bit 0x2 is added, so the next pass rewrites just the ten add and visit views. A
        // null value leaves them empty.
        this.mData1 = Data1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs while the views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeResultResponse data = mData;
        ChannelCustomerData data1 = mData1;
        // Every value starts null, so a null link anywhere in a chain leaves the views that depend
        // on it showing no text.
        HomeResult dataGetData = null;
        String dataGetDataBigfarmersNum = null;
        String dataGetDataTerminalDisableNum = null;
        String dataGetDataPotentialNum = null;
        String dataGetDataModelFieldNum = null;
        String dataGetDataSalemanNum = null;
        String dataGetDataBlank = null;
        String dataGetDataTechconferenceNum = null;
        String dataGetDataTerminalNum = null;
        String dataGetDataGetIsCommon = null;
        String dataGetDataTerminalNumMaohao = null;
        String dataGetDataTerminalNumMaohaoTerminalDisableNum = null;
        ChannelCustomerData.DataDTO data1Data = null;
        ChannelCustomerData.DataDTO.AddDTO data1DataAdd = null;
        ChannelCustomerData.DataDTO.AddDTO data1DataVisit = null;
        String data1DataAddDealerNum = null;
        String data1DataAddBigfarmersNum = null;
        String data1DataAddTerminalNum = null;
        String data1DataAddModelFieldNum = null;
        String data1DataAddPotentialNum = null;
        String data1DataVisitDealerNum = null;
        String data1DataVisitBigfarmersNum = null;
        String data1DataVisitModelFieldNum = null;
        String data1DataVisitTerminalNum = null;
        String data1DataVisitPotentialNum = null;

        // 0x5 is the data bit 0x1 plus the full-rebind bit 0x4. Example: after only setData1, the
        // flags are 0x2, and 0x2 & 0x5 is 0, so this lookup is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataGetData = data.getData();
            }
            if (dataGetData != null) {
                dataGetDataBigfarmersNum = dataGetData.bigfarmersNum;
                dataGetDataTerminalDisableNum = dataGetData.terminalDisableNum;
                dataGetDataPotentialNum = dataGetData.potentialNum;
                dataGetDataModelFieldNum = dataGetData.modelFieldNum;
                dataGetDataSalemanNum = dataGetData.salemanNum;
                dataGetDataBlank = dataGetData.blank;
                dataGetDataTechconferenceNum = dataGetData.techconferenceNum;
                dataGetDataTerminalNum = dataGetData.terminalNum;
                dataGetDataGetIsCommon = dataGetData.getIsCommon();
            }
            // terminal count and disabled terminal count, joined by the maohao separator string
            dataGetDataTerminalNumMaohao = dataGetDataTerminalNum + mboundView1.getResources().getString(R.string.maohao);
            // Plain string concatenation never gives null. With counts 12 and 3, the text is 12,
            // then the separator, then 3. When a count is missing, it appears as the word null.
            dataGetDataTerminalNumMaohaoTerminalDisableNum = dataGetDataTerminalNumMaohao + dataGetDataTerminalDisableNum;
        }
        // 0x6 is the data1 bit 0x2 plus 0x4. If both setters ran before one pass, the flags are
        // 0x3, and both this block and the one above run.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data1 != null) {
                data1Data = data1.data;
            }
            if (data1Data != null) {
                data1DataAdd = data1Data.add;
                data1DataVisit = data1Data.visit;
            }
            // The add and visit parts are checked separately, so a missing visit part empties only
            // the visit views while the add counts still show.
            if (data1DataAdd != null) {
                data1DataAddDealerNum = data1DataAdd.dealerNum;
                data1DataAddBigfarmersNum = data1DataAdd.bigfarmersNum;
                data1DataAddTerminalNum = data1DataAdd.terminalNum;
                data1DataAddModelFieldNum = data1DataAdd.modelFieldNum;
                data1DataAddPotentialNum = data1DataAdd.potentialNum;
            }
            if (data1DataVisit != null) {
                data1DataVisitModelFieldNum = data1DataVisit.modelFieldNum;
                data1DataVisitDealerNum = data1DataVisit.dealerNum;
                data1DataVisitBigfarmersNum = data1DataVisit.bigfarmersNum;
                data1DataVisitTerminalNum = data1DataVisit.terminalNum;
                data1DataVisitPotentialNum = data1DataVisit.potentialNum;
            }
        }


        // The same mask is tested again so that every value is read before any view is written. A
        // view whose source did not change keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new value, so rewriting an unchanged group does not disturb it.
            TextViewBindingAdapter.setText(this.mboundView1, dataGetDataTerminalNumMaohaoTerminalDisableNum);
            TextViewBindingAdapter.setText(this.mboundView2, dataGetDataBigfarmersNum);
            TextViewBindingAdapter.setText(this.mboundView3, dataGetDataPotentialNum);
            TextViewBindingAdapter.setText(this.mboundView4, dataGetDataBlank);
            TextViewBindingAdapter.setText(this.mboundView5, dataGetDataModelFieldNum);
            TextViewBindingAdapter.setText(this.mboundView6, dataGetDataTechconferenceNum);
            TextViewBindingAdapter.setText(this.mboundView7, dataGetDataSalemanNum);
            TextViewBindingAdapter.setText(this.mboundView8, dataGetDataGetIsCommon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Add counts go to views 9 to 13 and visit counts to views 14 to 18. Each group is
            // ordered dealerNum, bigfarmersNum, modelFieldNum, terminalNum, potentialNum.
            TextViewBindingAdapter.setText(this.mboundView10, data1DataAddBigfarmersNum);
            TextViewBindingAdapter.setText(this.mboundView11, data1DataAddModelFieldNum);
            TextViewBindingAdapter.setText(this.mboundView12, data1DataAddTerminalNum);
            TextViewBindingAdapter.setText(this.mboundView13, data1DataAddPotentialNum);
            TextViewBindingAdapter.setText(this.mboundView14, data1DataVisitDealerNum);
            TextViewBindingAdapter.setText(this.mboundView15, data1DataVisitBigfarmersNum);
            TextViewBindingAdapter.setText(this.mboundView16, data1DataVisitModelFieldNum);
            TextViewBindingAdapter.setText(this.mboundView17, data1DataVisitTerminalNum);
            TextViewBindingAdapter.setText(this.mboundView18, data1DataVisitPotentialNum);
            TextViewBindingAdapter.setText(this.mboundView9, data1DataAddDealerNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data1
    flag mapping end*/
}
