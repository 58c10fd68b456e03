/*
 * Gives a filter screen typed, non-null references to its views: one ImageView, several
 * LinearLayout rows, TextViews and three EditText inputs. Callers inflate the layout or pass an
 * existing hierarchy to bind, and both paths run the same ordered lookups. bind creates an
 * instance only when every required view is present and otherwise throws, naming the first view
 * not found. The fields never change after construction, and getRoot returns the LinearLayout at
 * the top of the hierarchy.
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

import com.norlania.marketing.R;

/**
 * Twenty-two child view references plus the root, each final and set once in the private
 * constructor.
 */
public final class ActivityOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDeliveryCompany;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnOrderState;

  /**
   * Filled from the view with id btn_reset, so unlike every other field here its name does not
   * match its layout id; renaming that id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesRegion;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final EditText editDistributorNumber;

  @NonNull
  public final EditText editNumberOfSalesman;

  @NonNull
  public final EditText editSAPNumber;

  @NonNull
  public final TextView txtDeliveryCompany;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtSalesBranchCompany;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesman;

  /**
   * Parameter order must match the argument list in bind's return statement; many parameters share
   * a type, so swapping two would still compile but wire the wrong view to a field.
   */
  private ActivityOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDeliveryCompany, @NonNull LinearLayout btnDistributor,
      @NonNull TextView btnEndTime, @NonNull TextView btnOk, @NonNull LinearLayout btnOrderState,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesRegion,
      @NonNull LinearLayout btnSalesman, @NonNull TextView btnStartTime,
      @NonNull EditText editDistributorNumber, @NonNull EditText editNumberOfSalesman,
      @NonNull EditText editSAPNumber, @NonNull TextView txtDeliveryCompany,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributor,
      @NonNull TextView txtOrderState, @NonNull TextView txtSalesBranchCompany,
      @NonNull TextView txtSalesCompany, @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.back = back;
    this.btnDeliveryCompany = btnDeliveryCompany;
    this.btnDistributor = btnDistributor;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnOrderState = btnOrderState;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesRegion = btnSalesRegion;
    this.btnSalesman = btnSalesman;
    this.btnStartTime = btnStartTime;
    this.editDistributorNumber = editDistributorNumber;
    this.editNumberOfSalesman = editNumberOfSalesman;
    this.editSAPNumber = editSAPNumber;
    this.txtDeliveryCompany = txtDeliveryCompany;
    this.txtDepartment = txtDepartment;
    this.txtDistributor = txtDistributor;
    this.txtOrderState = txtOrderState;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to set the root as content or
   * add it elsewhere.
   */
  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root;
    // attachment, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFilterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id whose lookup returned
    // null.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, so the constructor
    // below runs only when all twenty-two lookups succeeded.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDeliveryCompany;
      LinearLayout btnDeliveryCompany = rootView.findViewById(id);
      if (btnDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      TextView btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOrderState;
      LinearLayout btnOrderState = rootView.findViewById(id);
      if (btnOrderState == null) {
        break missingId;
      }

      // A missing view here is reported under the name btn_reset, not btnReset.
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = rootView.findViewById(id);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(id);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesRegion;
      LinearLayout btnSalesRegion = rootView.findViewById(id);
      if (btnSalesRegion == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(id);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      TextView btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.editDistributorNumber;
      EditText editDistributorNumber = rootView.findViewById(id);
      if (editDistributorNumber == null) {
        break missingId;
      }

      id = R.id.editNumberOfSalesman;
      EditText editNumberOfSalesman = rootView.findViewById(id);
      if (editNumberOfSalesman == null) {
        break missingId;
      }

      id = R.id.editSAPNumber;
      EditText editSAPNumber = rootView.findViewById(id);
      if (editSAPNumber == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCompany;
      TextView txtDeliveryCompany = rootView.findViewById(id);
      if (txtDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = rootView.findViewById(id);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(id);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException, even after
      // every child lookup succeeded.
      return new ActivityOrderFilterBinding((LinearLayout) rootView, back, btnDeliveryCompany,
          btnDistributor, btnEndTime, btnOk, btnOrderState, btnReset, btnSalesBranchCompany,
          btnSalesCompany, btnSalesRegion, btnSalesman, btnStartTime, editDistributorNumber,
          editNumberOfSalesman, editSAPNumber, txtDeliveryCompany, txtDepartment, txtDistributor,
          txtOrderState, txtSalesBranchCompany, txtSalesCompany, txtSalesman);
    }
    // Builds the message from the resource name of the first id that failed; if editSAPNumber is
    // absent but every view checked before it exists, id holds R.id.editSAPNumber and its name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so a layout that lacks any of
    // these ids fails as soon as it is bound rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
