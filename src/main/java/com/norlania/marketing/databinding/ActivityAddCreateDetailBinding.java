/*
 * Holds typed references to the views of the activity_add_create_detail layout, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both routes end in bind, which looks
 * up each required id under the root in a fixed order and, only when every one is found, passes
 * them all to the private constructor. If an id is absent, bind stops at the first one and throws
 * a NullPointerException naming it, so a finished binding never holds a null field. The root is
 * kept private and handed out through getRoot.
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
import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other public member is
 * specific to this layout.
 */
public final class ActivityAddCreateDetailBinding implements ViewBinding {
  /**
   * Filled by the cast of the View given to bind and reachable only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup in bind, so it keeps
   * pointing at the same view object for the life of the binding; a view added or replaced later
   * under the same id is not picked up.
   */
  @NonNull
  public final LinearLayout addpriceLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  /**
   * btnBack and btnSubmit are the only btn-prefixed fields typed as TextView; every other btn
   * field is a LinearLayout, so none of them can be assumed to be a Button.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout btnBelongCounty;

  @NonNull
  public final LinearLayout btnBelongDistributor;

  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnBelongTown;

  @NonNull
  public final LinearLayout btnBelongVillage;

  @NonNull
  public final LinearLayout btnBusinessMan;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDeadline;

  @NonNull
  public final LinearLayout btnExplain;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final LinearLayout btnPerNum;

  @NonNull
  public final LinearLayout btnPlantNum;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnSelectModelFieldType;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  /**
   * childAmmount, cusAmmount, cusMoney and editReason are the only fields typed as EditText, so
   * only on these does getText return an Editable and EditText methods such as setSelection work
   * without a cast.
   */
  @NonNull
  public final EditText childAmmount;

  @NonNull
  public final EditText cusAmmount;

  @NonNull
  public final EditText cusMoney;

  /**
   * Typed as TextView despite the edit prefix, like editCustomerName through editPostcode and
   * editRemark, so getText here returns a CharSequence, and any EditText-specific call needs a
   * cast.
   */
  @NonNull
  public final TextView editAdddetail;

  @NonNull
  public final TextView editCustomerName;

  @NonNull
  public final TextView editMobile;

  @NonNull
  public final TextView editModelFieldName;

  @NonNull
  public final TextView editPerNum;

  @NonNull
  public final TextView editPerson;

  @NonNull
  public final TextView editPlantNum;

  @NonNull
  public final TextView editPostcode;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final TextView editRemark;

  @NonNull
  public final TextView etRebatmoney;

  @NonNull
  public final ImageView explainArrow;

  @NonNull
  public final LinearLayout fanliLay;

  @NonNull
  public final LinearLayout fileLay;

  /**
   * Declared with the library's GridViewForScrollView class rather than GridView, so the element
   * under this id in the layout must be that class or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final GridViewForScrollView images2;

  @NonNull
  public final ImageView ivCardImageBeh;

  @NonNull
  public final ImageView ivCardImageFor;

  @NonNull
  public final ImageView ivZhiImage;

  /**
   * Like images2, this field uses the library's list class, so the layout element under R.id.list
   * must be a ListViewForScrollView or a subclass of it.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ImageView listArrow;

  @NonNull
  public final LinearLayout otherInfoLay;

  /**
   * Bound from R.id.radio_Not_OK; the four MyRadioButton fields drop the underscores of their ids,
   * so a search of the layout for the field name will not find the element.
   */
  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  /**
   * The two RadioGroup fields and the four buttons are separate references; bind does not check
   * that any button sits inside either group.
   */
  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final RadioGroup radiogroupprice2;

  @NonNull
  public final MyRadioButton radiopriceNotOK;

  @NonNull
  public final MyRadioButton radiopriceOK;

  /**
   * Each txt field is looked up on its own, apart from its btn counterpart; bind does not check
   * that one is nested in the other.
   */
  @NonNull
  public final TextView txtBelongCounty;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBusinessMan;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtModelFieldTypeName;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final LinearLayout upLevelLay;

  /**
   * Private, so bind is the only way to build an instance, and this constructor only assigns,
   * relying on bind having rejected null for each argument. Many parameters share a type, so the
   * argument order in bind must match this list exactly; swapping two LinearLayout arguments would
   * still compile and silently cross the fields.
   */
  private ActivityAddCreateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addpriceLay, @NonNull ImageView back, @NonNull ImageView book,
      @NonNull TextView btnBack, @NonNull LinearLayout btnBelongCounty,
      @NonNull LinearLayout btnBelongDistributor, @NonNull LinearLayout btnBelongSalesman,
      @NonNull LinearLayout btnBelongTown, @NonNull LinearLayout btnBelongVillage,
      @NonNull LinearLayout btnBusinessMan, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnDeadline, @NonNull LinearLayout btnExplain,
      @NonNull LinearLayout btnLay, @NonNull LinearLayout btnPerNum,
      @NonNull LinearLayout btnPlantNum, @NonNull LinearLayout btnProvince,
      @NonNull LinearLayout btnSelectModelFieldType, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTown, @NonNull EditText childAmmount, @NonNull EditText cusAmmount,
      @NonNull EditText cusMoney, @NonNull TextView editAdddetail,
      @NonNull TextView editCustomerName, @NonNull TextView editMobile,
      @NonNull TextView editModelFieldName, @NonNull TextView editPerNum,
      @NonNull TextView editPerson, @NonNull TextView editPlantNum, @NonNull TextView editPostcode,
      @NonNull EditText editReason, @NonNull TextView editRemark, @NonNull TextView etRebatmoney,
      @NonNull ImageView explainArrow, @NonNull LinearLayout fanliLay,
      @NonNull LinearLayout fileLay, @NonNull GridViewForScrollView images2,
      @NonNull ImageView ivCardImageBeh, @NonNull ImageView ivCardImageFor,
      @NonNull ImageView ivZhiImage, @NonNull ListViewForScrollView list,
      @NonNull ImageView listArrow, @NonNull LinearLayout otherInfoLay,
      @NonNull MyRadioButton radioNotOK, @NonNull MyRadioButton radioOK,
      @NonNull RadioGroup radiogroup2, @NonNull RadioGroup radiogroupprice2,
      @NonNull MyRadioButton radiopriceNotOK, @NonNull MyRadioButton radiopriceOK,
      @NonNull TextView txtBelongCounty, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongTown,
      @NonNull TextView txtBelongVillage, @NonNull TextView txtBusinessMan,
      @NonNull TextView txtCity, @NonNull TextView txtDeadline,
      @NonNull TextView txtModelFieldTypeName, @NonNull TextView txtProvince,
      @NonNull TextView txtTown, @NonNull LinearLayout upLevelLay) {
    this.rootView = rootView;
    this.addpriceLay = addpriceLay;
    this.back = back;
    this.book = book;
    this.btnBack = btnBack;
    this.btnBelongCounty = btnBelongCounty;
    this.btnBelongDistributor = btnBelongDistributor;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnBelongTown = btnBelongTown;
    this.btnBelongVillage = btnBelongVillage;
    this.btnBusinessMan = btnBusinessMan;
    this.btnCity = btnCity;
    this.btnDeadline = btnDeadline;
    this.btnExplain = btnExplain;
    this.btnLay = btnLay;
    this.btnPerNum = btnPerNum;
    this.btnPlantNum = btnPlantNum;
    this.btnProvince = btnProvince;
    this.btnSelectModelFieldType = btnSelectModelFieldType;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.childAmmount = childAmmount;
    this.cusAmmount = cusAmmount;
    this.cusMoney = cusMoney;
    this.editAdddetail = editAdddetail;
    this.editCustomerName = editCustomerName;
    this.editMobile = editMobile;
    this.editModelFieldName = editModelFieldName;
    this.editPerNum = editPerNum;
    this.editPerson = editPerson;
    this.editPlantNum = editPlantNum;
    this.editPostcode = editPostcode;
    this.editReason = editReason;
    this.editRemark = editRemark;
    this.etRebatmoney = etRebatmoney;
    this.explainArrow = explainArrow;
    this.fanliLay = fanliLay;
    this.fileLay = fileLay;
    this.images2 = images2;
    this.ivCardImageBeh = ivCardImageBeh;
    this.ivCardImageFor = ivCardImageFor;
    this.ivZhiImage = ivZhiImage;
    this.list = list;
    this.listArrow = listArrow;
    this.otherInfoLay = otherInfoLay;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.radiogroup2 = radiogroup2;
    this.radiogroupprice2 = radiogroupprice2;
    this.radiopriceNotOK = radiopriceNotOK;
    this.radiopriceOK = radiopriceOK;
    this.txtBelongCounty = txtBelongCounty;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBusinessMan = txtBusinessMan;
    this.txtCity = txtCity;
    this.txtDeadline = txtDeadline;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtProvince = txtProvince;
    this.txtTown = txtTown;
    this.upLevelLay = upLevelLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the top of the inflated layout that holds
    // every other field.
    return rootView;
  }

  @NonNull
  public static ActivityAddCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater has no parent to
    // build LayoutParams for the root, so the root layout attributes that depend on a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the inflated root, and bind must receive the root. Passing parent still lets the
    // inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_add_create_detail, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every binding, however it was created, passes the same
    // null checks.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate. Precondition: rootView must
   * be a LinearLayout whose subtree holds every listed id. The cast to LinearLayout happens only
   * in the final return, after all lookups, so a root of another type that still holds every id
   * throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityAddCreateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Every break leaves this labeled block and lands on the throw after it; the return at its end
    // is the only way out without an exception. Lookups run in the order written, so if both back
    // and book are absent, only back is reported, and a fix has to be rerun to find the next
    // missing id.
    missingId: {
      id = R.id.addpriceLay;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if the layout repeats an id, the view found first is the one bound.
      LinearLayout addpriceLay = rootView.findViewById(id);
      if (addpriceLay == null) {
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

      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.btnBusinessMan;
      LinearLayout btnBusinessMan = rootView.findViewById(id);
      if (btnBusinessMan == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDeadline;
      LinearLayout btnDeadline = rootView.findViewById(id);
      if (btnDeadline == null) {
        break missingId;
      }

      id = R.id.btnExplain;
      LinearLayout btnExplain = rootView.findViewById(id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.btnLay;
      LinearLayout btnLay = rootView.findViewById(id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btnPerNum;
      LinearLayout btnPerNum = rootView.findViewById(id);
      if (btnPerNum == null) {
        break missingId;
      }

      id = R.id.btnPlantNum;
      LinearLayout btnPlantNum = rootView.findViewById(id);
      if (btnPlantNum == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnSelectModelFieldType;
      LinearLayout btnSelectModelFieldType = rootView.findViewById(id);
      if (btnSelectModelFieldType == null) {
        break missingId;
      }

      // This id is read through the fully qualified R.id, so a rename has to be made in that class
      // as well.
      id = com.norlania.marketing.R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      // Assigned to an EditText, so the element found under this id must be an EditText or a
      // subclass; a plain TextView there would make this assignment throw a ClassCastException.
      id = R.id.childAmmount;
      EditText childAmmount = rootView.findViewById(id);
      if (childAmmount == null) {
        break missingId;
      }

      id = R.id.cusAmmount;
      EditText cusAmmount = rootView.findViewById(id);
      if (cusAmmount == null) {
        break missingId;
      }

      id = R.id.cusMoney;
      EditText cusMoney = rootView.findViewById(id);
      if (cusMoney == null) {
        break missingId;
      }

      id = R.id.editAdddetail;
      TextView editAdddetail = rootView.findViewById(id);
      if (editAdddetail == null) {
        break missingId;
      }

      id = R.id.editCustomerName;
      TextView editCustomerName = rootView.findViewById(id);
      if (editCustomerName == null) {
        break missingId;
      }

      id = R.id.editMobile;
      TextView editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editModelFieldName;
      TextView editModelFieldName = rootView.findViewById(id);
      if (editModelFieldName == null) {
        break missingId;
      }

      id = R.id.editPerNum;
      TextView editPerNum = rootView.findViewById(id);
      if (editPerNum == null) {
        break missingId;
      }

      id = R.id.editPerson;
      TextView editPerson = rootView.findViewById(id);
      if (editPerson == null) {
        break missingId;
      }

      id = R.id.editPlantNum;
      TextView editPlantNum = rootView.findViewById(id);
      if (editPlantNum == null) {
        break missingId;
      }

      id = R.id.editPostcode;
      TextView editPostcode = rootView.findViewById(id);
      if (editPostcode == null) {
        break missingId;
      }

      id = R.id.editReason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      // Like btnSubmit, this id is read through the fully qualified R.id.
      id = com.norlania.marketing.R.id.editRemark;
      TextView editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.etRebatmoney;
      TextView etRebatmoney = rootView.findViewById(id);
      if (etRebatmoney == null) {
        break missingId;
      }

      id = R.id.explainArrow;
      ImageView explainArrow = rootView.findViewById(id);
      if (explainArrow == null) {
        break missingId;
      }

      id = R.id.fanliLay;
      LinearLayout fanliLay = rootView.findViewById(id);
      if (fanliLay == null) {
        break missingId;
      }

      id = R.id.fileLay;
      LinearLayout fileLay = rootView.findViewById(id);
      if (fileLay == null) {
        break missingId;
      }

      // The generic findViewById result is cast to GridViewForScrollView at this assignment, so a
      // layout element of another class fails here with a ClassCastException rather than through
      // the null check below.
      id = R.id.images2;
      GridViewForScrollView images2 = rootView.findViewById(id);
      if (images2 == null) {
        break missingId;
      }

      id = R.id.ivCardImageBeh;
      ImageView ivCardImageBeh = rootView.findViewById(id);
      if (ivCardImageBeh == null) {
        break missingId;
      }

      id = R.id.ivCardImageFor;
      ImageView ivCardImageFor = rootView.findViewById(id);
      if (ivCardImageFor == null) {
        break missingId;
      }

      id = R.id.ivZhiImage;
      ImageView ivZhiImage = rootView.findViewById(id);
      if (ivZhiImage == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listArrow;
      ImageView listArrow = rootView.findViewById(id);
      if (listArrow == null) {
        break missingId;
      }

      id = R.id.otherInfoLay;
      LinearLayout otherInfoLay = rootView.findViewById(id);
      if (otherInfoLay == null) {
        break missingId;
      }

      // The id name keeps its underscores while the local variable and field do not; the same
      // holds for radio_OK, radioprice_Not_OK and radioprice_OK below.
      id = R.id.radio_Not_OK;
      MyRadioButton radioNotOK = rootView.findViewById(id);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radio_OK;
      MyRadioButton radioOK = rootView.findViewById(id);
      if (radioOK == null) {
        break missingId;
      }

      // RadioGroup is the platform class, not a library subclass, so any RadioGroup element under
      // this id binds.
      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = rootView.findViewById(id);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.radiogroupprice2;
      RadioGroup radiogroupprice2 = rootView.findViewById(id);
      if (radiogroupprice2 == null) {
        break missingId;
      }

      id = R.id.radioprice_Not_OK;
      MyRadioButton radiopriceNotOK = rootView.findViewById(id);
      if (radiopriceNotOK == null) {
        break missingId;
      }

      id = R.id.radioprice_OK;
      MyRadioButton radiopriceOK = rootView.findViewById(id);
      if (radiopriceOK == null) {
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

      id = R.id.txtBusinessMan;
      TextView txtBusinessMan = rootView.findViewById(id);
      if (txtBusinessMan == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = rootView.findViewById(id);
      if (txtDeadline == null) {
        break missingId;
      }

      // Fields that differ only slightly in name, such as txtModelFieldTypeName here and
      // editModelFieldName above, are separate ids and separate lookups.
      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(id);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      // This is the last lookup; once its null check passes, none of the local views above is
      // null, and control reaches the return.
      id = R.id.upLevelLay;
      LinearLayout upLevelLay = rootView.findViewById(id);
      if (upLevelLay == null) {
        break missingId;
      }

      // The argument list repeats the constructor's parameter order; the cast of rootView runs
      // only here, after every lookup has passed.
      return new ActivityAddCreateDetailBinding((LinearLayout) rootView, addpriceLay, back, book,
          btnBack, btnBelongCounty, btnBelongDistributor, btnBelongSalesman, btnBelongTown,
          btnBelongVillage, btnBusinessMan, btnCity, btnDeadline, btnExplain, btnLay, btnPerNum,
          btnPlantNum, btnProvince, btnSelectModelFieldType, btnSubmit, btnTown, childAmmount,
          cusAmmount, cusMoney, editAdddetail, editCustomerName, editMobile, editModelFieldName,
          editPerNum, editPerson, editPlantNum, editPostcode, editReason, editRemark, etRebatmoney,
          explainArrow, fanliLay, fileLay, images2, ivCardImageBeh, ivCardImageFor, ivZhiImage,
          list, listArrow, otherInfoLay, radioNotOK, radioOK, radiogroup2, radiogroupprice2,
          radiopriceNotOK, radiopriceOK, txtBelongCounty, txtBelongDistributor, txtBelongSalesman,
          txtBelongTown, txtBelongVillage, txtBusinessMan, txtCity, txtDeadline,
          txtModelFieldTypeName, txtProvince, txtTown, upLevelLay);
    }
    // The id still holds the value of the failed lookup, because each step assigns id before
    // calling findViewById. getResourceName gives the full package:type/entry form, so a missing
    // book would produce a message ending in id/book.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception at bind time, rather than returning a binding with null fields,
    // means a layout that does not match shows up at once instead of at the first use of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
