/*
 * Binds the views of the material-filter screen layout to typed fields so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by ID and only then calls the private constructor. A lookup that fails stops the
 * whole bind with an exception naming the first missing ID, so a returned instance always has
 * every field set. The fields are final and set once, so one instance keeps pointing at one view
 * tree for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * 物料筛选条件页
 */
public final class ActivityAdgoodsFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the passed view to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null in any instance, because bind is the only caller of the
   * constructor and checks each lookup first.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final LinearLayout btnGetAddress;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnOrderState;

  @NonNull
  public final LinearLayout btnPayer;

  /**
   * Filled from the layout ID btn_reset, not btnReset, so renaming that ID in the layout means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final TextView btnStartDate;

  @NonNull
  public final LinearLayout btnUseType;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtGetAddress;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtSalesBranchCompany;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtUseType;

  /**
   * Private so that instances can only come out of bind, which has already checked each argument
   * against null.
   */
  private ActivityAdgoodsFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnDistributor,
      @NonNull TextView btnEndDate, @NonNull LinearLayout btnGetAddress, @NonNull TextView btnOk,
      @NonNull LinearLayout btnOrderState, @NonNull LinearLayout btnPayer,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull TextView btnStartDate, @NonNull LinearLayout btnUseType,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtGetAddress, @NonNull TextView txtOrderState, @NonNull TextView txtPayer,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull TextView txtUseType) {
    this.rootView = rootView;
    this.back = back;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnEndDate = btnEndDate;
    this.btnGetAddress = btnGetAddress;
    this.btnOk = btnOk;
    this.btnOrderState = btnOrderState;
    this.btnPayer = btnPayer;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnStartDate = btnStartDate;
    this.btnUseType = btnUseType;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtGetAddress = txtGetAddress;
    this.txtOrderState = txtOrderState;
    this.txtPayer = txtPayer;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtUseType = txtUseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a fresh inflation.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, so the caller sets those when adding the root
   * somewhere.
   */
  @NonNull
  public static ActivityAdgoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * below.
   */
  @NonNull
  public static ActivityAdgoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with attach false, so LayoutInflater can build LayoutParams
    // from the parent while the attach step stays under this method's own flag.
    View root = inflater.inflate(R.layout.activity_adgoods_filter, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps the returned root as the inflated layout
      // itself rather than the parent, which bind needs to find its children.
      parent.addView(root);
    }
    // Validation of the inflated tree happens in bind, so an inflated layout missing a view fails
    // here the same way a hand-passed root would.
    return bind(root);
  }

  @NonNull
  public static ActivityAdgoodsFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Labelled block used as a single exit for failures: each null lookup breaks out to the
    // exception code after the block. For example, if btnPayer is absent, id is R.id.btnPayer at
    // the break, the later views are never looked up, and the message names btnPayer.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicate ID in the tree binds whichever view is found first.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDepartment;
      LinearLayout btnDepartment = rootView.findViewById(R.id.btnDepartment);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(R.id.btnDistributor);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      TextView btnEndDate = rootView.findViewById(R.id.btnEndDate);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnGetAddress;
      LinearLayout btnGetAddress = rootView.findViewById(R.id.btnGetAddress);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOrderState;
      LinearLayout btnOrderState = rootView.findViewById(R.id.btnOrderState);
      if (btnOrderState == null) {
        break missingId;
      }

      id = R.id.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(R.id.btnPayer);
      if (btnPayer == null) {
        break missingId;
      }

      // The ID here is btn_reset while the field is btnReset; the id variable and the lookup must
      // keep using the same constant or the error message would name the wrong view.
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = rootView.findViewById(R.id.btnSalesBranchCompany);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(R.id.btnSalesCompany);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(R.id.btnSalesman);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      TextView btnStartDate = rootView.findViewById(R.id.btnStartDate);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btnUseType;
      LinearLayout btnUseType = rootView.findViewById(R.id.btnUseType);
      if (btnUseType == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(R.id.txtDepartment);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(R.id.txtGetAddress);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(R.id.txtOrderState);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(R.id.txtPayer);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = rootView.findViewById(R.id.txtSalesBranchCompany);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(R.id.txtSalesCompany);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtUseType;
      TextView txtUseType = rootView.findViewById(R.id.txtUseType);
      if (txtUseType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails with ClassCastException even though all children were found.
      return new ActivityAdgoodsFilterBinding((LinearLayout) rootView, back, btnDepartment,
          btnDistributor, btnEndDate, btnGetAddress, btnOk, btnOrderState, btnPayer, btnReset,
          btnSalesBranchCompany, btnSalesCompany, btnSalesman, btnStartDate, btnUseType,
          txtDepartment, txtDistributorName, txtGetAddress, txtOrderState, txtPayer,
          txtSalesBranchCompany, txtSalesCompany, txtSalesman, txtUseType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
