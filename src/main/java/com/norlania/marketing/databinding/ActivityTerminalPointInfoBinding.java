/*
 * Inflates or binds the activity_terminal_point_info layout and holds a typed, final reference to
 * each of its required views, so callers never call findViewById themselves. Both inflate
 * overloads end in bind, which checks every view in turn and builds the instance through the
 * private constructor. The first view bind cannot find makes it throw, naming that view's
 * resource, instead of returning a binding with a null field. After that nothing changes: every
 * field is set once and never reassigned.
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
 * bind is the only caller of the private constructor, so every instance has all thirty views
 * present and non-null.
 */
public final class ActivityTerminalPointInfoBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView btnNotOK;

  @NonNull
  public final TextView btnOK;

  /**
   * The only field typed EditText; every other text field in this binding is a plain TextView.
   */
  @NonNull
  public final EditText etOption;

  /**
   * itemPhone, layoutAudit, llOpinionEditor and llOpinionView are LinearLayout containers inside
   * the root, not leaf views.
   */
  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout layoutAudit;

  @NonNull
  public final LinearLayout llOpinionEditor;

  @NonNull
  public final LinearLayout llOpinionView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView txtBelongCity;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtCustomerType;

  @NonNull
  public final TextView txtDecorateNumber;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtLastYearSalesVolume;

  @NonNull
  public final TextView txtLastYearTotalSalesVolume;

  @NonNull
  public final TextView txtOtherBrand;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSalesType;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtTerminalType;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Arguments are assigned purely by position, and most share the type TextView, so a swapped pair
   * in bind's call still compiles and silently binds the wrong view to a field.
   */
  private ActivityTerminalPointInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                           @NonNull ImageView book, @NonNull TextView btnNotOK, @NonNull TextView btnOK,
                                           @NonNull EditText etOption, @NonNull LinearLayout itemPhone,
                                           @NonNull LinearLayout layoutAudit, @NonNull LinearLayout llOpinionEditor,
                                           @NonNull LinearLayout llOpinionView, @NonNull TextView tvReason,
                                           @NonNull TextView txtBelongCity, @NonNull TextView txtBelongDistributor,
                                           @NonNull TextView txtBelongTown, @NonNull TextView txtBelongVillage,
                                           @NonNull TextView txtBirthday, @NonNull TextView txtBrand,
                                           @NonNull TextView txtContact, @NonNull TextView txtCustomerType,
                                           @NonNull TextView txtDecorateNumber, @NonNull TextView txtDirector,
                                           @NonNull TextView txtLastYearSalesVolume,
                                           @NonNull TextView txtLastYearTotalSalesVolume,
                                           @NonNull TextView txtOtherBrand, @NonNull TextView txtPhone,
                                           @NonNull TextView txtRemark, @NonNull TextView txtSalesType,
                                           @NonNull TextView txtSalesman, @NonNull TextView txtTerminalType,
                                           @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.etOption = etOption;
    this.itemPhone = itemPhone;
    this.layoutAudit = layoutAudit;
    this.llOpinionEditor = llOpinionEditor;
    this.llOpinionView = llOpinionView;
    this.tvReason = tvReason;
    this.txtBelongCity = txtBelongCity;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBirthday = txtBirthday;
    this.txtBrand = txtBrand;
    this.txtContact = txtContact;
    this.txtCustomerType = txtCustomerType;
    this.txtDecorateNumber = txtDecorateNumber;
    this.txtDirector = txtDirector;
    this.txtLastYearSalesVolume = txtLastYearSalesVolume;
    this.txtLastYearTotalSalesVolume = txtLastYearTotalSalesVolume;
    this.txtOtherBrand = txtOtherBrand;
    this.txtPhone = txtPhone;
    this.txtRemark = txtRemark;
    this.txtSalesType = txtSalesType;
    this.txtSalesman = txtSalesman;
    this.txtTerminalType = txtTerminalType;
    this.txtVyingBrand = txtVyingBrand;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are not applied until some later parent supplies params.
   */
  @NonNull
  public static ActivityTerminalPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent; parent is still passed so its LayoutParams can be
    // generated for that root. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_terminal_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in a fixed order and stops at the first
   * miss, so only that view is reported and the ones after it are never searched. rootView must
   * itself be a LinearLayout, or the cast in the return throws ClassCastException after all thirty
   * lookups have passed.
   */
  @NonNull
  public static ActivityTerminalPointInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exits normally only through the return, so any break lands on the throw below with
    // id still naming the view that failed. The label and the later String share the name
    // missingId without clashing, since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnNotOK;
      TextView btnNotOK = rootView.findViewById(R.id.btnNotOK);
      if (btnNotOK == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(R.id.btnOK);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.et_option;
      EditText etOption = rootView.findViewById(R.id.et_option);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.item_phone;
      LinearLayout itemPhone = rootView.findViewById(R.id.item_phone);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = rootView.findViewById(R.id.layout_audit);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.ll_opinion_editor;
      LinearLayout llOpinionEditor = rootView.findViewById(R.id.ll_opinion_editor);
      if (llOpinionEditor == null) {
        break missingId;
      }

      id = R.id.ll_opinion_view;
      LinearLayout llOpinionView = rootView.findViewById(R.id.ll_opinion_view);
      if (llOpinionView == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // The txtBelong fields are found in the order City, Distributor, Town, Village, which is the
      // order in which a missing one among them would be reported.
      id = R.id.txtBelongCity;
      TextView txtBelongCity = rootView.findViewById(R.id.txtBelongCity);
      if (txtBelongCity == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtBelongTown;
      TextView txtBelongTown = rootView.findViewById(R.id.txtBelongTown);
      if (txtBelongTown == null) {
        break missingId;
      }

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = rootView.findViewById(R.id.txtBelongVillage);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(R.id.txtBirthday);
      if (txtBirthday == null) {
        break missingId;
      }

      // For example, if txtBrand is absent, id is set to R.id.txtBrand, findViewById returns null,
      // the break skips every later lookup, and the message reads Missing required view with ID:
      // followed by a name of the form package:id/txtBrand.
      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtCustomerType;
      TextView txtCustomerType = rootView.findViewById(R.id.txtCustomerType);
      if (txtCustomerType == null) {
        break missingId;
      }

      id = R.id.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = rootView.findViewById(R.id.txtDirector);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtLastYearSalesVolume;
      TextView txtLastYearSalesVolume = rootView.findViewById(R.id.txtLastYearSalesVolume);
      if (txtLastYearSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtLastYearTotalSalesVolume;
      TextView txtLastYearTotalSalesVolume = rootView.findViewById(R.id.txtLastYearTotalSalesVolume);
      if (txtLastYearTotalSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtOtherBrand;
      TextView txtOtherBrand = rootView.findViewById(R.id.txtOtherBrand);
      if (txtOtherBrand == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(R.id.txtRemark);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSalesType;
      TextView txtSalesType = rootView.findViewById(R.id.txtSalesType);
      if (txtSalesType == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtTerminalType;
      TextView txtTerminalType = rootView.findViewById(R.id.txtTerminalType);
      if (txtTerminalType == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null.
      return new ActivityTerminalPointInfoBinding((LinearLayout) rootView, back, book, btnNotOK,
          btnOK, etOption, itemPhone, layoutAudit, llOpinionEditor, llOpinionView, tvReason,
          txtBelongCity, txtBelongDistributor, txtBelongTown, txtBelongVillage, txtBirthday,
          txtBrand, txtContact, txtCustomerType, txtDecorateNumber, txtDirector,
          txtLastYearSalesVolume, txtLastYearTotalSalesVolume, txtOtherBrand, txtPhone,
          txtRemark, txtSalesType, txtSalesman, txtTerminalType, txtVyingBrand);
    }
    // getResourceName turns the int id into readable package:type/entry text, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
