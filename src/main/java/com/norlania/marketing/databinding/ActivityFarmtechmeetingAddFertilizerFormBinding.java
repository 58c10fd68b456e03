/*
 * Holds typed references to the views of the farm tech meeting fertilizer form layout. The inflate
 * overloads build R.layout.activity_farmtechmeeting_add_fertilizer_form and always finish in bind.
 * bind checks the 12 required IDs in order and builds the object only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID. The fields are final
 * references, and the class holds nothing else.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class ActivityFarmtechmeetingAddFertilizerFormBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is set once by the private constructor from a view bind has already
     * checked for null.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView book;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText editOrderQuantity;
    @NonNull
    public final EditText editPersonNum;
    @NonNull
    public final GridViewForScrollView images;
    @NonNull
    public final GridViewForScrollView images1;
    @NonNull
    public final LinearLayout llIsApprove;
    /**
     * MyRadioButton is the app's own widget type. The layout must declare rb_no and rb_yes with
     * that type or a subtype, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final MyRadioButton rbNo;
    @NonNull
    public final MyRadioButton rbYes;
    /**
     * The group is looked up separately from its two buttons; bind does not check that rb_no and
     * rb_yes actually sit inside it.
     */
    @NonNull
    public final RadioGroup rgIsApprove;
    @NonNull
    public final TextView txtFarmTechMeetingType;

    /**
     * Reached only from bind. The two ImageView, two EditText and two MyRadioButton parameters
     * each share a type, so their order here must match the call in bind exactly.
     */
    private ActivityFarmtechmeetingAddFertilizerFormBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView back, @NonNull ImageView book, @NonNull TextView btnSubmit,
        @NonNull EditText editOrderQuantity, @NonNull EditText editPersonNum,
        @NonNull GridViewForScrollView images, @NonNull GridViewForScrollView images1,
        @NonNull LinearLayout llIsApprove, @NonNull MyRadioButton rbNo,
        @NonNull MyRadioButton rbYes, @NonNull RadioGroup rgIsApprove,
        @NonNull TextView txtFarmTechMeetingType) {
        this.rootView = rootView;
        this.back = back;
        this.book = book;
        this.btnSubmit = btnSubmit;
        this.editOrderQuantity = editOrderQuantity;
        this.editPersonNum = editPersonNum;
        this.images = images;
        this.images1 = images1;
        this.llIsApprove = llIsApprove;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgIsApprove = rgIsApprove;
        this.txtFarmTechMeetingType = txtFarmTechMeetingType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFarmtechmeetingAddFertilizerFormBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. Parent
     * is still passed with attachToRoot false so the root gets LayoutParams matching the parent.
     */
    @NonNull
    public static ActivityFarmtechmeetingAddFertilizerFormBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_farmtechmeeting_add_fertilizer_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFarmtechmeetingAddFertilizerFormBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the ID of the failed lookup survives the break.
        int id;
        // Any null lookup breaks out and skips the constructor; the block itself only ever exits
        // by returning.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.book;
            ImageView book = rootView.findViewById(id);
            if (book == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.editOrderQuantity;
            EditText editOrderQuantity = rootView.findViewById(id);
            if (editOrderQuantity == null) {
                break missingId;
            }
            id = R.id.editPersonNum;
            EditText editPersonNum = rootView.findViewById(id);
            if (editPersonNum == null) {
                break missingId;
            }
            id = R.id.images;
            GridViewForScrollView images = rootView.findViewById(id);
            if (images == null) {
                break missingId;
            }
            id = R.id.images1;
            GridViewForScrollView images1 = rootView.findViewById(id);
            if (images1 == null) {
                break missingId;
            }
            id = R.id.ll_is_approve;
            LinearLayout llIsApprove = rootView.findViewById(id);
            if (llIsApprove == null) {
                break missingId;
            }
            id = R.id.rb_no;
            MyRadioButton rbNo = rootView.findViewById(id);
            if (rbNo == null) {
                break missingId;
            }
            id = R.id.rb_yes;
            MyRadioButton rbYes = rootView.findViewById(id);
            if (rbYes == null) {
                break missingId;
            }
            id = R.id.rg_is_approve;
            RadioGroup rgIsApprove = rootView.findViewById(id);
            if (rgIsApprove == null) {
                break missingId;
            }
            id = R.id.txtFarmTechMeetingType;
            TextView txtFarmTechMeetingType = rootView.findViewById(id);
            if (txtFarmTechMeetingType == null) {
                break missingId;
            }

            // All lookups succeeded. The cast requires the layout root to be a LinearLayout.
            return new ActivityFarmtechmeetingAddFertilizerFormBinding((LinearLayout) rootView,
                    back, book, btnSubmit, editOrderQuantity, editPersonNum, images, images1,
                    llIsApprove, rbNo, rbYes, rgIsApprove, txtFarmTechMeetingType);
        }
        // Runs only after a break. It reports the full resource name of the first missing view,
        // not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
