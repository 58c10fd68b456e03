/*
 * Holds typed references to the views of the farm tech meeting info layout, which callers read
 * through public final fields. An instance comes from one of the inflate overloads, which build
 * R.layout.activity_farm_tech_meeting_info and hand the new root to bind, or from calling bind
 * directly on a view tree that already exists. bind looks up all 38 required views by ID in a
 * fixed order and constructs the object only after every lookup succeeds. The first absent view
 * stops the lookups with a NullPointerException naming its resource. Beyond these final references
 * the class keeps no state.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityFarmTechMeetingInfoBinding implements ViewBinding {
    /**
     * The view bind was given, kept as the LinearLayout it was cast to; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field below is assigned once in the constructor from a view that bind has
     * already null-checked, so readers need no null checks of their own.
     */
    @NonNull
    public final LinearLayout LayoutLargeGrower;
    @NonNull
    public final LinearLayout LayoutModelField;
    @NonNull
    public final LinearLayout LayoutTerminal;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btnPass;
    @NonNull
    public final TextView btnReject;
    /**
     * The only editable input in this binding; all other text fields are plain TextViews.
     */
    @NonNull
    public final EditText etApproveContent;
    /**
     * GridViewForScrollView comes from an external widget library, not the platform GridView. The
     * layout must declare each of these IDs with a compatible view type, because findViewById's
     * generic result is cast on assignment and a mismatch throws ClassCastException inside bind.
     */
    @NonNull
    public final GridViewForScrollView grid0;
    @NonNull
    public final GridViewForScrollView grid1;
    @NonNull
    public final GridViewForScrollView grid2;
    @NonNull
    public final GridViewForScrollView grid3;
    @NonNull
    public final GridViewForScrollView grid4;
    @NonNull
    public final GridViewForScrollView gridPolicy;
    @NonNull
    public final GridViewForScrollView gridWechat;
    @NonNull
    public final LinearLayout ll0;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout llApproveButton;
    @NonNull
    public final LinearLayout llApproveContent;
    @NonNull
    public final LinearLayout llGroupName;
    @NonNull
    public final LinearLayout llMeetingAddress;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView txtDistributor;
    @NonNull
    public final TextView txtFarmTechMeetingName;
    @NonNull
    public final TextView txtFarmTechMeetingType;
    @NonNull
    public final TextView txtGroupName;
    @NonNull
    public final TextView txtLargeGrower;
    @NonNull
    public final TextView txtManagerFlag;
    @NonNull
    public final TextView txtMeetingAddress;
    @NonNull
    public final TextView txtMeetingDate;
    @NonNull
    public final TextView txtModelField;
    @NonNull
    public final TextView txtNumberOfPeople;
    @NonNull
    public final TextView txtOrderQuantity;
    @NonNull
    public final TextView txtRemark;
    @NonNull
    public final TextView txtTerminal;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is non-null. Many parameters share a type, so swapping two LinearLayout or TextView
     * arguments here or at the call in bind would still compile but wire fields to the wrong
     * views. The parameter order must match that call exactly.
     */
    private ActivityFarmTechMeetingInfoBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout LayoutLargeGrower, @NonNull LinearLayout LayoutModelField,
        @NonNull LinearLayout LayoutTerminal, @NonNull ImageView back, @NonNull TextView btnPass,
        @NonNull TextView btnReject, @NonNull EditText etApproveContent,
        @NonNull GridViewForScrollView grid0, @NonNull GridViewForScrollView grid1,
        @NonNull GridViewForScrollView grid2, @NonNull GridViewForScrollView grid3,
        @NonNull GridViewForScrollView grid4, @NonNull GridViewForScrollView gridPolicy,
        @NonNull GridViewForScrollView gridWechat, @NonNull LinearLayout ll0,
        @NonNull LinearLayout ll1, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
        @NonNull LinearLayout llApproveButton, @NonNull LinearLayout llApproveContent,
        @NonNull LinearLayout llGroupName, @NonNull LinearLayout llMeetingAddress,
        @NonNull LinearLayout llPolicy, @NonNull LinearLayout llWechat,
        @NonNull TextView tvOrderTime, @NonNull TextView txtDistributor,
        @NonNull TextView txtFarmTechMeetingName, @NonNull TextView txtFarmTechMeetingType,
        @NonNull TextView txtGroupName, @NonNull TextView txtLargeGrower,
        @NonNull TextView txtManagerFlag, @NonNull TextView txtMeetingAddress,
        @NonNull TextView txtMeetingDate, @NonNull TextView txtModelField,
        @NonNull TextView txtNumberOfPeople, @NonNull TextView txtOrderQuantity,
        @NonNull TextView txtRemark, @NonNull TextView txtTerminal) {
        this.rootView = rootView;
        this.LayoutLargeGrower = LayoutLargeGrower;
        this.LayoutModelField = LayoutModelField;
        this.LayoutTerminal = LayoutTerminal;
        this.back = back;
        this.btnPass = btnPass;
        this.btnReject = btnReject;
        this.etApproveContent = etApproveContent;
        this.grid0 = grid0;
        this.grid1 = grid1;
        this.grid2 = grid2;
        this.grid3 = grid3;
        this.grid4 = grid4;
        this.gridPolicy = gridPolicy;
        this.gridWechat = gridWechat;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.llApproveButton = llApproveButton;
        this.llApproveContent = llApproveContent;
        this.llGroupName = llGroupName;
        this.llMeetingAddress = llMeetingAddress;
        this.llPolicy = llPolicy;
        this.llWechat = llWechat;
        this.tvOrderTime = tvOrderTime;
        this.txtDistributor = txtDistributor;
        this.txtFarmTechMeetingName = txtFarmTechMeetingName;
        this.txtFarmTechMeetingType = txtFarmTechMeetingType;
        this.txtGroupName = txtGroupName;
        this.txtLargeGrower = txtLargeGrower;
        this.txtManagerFlag = txtManagerFlag;
        this.txtMeetingAddress = txtMeetingAddress;
        this.txtMeetingDate = txtMeetingDate;
        this.txtModelField = txtModelField;
        this.txtNumberOfPeople = txtNumberOfPeople;
        this.txtOrderQuantity = txtOrderQuantity;
        this.txtRemark = txtRemark;
        this.txtTerminal = txtTerminal;
    }

    /**
     * Required by ViewBinding; returns the same object that was passed to bind, typed as
     * LinearLayout because of the cast there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters from XML are not resolved against any container
     * and nothing is attached; the caller places getRoot itself.
     */
    @NonNull
    public static ActivityFarmTechMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityFarmTechMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // for the root that suit the parent's type. Attaching then happens explicitly below, and
        // only on request.
        View root = inflater.inflate(R.layout.activity_farm_tech_meeting_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end in bind, so a layout lacking a required ID fails at inflation time
        // rather than at first use of a field.
        return bind(root);
    }

    /**
     * Accepts either a freshly inflated root or an existing view tree. The view passed in must be
     * the layout's root LinearLayout, since it is searched with findViewById and then cast.
     */
    @NonNull
    public static ActivityFarmTechMeetingInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed, which the error message then reports.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor. Leaving the block
        // normally is impossible because it ends in a return, so code after the block runs only on
        // a missing view.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if both
            // back and grid2 are absent, the break happens at back and only back is named in the
            // exception.
            id = R.id.LayoutLargeGrower;
            LinearLayout LayoutLargeGrower = rootView.findViewById(id);
            if (LayoutLargeGrower == null) {
                break missingId;
            }
            id = R.id.LayoutModelField;
            LinearLayout LayoutModelField = rootView.findViewById(id);
            if (LayoutModelField == null) {
                break missingId;
            }
            id = R.id.LayoutTerminal;
            LinearLayout LayoutTerminal = rootView.findViewById(id);
            if (LayoutTerminal == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.btn_pass;
            TextView btnPass = rootView.findViewById(id);
            if (btnPass == null) {
                break missingId;
            }
            id = R.id.btn_reject;
            TextView btnReject = rootView.findViewById(id);
            if (btnReject == null) {
                break missingId;
            }
            id = R.id.et_approve_content;
            EditText etApproveContent = rootView.findViewById(id);
            if (etApproveContent == null) {
                break missingId;
            }
            id = R.id.grid0;
            GridViewForScrollView grid0 = rootView.findViewById(id);
            if (grid0 == null) {
                break missingId;
            }
            id = R.id.grid1;
            GridViewForScrollView grid1 = rootView.findViewById(id);
            if (grid1 == null) {
                break missingId;
            }
            id = R.id.grid2;
            GridViewForScrollView grid2 = rootView.findViewById(id);
            if (grid2 == null) {
                break missingId;
            }
            id = R.id.grid3;
            GridViewForScrollView grid3 = rootView.findViewById(id);
            if (grid3 == null) {
                break missingId;
            }
            id = R.id.grid4;
            GridViewForScrollView grid4 = rootView.findViewById(id);
            if (grid4 == null) {
                break missingId;
            }
            id = R.id.grid_policy;
            GridViewForScrollView gridPolicy = rootView.findViewById(id);
            if (gridPolicy == null) {
                break missingId;
            }
            id = R.id.grid_wechat;
            GridViewForScrollView gridWechat = rootView.findViewById(id);
            if (gridWechat == null) {
                break missingId;
            }
            id = R.id.ll0;
            LinearLayout ll0 = rootView.findViewById(id);
            if (ll0 == null) {
                break missingId;
            }
            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }
            id = R.id.ll3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }
            id = R.id.ll4;
            LinearLayout ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }
            id = R.id.ll_approve_button;
            LinearLayout llApproveButton = rootView.findViewById(id);
            if (llApproveButton == null) {
                break missingId;
            }
            id = R.id.ll_approve_content;
            LinearLayout llApproveContent = rootView.findViewById(id);
            if (llApproveContent == null) {
                break missingId;
            }
            id = R.id.ll_group_name;
            LinearLayout llGroupName = rootView.findViewById(id);
            if (llGroupName == null) {
                break missingId;
            }
            id = R.id.ll_meeting_address;
            LinearLayout llMeetingAddress = rootView.findViewById(id);
            if (llMeetingAddress == null) {
                break missingId;
            }
            id = R.id.ll_policy;
            LinearLayout llPolicy = rootView.findViewById(id);
            if (llPolicy == null) {
                break missingId;
            }
            id = R.id.ll_wechat;
            LinearLayout llWechat = rootView.findViewById(id);
            if (llWechat == null) {
                break missingId;
            }
            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }
            id = R.id.txtDistributor;
            TextView txtDistributor = rootView.findViewById(id);
            if (txtDistributor == null) {
                break missingId;
            }
            id = R.id.txtFarmTechMeetingName;
            TextView txtFarmTechMeetingName = rootView.findViewById(id);
            if (txtFarmTechMeetingName == null) {
                break missingId;
            }
            id = R.id.txtFarmTechMeetingType;
            TextView txtFarmTechMeetingType = rootView.findViewById(id);
            if (txtFarmTechMeetingType == null) {
                break missingId;
            }
            id = R.id.txtGroupName;
            TextView txtGroupName = rootView.findViewById(id);
            if (txtGroupName == null) {
                break missingId;
            }
            id = R.id.txtLargeGrower;
            TextView txtLargeGrower = rootView.findViewById(id);
            if (txtLargeGrower == null) {
                break missingId;
            }
            id = R.id.txtManagerFlag;
            TextView txtManagerFlag = rootView.findViewById(id);
            if (txtManagerFlag == null) {
                break missingId;
            }
            id = R.id.txtMeetingAddress;
            TextView txtMeetingAddress = rootView.findViewById(id);
            if (txtMeetingAddress == null) {
                break missingId;
            }
            id = R.id.txtMeetingDate;
            TextView txtMeetingDate = rootView.findViewById(id);
            if (txtMeetingDate == null) {
                break missingId;
            }
            id = R.id.txtModelField;
            TextView txtModelField = rootView.findViewById(id);
            if (txtModelField == null) {
                break missingId;
            }
            id = R.id.txtNumberOfPeople;
            TextView txtNumberOfPeople = rootView.findViewById(id);
            if (txtNumberOfPeople == null) {
                break missingId;
            }
            id = R.id.txtOrderQuantity;
            TextView txtOrderQuantity = rootView.findViewById(id);
            if (txtOrderQuantity == null) {
                break missingId;
            }
            id = R.id.txtRemark;
            TextView txtRemark = rootView.findViewById(id);
            if (txtRemark == null) {
                break missingId;
            }
            id = R.id.txtTerminal;
            TextView txtTerminal = rootView.findViewById(id);
            if (txtTerminal == null) {
                break missingId;
            }

            // All 38 views were found. This cast assumes the root is itself a LinearLayout; a
            // different root type throws ClassCastException even though every child ID resolved.
            return new ActivityFarmTechMeetingInfoBinding((LinearLayout) rootView,
                    LayoutLargeGrower, LayoutModelField, LayoutTerminal, back, btnPass, btnReject,
                    etApproveContent, grid0, grid1, grid2, grid3, grid4, gridPolicy, gridWechat,
                    ll0, ll1, ll3, ll4, llApproveButton, llApproveContent, llGroupName,
                    llMeetingAddress, llPolicy, llWechat, tvOrderTime, txtDistributor,
                    txtFarmTechMeetingName, txtFarmTechMeetingType, txtGroupName, txtLargeGrower,
                    txtManagerFlag, txtMeetingAddress, txtMeetingDate, txtModelField,
                    txtNumberOfPeople, txtOrderQuantity, txtRemark, txtTerminal);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name. A missing
        // txtRemark, for instance, is reported with an entry part of txtRemark under type id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of inflate and bind need no throws clause, and no
        // partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
