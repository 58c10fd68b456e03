/*
 * Binds the activity_add_large_grower layout to typed references for its child views: image views,
 * clickable LinearLayout rows, text views, edit fields, and a RadioGroup with two MyRadioButton
 * children. Both inflate overloads inflate the layout without attaching it during inflation and
 * then pass the layout root to bind. bind resolves every id against that root in a fixed order
 * inside one labeled block and calls the private constructor only if all lookups return a view.
 * Callers then read the public final fields and getRoot. The first absent id aborts binding with
 * an exception that names it.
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

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

/**
 * An instance is proof that the tree handed to bind held all the ids below; nothing can build one
 * with a null field, because the constructor is private and called from one place only.
 */
public final class ActivityAddLargeGrowerBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which is the view to install as content or add to
     * a container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is a final reference to a view inside rootView's tree, found by id in
     * bind; the fields refer to the live view objects, so changes made through them show on
     * screen.
     */
    @NonNull
    public final LinearLayout LayoutTerminal;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView book;

    @NonNull
    public final LinearLayout btnBelongCounty;

    @NonNull
    public final LinearLayout btnBelongDistributor;

    @NonNull
    public final LinearLayout btnBelongSalesman;

    @NonNull
    public final LinearLayout btnBelongSalesman1;

    @NonNull
    public final LinearLayout btnBelongTown;

    @NonNull
    public final LinearLayout btnBelongVillage;

    @NonNull
    public final ImageView btnCalendar;

    @NonNull
    public final LinearLayout btnGrowAcreage;

    @NonNull
    public final LinearLayout btnGrowType;

    @NonNull
    public final ImageView btnLocation;

    @NonNull
    public final LinearLayout btnSelectBigFarmerType;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout btnTerminal;

    @NonNull
    public final TextView btnUpdateLocation;

    @NonNull
    public final LinearLayout btnVyingBrand;

    /**
     * The EditText fields expose the live input widgets; reading their text at submit time gives
     * whatever the user typed, and the binding itself holds no copy.
     */
    @NonNull
    public final EditText editContact;

    @NonNull
    public final EditText editGrowAcreage;

    @NonNull
    public final EditText editOrderQuantity;

    @NonNull
    public final EditText editOtherBrand;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editTotalDemand;

    /**
     * radioMan and radioWoman are held as MyRadioButton, so bind's assignment from findViewById
     * compiles only against that type, and a layout that declares a plain RadioButton under these
     * ids fails at run time with ClassCastException.
     */
    @NonNull
    public final MyRadioButton radioMan;

    @NonNull
    public final MyRadioButton radioWoman;

    /**
     * Held separately from its buttons, so code can read the checked id from the group or toggle a
     * single button directly through radioMan and radioWoman.
     */
    @NonNull
    public final RadioGroup radiogroupGender;

    @NonNull
    public final TextView txtBelongCounty;

    @NonNull
    public final TextView txtBelongDistributor;

    @NonNull
    public final TextView txtBelongSalesman;

    @NonNull
    public final TextView txtBelongSalesman1;

    @NonNull
    public final TextView txtBelongTown;

    @NonNull
    public final TextView txtBelongVillage;

    @NonNull
    public final TextView txtBirthday;

    @NonNull
    public final TextView txtGrowType;

    @NonNull
    public final TextView txtLargeGrowerType;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtTerminal;

    @NonNull
    public final TextView txtVyingBrand;

    /**
     * Arguments are matched only by position, and many share a type (LinearLayout, TextView,
     * EditText), so a swap here or in bind's call compiles but silently points a field at the
     * wrong view; the parameter list and the call must stay in the same order.
     */
    private ActivityAddLargeGrowerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LayoutTerminal, @NonNull ImageView back, @NonNull ImageView book,
            @NonNull LinearLayout btnBelongCounty, @NonNull LinearLayout btnBelongDistributor,
            @NonNull LinearLayout btnBelongSalesman, @NonNull LinearLayout btnBelongSalesman1,
            @NonNull LinearLayout btnBelongTown, @NonNull LinearLayout btnBelongVillage,
            @NonNull ImageView btnCalendar, @NonNull LinearLayout btnGrowAcreage,
            @NonNull LinearLayout btnGrowType, @NonNull ImageView btnLocation,
            @NonNull LinearLayout btnSelectBigFarmerType, @NonNull TextView btnSubmit,
            @NonNull LinearLayout btnTerminal, @NonNull TextView btnUpdateLocation,
            @NonNull LinearLayout btnVyingBrand, @NonNull EditText editContact,
            @NonNull EditText editGrowAcreage, @NonNull EditText editOrderQuantity,
            @NonNull EditText editOtherBrand, @NonNull EditText editPhone,
            @NonNull EditText editTotalDemand, @NonNull MyRadioButton radioMan,
            @NonNull MyRadioButton radioWoman, @NonNull RadioGroup radiogroupGender,
            @NonNull TextView txtBelongCounty, @NonNull TextView txtBelongDistributor,
            @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongSalesman1,
            @NonNull TextView txtBelongTown, @NonNull TextView txtBelongVillage,
            @NonNull TextView txtBirthday, @NonNull TextView txtGrowType,
            @NonNull TextView txtLargeGrowerType, @NonNull TextView txtLocation,
            @NonNull TextView txtTerminal, @NonNull TextView txtVyingBrand) {
        this.rootView = rootView;
        this.LayoutTerminal = LayoutTerminal;
        this.back = back;
        this.book = book;
        this.btnBelongCounty = btnBelongCounty;
        this.btnBelongDistributor = btnBelongDistributor;
        this.btnBelongSalesman = btnBelongSalesman;
        this.btnBelongSalesman1 = btnBelongSalesman1;
        this.btnBelongTown = btnBelongTown;
        this.btnBelongVillage = btnBelongVillage;
        this.btnCalendar = btnCalendar;
        this.btnGrowAcreage = btnGrowAcreage;
        this.btnGrowType = btnGrowType;
        this.btnLocation = btnLocation;
        this.btnSelectBigFarmerType = btnSelectBigFarmerType;
        this.btnSubmit = btnSubmit;
        this.btnTerminal = btnTerminal;
        this.btnUpdateLocation = btnUpdateLocation;
        this.btnVyingBrand = btnVyingBrand;
        this.editContact = editContact;
        this.editGrowAcreage = editGrowAcreage;
        this.editOrderQuantity = editOrderQuantity;
        this.editOtherBrand = editOtherBrand;
        this.editPhone = editPhone;
        this.editTotalDemand = editTotalDemand;
        this.radioMan = radioMan;
        this.radioWoman = radioWoman;
        this.radiogroupGender = radiogroupGender;
        this.txtBelongCounty = txtBelongCounty;
        this.txtBelongDistributor = txtBelongDistributor;
        this.txtBelongSalesman = txtBelongSalesman;
        this.txtBelongSalesman1 = txtBelongSalesman1;
        this.txtBelongTown = txtBelongTown;
        this.txtBelongVillage = txtBelongVillage;
        this.txtBirthday = txtBirthday;
        this.txtGrowType = txtGrowType;
        this.txtLargeGrowerType = txtLargeGrowerType;
        this.txtLocation = txtLocation;
        this.txtTerminal = txtTerminal;
        this.txtVyingBrand = txtVyingBrand;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which is valid because bind casts
     * the root before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment; the returned root has no container until the caller
     * adds it or hands it to setContentView.
     */
    @NonNull
    public static ActivityAddLargeGrowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it without a
     * check.
     */
    @NonNull
    public static ActivityAddLargeGrowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here even when the caller asked for it, because inflating
        // with true would return the parent, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.activity_add_large_grower, parent, false);
        if (attachToParent) {
            // Done after inflation so that bind still gets the layout root; if bind then throws,
            // the view stays attached to parent.
            parent.addView(root);
        }
        // Any missing id surfaces from here as the exception thrown at the end of bind, so a
        // layout that lacks a view fails at inflation, not when the field is first used.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout; findViewById matches the root and all its
     * descendants, and views not listed here are ignored.
     */
    @NonNull
    public static ActivityAddLargeGrowerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // Each failed check breaks out of this labeled block, skipping the constructor call so
        // that id still holds the failing lookup. For example, if LayoutTerminal, back and book
        // are found but btnBelongCounty is not, id is R.id.btnBelongCounty and the remaining ids
        // are never looked up.
        missingId: {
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

            id = R.id.book;
            ImageView book = rootView.findViewById(id);
            if (book == null) {
                break missingId;
            }

            id = R.id.btnBelongCounty;
            LinearLayout btnBelongCounty = rootView.findViewById(id);
            if (btnBelongCounty == null) {
                break missingId;
            }

            id = R.id.btnBelongDistributor;
            LinearLayout btnBelongDistributor = rootView.findViewById(id);
            if (btnBelongDistributor == null) {
                break missingId;
            }

            id = R.id.btnBelongSalesman;
            LinearLayout btnBelongSalesman = rootView.findViewById(id);
            if (btnBelongSalesman == null) {
                break missingId;
            }

            id = R.id.btnBelongSalesman1;
            LinearLayout btnBelongSalesman1 = rootView.findViewById(id);
            if (btnBelongSalesman1 == null) {
                break missingId;
            }

            id = R.id.btnBelongTown;
            LinearLayout btnBelongTown = rootView.findViewById(id);
            if (btnBelongTown == null) {
                break missingId;
            }

            id = R.id.btnBelongVillage;
            LinearLayout btnBelongVillage = rootView.findViewById(id);
            if (btnBelongVillage == null) {
                break missingId;
            }

            id = R.id.btnCalendar;
            ImageView btnCalendar = rootView.findViewById(id);
            if (btnCalendar == null) {
                break missingId;
            }

            id = R.id.btnGrowAcreage;
            LinearLayout btnGrowAcreage = rootView.findViewById(id);
            if (btnGrowAcreage == null) {
                break missingId;
            }

            id = R.id.btnGrowType;
            LinearLayout btnGrowType = rootView.findViewById(id);
            if (btnGrowType == null) {
                break missingId;
            }

            id = R.id.btnLocation;
            ImageView btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btnSelectBigFarmerType;
            LinearLayout btnSelectBigFarmerType = rootView.findViewById(id);
            if (btnSelectBigFarmerType == null) {
                break missingId;
            }

            // The resource entry is btn_submit while the field is btnSubmit, so a failure here is
            // reported as btn_submit.
            id = R.id.btn_submit;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnTerminal;
            LinearLayout btnTerminal = rootView.findViewById(id);
            if (btnTerminal == null) {
                break missingId;
            }

            id = R.id.btnUpdateLocation;
            TextView btnUpdateLocation = rootView.findViewById(id);
            if (btnUpdateLocation == null) {
                break missingId;
            }

            id = R.id.btnVyingBrand;
            LinearLayout btnVyingBrand = rootView.findViewById(id);
            if (btnVyingBrand == null) {
                break missingId;
            }

            id = R.id.editContact;
            EditText editContact = rootView.findViewById(id);
            if (editContact == null) {
                break missingId;
            }

            id = R.id.editGrowAcreage;
            EditText editGrowAcreage = rootView.findViewById(id);
            if (editGrowAcreage == null) {
                break missingId;
            }

            id = R.id.editOrderQuantity;
            EditText editOrderQuantity = rootView.findViewById(id);
            if (editOrderQuantity == null) {
                break missingId;
            }

            id = R.id.editOtherBrand;
            EditText editOtherBrand = rootView.findViewById(id);
            if (editOtherBrand == null) {
                break missingId;
            }

            id = R.id.editPhone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.editTotalDemand;
            EditText editTotalDemand = rootView.findViewById(id);
            if (editTotalDemand == null) {
                break missingId;
            }

            // The buttons are found from the root, not through radiogroupGender, so they are
            // located wherever they sit in the tree as long as their ids exist.
            id = R.id.radioMan;
            MyRadioButton radioMan = rootView.findViewById(id);
            if (radioMan == null) {
                break missingId;
            }

            id = R.id.radioWoman;
            MyRadioButton radioWoman = rootView.findViewById(id);
            if (radioWoman == null) {
                break missingId;
            }

            // Found after both buttons, so if a button and the group are both missing, the error
            // names the button.
            id = R.id.radiogroupGender;
            RadioGroup radiogroupGender = rootView.findViewById(id);
            if (radiogroupGender == null) {
                break missingId;
            }

            id = R.id.txtBelongCounty;
            TextView txtBelongCounty = rootView.findViewById(id);
            if (txtBelongCounty == null) {
                break missingId;
            }

            id = R.id.txtBelongDistributor;
            TextView txtBelongDistributor = rootView.findViewById(id);
            if (txtBelongDistributor == null) {
                break missingId;
            }

            id = R.id.txtBelongSalesman;
            TextView txtBelongSalesman = rootView.findViewById(id);
            if (txtBelongSalesman == null) {
                break missingId;
            }

            id = R.id.txtBelongSalesman1;
            TextView txtBelongSalesman1 = rootView.findViewById(id);
            if (txtBelongSalesman1 == null) {
                break missingId;
            }

            id = R.id.txtBelongTown;
            TextView txtBelongTown = rootView.findViewById(id);
            if (txtBelongTown == null) {
                break missingId;
            }

            id = R.id.txtBelongVillage;
            TextView txtBelongVillage = rootView.findViewById(id);
            if (txtBelongVillage == null) {
                break missingId;
            }

            id = R.id.txtBirthday;
            TextView txtBirthday = rootView.findViewById(id);
            if (txtBirthday == null) {
                break missingId;
            }

            id = R.id.txtGrowType;
            TextView txtGrowType = rootView.findViewById(id);
            if (txtGrowType == null) {
                break missingId;
            }

            id = R.id.txtLargeGrowerType;
            TextView txtLargeGrowerType = rootView.findViewById(id);
            if (txtLargeGrowerType == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = rootView.findViewById(id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtTerminal;
            TextView txtTerminal = rootView.findViewById(id);
            if (txtTerminal == null) {
                break missingId;
            }

            id = R.id.txtVyingBrand;
            TextView txtVyingBrand = rootView.findViewById(id);
            if (txtVyingBrand == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast throws ClassCastException
            // if the root is not a LinearLayout, even when all children were found.
            return new ActivityAddLargeGrowerBinding((LinearLayout) rootView, LayoutTerminal, back,
                    book, btnBelongCounty, btnBelongDistributor, btnBelongSalesman, btnBelongSalesman1,
                    btnBelongTown, btnBelongVillage, btnCalendar, btnGrowAcreage, btnGrowType,
                    btnLocation, btnSelectBigFarmerType, btnSubmit, btnTerminal, btnUpdateLocation,
                    btnVyingBrand, editContact, editGrowAcreage, editOrderQuantity, editOtherBrand,
                    editPhone, editTotalDemand, radioMan, radioWoman, radiogroupGender, txtBelongCounty,
                    txtBelongDistributor, txtBelongSalesman, txtBelongSalesman1, txtBelongTown,
                    txtBelongVillage, txtBirthday, txtGrowType, txtLargeGrowerType, txtLocation,
                    txtTerminal, txtVyingBrand);
        }
        // getResourceName returns the full package:id/entry form of the first missing id, and it
        // throws Resources.NotFoundException instead if the id is not defined in the app's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is thrown, not a null field or a null
        // return, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
