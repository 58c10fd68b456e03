/*
 * Ties the views of the activity_add_create_file layout to typed fields, so callers can reach them
 * without making their own findViewById calls. Control starts in either inflate method. Each one
 * builds the view tree from the layout and hands its root to bind. bind can also be called
 * directly on a tree that already exists. It looks up every required view under the root in a
 * fixed order, then either passes all of them to the private constructor or throws, naming the
 * first id it could not find. A finished instance holds only final references, and getRoot returns
 * the top LinearLayout that bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class ActivityAddCreateFileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so binding a tree whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view found by id somewhere under rootView. None can be null,
   * because bind throws before the constructor runs if any lookup misses.
   */
  @NonNull
  public final LinearLayout addpriceLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView btCardImageBeh;

  @NonNull
  public final TextView btCardImageFor;

  @NonNull
  public final TextView btZhiImage;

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
  public final LinearLayout btnPerNum;

  @NonNull
  public final LinearLayout btnPlantNum;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnSelectModelFieldType;

  /**
   * Unlike most fields here, this view is found with a literal integer id rather than an R.id
   * constant; see bind.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final EditText editAdddetail;

  @NonNull
  public final EditText editCustomerName;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editModelFieldName;

  @NonNull
  public final EditText editPerNum;

  @NonNull
  public final EditText editPerson;

  @NonNull
  public final EditText editPlantNum;

  @NonNull
  public final EditText editPostcode;

  /**
   * Also looked up by a literal integer id in bind, not by an R.id constant.
   */
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText etRebatmoney;

  @NonNull
  public final LinearLayout fanliLay;

  @NonNull
  public final GridViewForScrollView images2;

  @NonNull
  public final RoundedImageView ivCardImageBeh;

  @NonNull
  public final RoundedImageView ivCardImageFor;

  @NonNull
  public final RoundedImageView ivZhiImage;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final RadioGroup radiogroupprice2;

  @NonNull
  public final MyRadioButton radiopriceNotOK;

  @NonNull
  public final MyRadioButton radiopriceOK;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Private, so instances come only from bind. It stores the references it receives and does no
   * lookup or checking of its own. Several parameters share a type, so the order of the arguments
   * in bind's call is all that keeps each view in its matching field.
   */
  private ActivityAddCreateFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addpriceLay, @NonNull ImageView back, @NonNull ImageView book,
      @NonNull TextView btCardImageBeh, @NonNull TextView btCardImageFor,
      @NonNull TextView btZhiImage, @NonNull LinearLayout btnBelongCounty,
      @NonNull LinearLayout btnBelongDistributor, @NonNull LinearLayout btnBelongSalesman,
      @NonNull LinearLayout btnBelongTown, @NonNull LinearLayout btnBelongVillage,
      @NonNull LinearLayout btnBusinessMan, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnDeadline, @NonNull LinearLayout btnPerNum,
      @NonNull LinearLayout btnPlantNum, @NonNull LinearLayout btnProvince,
      @NonNull LinearLayout btnSelectModelFieldType, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTown, @NonNull EditText editAdddetail,
      @NonNull EditText editCustomerName, @NonNull EditText editMobile,
      @NonNull EditText editModelFieldName, @NonNull EditText editPerNum,
      @NonNull EditText editPerson, @NonNull EditText editPlantNum, @NonNull EditText editPostcode,
      @NonNull EditText editRemark, @NonNull EditText etRebatmoney, @NonNull LinearLayout fanliLay,
      @NonNull GridViewForScrollView images2, @NonNull RoundedImageView ivCardImageBeh,
      @NonNull RoundedImageView ivCardImageFor, @NonNull RoundedImageView ivZhiImage,
      @NonNull ListViewForScrollView list, @NonNull MyRadioButton radioNotOK,
      @NonNull MyRadioButton radioOK, @NonNull RadioGroup radiogroup2,
      @NonNull RadioGroup radiogroupprice2, @NonNull MyRadioButton radiopriceNotOK,
      @NonNull MyRadioButton radiopriceOK, @NonNull NestedScrollView scrollView,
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
    this.btCardImageBeh = btCardImageBeh;
    this.btCardImageFor = btCardImageFor;
    this.btZhiImage = btZhiImage;
    this.btnBelongCounty = btnBelongCounty;
    this.btnBelongDistributor = btnBelongDistributor;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnBelongTown = btnBelongTown;
    this.btnBelongVillage = btnBelongVillage;
    this.btnBusinessMan = btnBusinessMan;
    this.btnCity = btnCity;
    this.btnDeadline = btnDeadline;
    this.btnPerNum = btnPerNum;
    this.btnPlantNum = btnPlantNum;
    this.btnProvince = btnProvince;
    this.btnSelectModelFieldType = btnSelectModelFieldType;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.editAdddetail = editAdddetail;
    this.editCustomerName = editCustomerName;
    this.editMobile = editMobile;
    this.editModelFieldName = editModelFieldName;
    this.editPerNum = editPerNum;
    this.editPerson = editPerson;
    this.editPlantNum = editPlantNum;
    this.editPostcode = editPostcode;
    this.editRemark = editRemark;
    this.etRebatmoney = etRebatmoney;
    this.fanliLay = fanliLay;
    this.images2 = images2;
    this.ivCardImageBeh = ivCardImageBeh;
    this.ivCardImageFor = ivCardImageFor;
    this.ivZhiImage = ivZhiImage;
    this.list = list;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.radiogroup2 = radiogroup2;
    this.radiogroupprice2 = radiogroupprice2;
    this.radiopriceNotOK = radiopriceNotOK;
    this.radiopriceOK = radiopriceOK;
    this.scrollView = scrollView;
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

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the root's
   * layout attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityAddCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new view tree from the layout each time it is called, then binds it. Two calls give
   * two separate trees and two bindings.
   */
  @NonNull
  public static ActivityAddCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root itself
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_add_create_file, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The root is already in the parent before bind runs, so a failed lookup
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every id lookup happens here on the new tree, so a layout missing any required view fails at
    // inflate time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreateFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    // findViewById searches rootView and all its descendants, returning null when no view has the
    // id. Each failed check breaks out of this labeled block, skipping the constructor call at its
    // end. The lookup order only decides which id is reported: if both back and book are missing,
    // back's id is reported because it is checked first.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that
      // failed. Assigning it after the lookup would make the error name the previous, found view
      // instead.
      id = R.id.addpriceLay;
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

      id = R.id.btCardImageBeh;
      TextView btCardImageBeh = rootView.findViewById(id);
      if (btCardImageBeh == null) {
        break missingId;
      }

      id = R.id.btCardImageFor;
      TextView btCardImageFor = rootView.findViewById(id);
      if (btCardImageFor == null) {
        break missingId;
      }

      id = R.id.btZhiImage;
      TextView btZhiImage = rootView.findViewById(id);
      if (btZhiImage == null) {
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

      // A literal integer rather than an R.id constant. It must equal the id the layout gives
      // the submit TextView; otherwise this lookup misses or picks up a different view.
      id = 2131296648;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.editAdddetail;
      EditText editAdddetail = rootView.findViewById(id);
      if (editAdddetail == null) {
        break missingId;
      }

      id = R.id.editCustomerName;
      EditText editCustomerName = rootView.findViewById(id);
      if (editCustomerName == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editModelFieldName;
      EditText editModelFieldName = rootView.findViewById(id);
      if (editModelFieldName == null) {
        break missingId;
      }

      id = R.id.editPerNum;
      EditText editPerNum = rootView.findViewById(id);
      if (editPerNum == null) {
        break missingId;
      }

      id = R.id.editPerson;
      EditText editPerson = rootView.findViewById(id);
      if (editPerson == null) {
        break missingId;
      }

      id = R.id.editPlantNum;
      EditText editPlantNum = rootView.findViewById(id);
      if (editPlantNum == null) {
        break missingId;
      }

      id = R.id.editPostcode;
      EditText editPostcode = rootView.findViewById(id);
      if (editPostcode == null) {
        break missingId;
      }

      // A literal integer id, like the submit lookup above. It stays correct only while the
      // layout's remark EditText keeps exactly this id; otherwise the lookup misses or returns
      // some other view.
      id = 2131297094;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.etRebatmoney;
      EditText etRebatmoney = rootView.findViewById(id);
      if (etRebatmoney == null) {
        break missingId;
      }

      id = R.id.fanliLay;
      LinearLayout fanliLay = rootView.findViewById(id);
      if (fanliLay == null) {
        break missingId;
      }

      id = R.id.images2;
      GridViewForScrollView images2 = rootView.findViewById(id);
      if (images2 == null) {
        break missingId;
      }

      id = R.id.ivCardImageBeh;
      RoundedImageView ivCardImageBeh = rootView.findViewById(id);
      if (ivCardImageBeh == null) {
        break missingId;
      }

      id = R.id.ivCardImageFor;
      RoundedImageView ivCardImageFor = rootView.findViewById(id);
      if (ivCardImageFor == null) {
        break missingId;
      }

      id = R.id.ivZhiImage;
      RoundedImageView ivZhiImage = rootView.findViewById(id);
      if (ivZhiImage == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The resource id uses underscores (radio_Not_OK) while the field is radioNotOK. Search the
      // layout by the id name, not the field name. The same applies to the three radio ids that
      // follow.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.upLevelLay;
      LinearLayout upLevelLay = rootView.findViewById(id);
      if (upLevelLay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind is
      // called directly on a view that is not a LinearLayout. Arguments must follow the
      // constructor's parameter order exactly, since swapping two TextViews or two LinearLayouts
      // would still compile but bind the wrong views.
      return new ActivityAddCreateFileBinding((LinearLayout) rootView, addpriceLay, back, book,
          btCardImageBeh, btCardImageFor, btZhiImage, btnBelongCounty, btnBelongDistributor,
          btnBelongSalesman, btnBelongTown, btnBelongVillage, btnBusinessMan, btnCity, btnDeadline,
          btnPerNum, btnPlantNum, btnProvince, btnSelectModelFieldType, btnSubmit, btnTown,
          editAdddetail, editCustomerName, editMobile, editModelFieldName, editPerNum, editPerson,
          editPlantNum, editPostcode, editRemark, etRebatmoney, fanliLay, images2, ivCardImageBeh,
          ivCardImageFor, ivZhiImage, list, radioNotOK, radioOK, radiogroup2, radiogroupprice2,
          radiopriceNotOK, radiopriceOK, scrollView, txtBelongCounty, txtBelongDistributor,
          txtBelongSalesman, txtBelongTown, txtBelongVillage, txtBusinessMan, txtCity, txtDeadline,
          txtModelFieldTypeName, txtProvince, txtTown, upLevelLay);
    }
    // Reached only through a break. getResourceName turns the failing id into a
    // "package:type/entry" string for the message. If the id is unknown to the resources at all,
    // this throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no binding with an unset field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
