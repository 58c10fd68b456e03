/*
 * Holds typed references to the views of the activity_add_farm_tech_meeting layout, so callers can
 * reach them without doing their own lookups. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or by calling bind directly on a
 * view tree inflated elsewhere. bind looks up each required id in turn. It then either passes
 * every view found to the private constructor or throws, naming the first id not found, so an
 * instance never exists with a missing view. Every reference is final and set once, and getRoot
 * returns the root LinearLayout that bind searched.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

/**
 * Implements ViewBinding but narrows its root to LinearLayout; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityAddFarmTechMeetingBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout btnBigfarmers;

  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnFarmTechMeetingType;

  @NonNull
  public final LinearLayout btnModelField;

  @NonNull
  public final LinearLayout btnRemark;

  @NonNull
  public final LinearLayout btnTerminal;

  /**
   * The three check boxes are bound as separate fields, so each one's checked state is read and
   * set through its own reference.
   */
  @NonNull
  public final CheckBox checkChief;

  @NonNull
  public final CheckBox checkManager;

  @NonNull
  public final CheckBox checkPresident;

  @NonNull
  public final TextView distributorStar;

  @NonNull
  public final EditText editFarmTechMeetingName;

  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final EditText editMeetingAddress;

  @NonNull
  public final EditText editRemark;

  /**
   * Seven GridViewForScrollView fields, each bound to its own id; nothing in this class ties a
   * grid to particular content, each is only the view found under its id.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final GridViewForScrollView images1;

  @NonNull
  public final GridViewForScrollView images2;

  @NonNull
  public final GridViewForScrollView images3;

  @NonNull
  public final GridViewForScrollView imagesPolicy;

  @NonNull
  public final GridViewForScrollView imagesWechat;

  @NonNull
  public final LinearLayout layoutPhoto0;

  @NonNull
  public final LinearLayout layoutPhoto1;

  @NonNull
  public final LinearLayout layoutPhotoContrast;

  @NonNull
  public final LinearLayout layoutPhotoManager;

  @NonNull
  public final LinearLayout layoutPhotoPolicy;

  @NonNull
  public final LinearLayout layoutPhotoWechat;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llMeetingAddress;

  /**
   * radio0 and radio1 are looked up by their own ids rather than taken from the group's children,
   * so the binding does not depend on how the buttons are nested in the layout.
   */
  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final TextView submit;

  /**
   * teminalStar keeps the spelling of its id R.id.teminalStar; renaming the field alone would not
   * change the id that bind looks up.
   */
  @NonNull
  public final TextView teminalStar;

  @NonNull
  public final TextView txtBigfarmers;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtFarmTechMeetingType;

  @NonNull
  public final TextView txtMeetingDate;

  @NonNull
  public final TextView txtModelField;

  @NonNull
  public final TextView txtTerminal;

  /**
   * Only stores references. Parameter order must match the single call in bind: there are fifteen
   * LinearLayout parameters besides rootView and nine TextView parameters, so a swapped pair would
   * still compile and silently bind the wrong view.
   */
  private ActivityAddFarmTechMeetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull LinearLayout btnBigfarmers,
      @NonNull LinearLayout btnCalendar, @NonNull LinearLayout btnDistributor,
      @NonNull LinearLayout btnFarmTechMeetingType, @NonNull LinearLayout btnModelField,
      @NonNull LinearLayout btnRemark, @NonNull LinearLayout btnTerminal,
      @NonNull CheckBox checkChief, @NonNull CheckBox checkManager, @NonNull CheckBox checkPresident,
      @NonNull TextView distributorStar, @NonNull EditText editFarmTechMeetingName,
      @NonNull EditText editGroupName, @NonNull EditText editMeetingAddress,
      @NonNull EditText editRemark, @NonNull GridViewForScrollView images,
      @NonNull GridViewForScrollView images0, @NonNull GridViewForScrollView images1,
      @NonNull GridViewForScrollView images2, @NonNull GridViewForScrollView images3,
      @NonNull GridViewForScrollView imagesPolicy, @NonNull GridViewForScrollView imagesWechat,
      @NonNull LinearLayout layoutPhoto0, @NonNull LinearLayout layoutPhoto1,
      @NonNull LinearLayout layoutPhotoContrast, @NonNull LinearLayout layoutPhotoManager,
      @NonNull LinearLayout layoutPhotoPolicy, @NonNull LinearLayout layoutPhotoWechat,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llMeetingAddress,
      @NonNull RadioGroup radio, @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull TextView submit, @NonNull TextView teminalStar, @NonNull TextView txtBigfarmers,
      @NonNull TextView txtDistributor, @NonNull TextView txtFarmTechMeetingType,
      @NonNull TextView txtMeetingDate, @NonNull TextView txtModelField,
      @NonNull TextView txtTerminal) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnBigfarmers = btnBigfarmers;
    this.btnCalendar = btnCalendar;
    this.btnDistributor = btnDistributor;
    this.btnFarmTechMeetingType = btnFarmTechMeetingType;
    this.btnModelField = btnModelField;
    this.btnRemark = btnRemark;
    this.btnTerminal = btnTerminal;
    this.checkChief = checkChief;
    this.checkManager = checkManager;
    this.checkPresident = checkPresident;
    this.distributorStar = distributorStar;
    this.editFarmTechMeetingName = editFarmTechMeetingName;
    this.editGroupName = editGroupName;
    this.editMeetingAddress = editMeetingAddress;
    this.editRemark = editRemark;
    this.images = images;
    this.images0 = images0;
    this.images1 = images1;
    this.images2 = images2;
    this.images3 = images3;
    this.imagesPolicy = imagesPolicy;
    this.imagesWechat = imagesWechat;
    this.layoutPhoto0 = layoutPhoto0;
    this.layoutPhoto1 = layoutPhoto1;
    this.layoutPhotoContrast = layoutPhotoContrast;
    this.layoutPhotoManager = layoutPhotoManager;
    this.layoutPhotoPolicy = layoutPhotoPolicy;
    this.layoutPhotoWechat = layoutPhotoWechat;
    this.llGroupName = llGroupName;
    this.llMeetingAddress = llMeetingAddress;
    this.radio = radio;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.submit = submit;
    this.teminalStar = teminalStar;
    this.txtBigfarmers = txtBigfarmers;
    this.txtDistributor = txtDistributor;
    this.txtFarmTechMeetingType = txtFarmTechMeetingType;
    this.txtMeetingDate = txtMeetingDate;
    this.txtModelField = txtModelField;
    this.txtTerminal = txtTerminal;
  }

  /**
   * Java allows LinearLayout as a covariant override of ViewBinding.getRoot, so callers need no
   * cast to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so LayoutInflater ignores layout_ attributes on the
   * root element until the caller gives the root a parent.
   */
  @NonNull
  public static ActivityAddFarmTechMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFarmTechMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply LayoutParams for the root,
    // while the call still returns the inflated root itself; with attach set true, inflate would
    // return parent instead, and the root passed to bind would be the parent rather than this
    // layout.
    View root = inflater.inflate(R.layout.activity_add_farm_tech_meeting, parent, false);
    // Precondition: attachToParent set true needs a non-null parent, since addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as it is a LinearLayout containing every required
   * id; the lookups do not check which layout file the tree came from.
   */
  @NonNull
  public static ActivityAddFarmTechMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so when a break fires it still holds the id that came back
    // null. Lookups run in a fixed order, so if two views are missing, only the earlier one is
    // reported.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies the check; if an id appears more than once, the first match found is bound.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnBigfarmers;
      LinearLayout btnBigfarmers = rootView.findViewById(id);
      if (btnBigfarmers == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      LinearLayout btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnFarmTechMeetingType;
      LinearLayout btnFarmTechMeetingType = rootView.findViewById(id);
      if (btnFarmTechMeetingType == null) {
        break missingId;
      }

      id = R.id.btnModelField;
      LinearLayout btnModelField = rootView.findViewById(id);
      if (btnModelField == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      LinearLayout btnRemark = rootView.findViewById(id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btnTerminal;
      LinearLayout btnTerminal = rootView.findViewById(id);
      if (btnTerminal == null) {
        break missingId;
      }

      // From here some ids use underscores (check_chief, edit_remark, images_policy) while field
      // names are camel case; a new view must be added here with its exact resource id, and under
      // its camel-case name in the fields and constructor.
      id = R.id.check_chief;
      CheckBox checkChief = rootView.findViewById(id);
      if (checkChief == null) {
        break missingId;
      }

      id = R.id.check_manager;
      CheckBox checkManager = rootView.findViewById(id);
      if (checkManager == null) {
        break missingId;
      }

      id = R.id.check_president;
      CheckBox checkPresident = rootView.findViewById(id);
      if (checkPresident == null) {
        break missingId;
      }

      id = R.id.distributorStar;
      TextView distributorStar = rootView.findViewById(id);
      if (distributorStar == null) {
        break missingId;
      }

      id = R.id.editFarmTechMeetingName;
      EditText editFarmTechMeetingName = rootView.findViewById(id);
      if (editFarmTechMeetingName == null) {
        break missingId;
      }

      id = R.id.editGroupName;
      EditText editGroupName = rootView.findViewById(id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.editMeetingAddress;
      EditText editMeetingAddress = rootView.findViewById(id);
      if (editMeetingAddress == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images0;
      GridViewForScrollView images0 = rootView.findViewById(id);
      if (images0 == null) {
        break missingId;
      }

      id = R.id.images1;
      GridViewForScrollView images1 = rootView.findViewById(id);
      if (images1 == null) {
        break missingId;
      }

      id = R.id.images2;
      GridViewForScrollView images2 = rootView.findViewById(id);
      if (images2 == null) {
        break missingId;
      }

      id = R.id.images3;
      GridViewForScrollView images3 = rootView.findViewById(id);
      if (images3 == null) {
        break missingId;
      }

      id = R.id.images_policy;
      GridViewForScrollView imagesPolicy = rootView.findViewById(id);
      if (imagesPolicy == null) {
        break missingId;
      }

      id = R.id.images_wechat;
      GridViewForScrollView imagesWechat = rootView.findViewById(id);
      if (imagesWechat == null) {
        break missingId;
      }

      id = R.id.layout_photo0;
      LinearLayout layoutPhoto0 = rootView.findViewById(id);
      if (layoutPhoto0 == null) {
        break missingId;
      }

      id = R.id.layout_photo1;
      LinearLayout layoutPhoto1 = rootView.findViewById(id);
      if (layoutPhoto1 == null) {
        break missingId;
      }

      id = R.id.layout_photo_contrast;
      LinearLayout layoutPhotoContrast = rootView.findViewById(id);
      if (layoutPhotoContrast == null) {
        break missingId;
      }

      id = R.id.layout_photo_manager;
      LinearLayout layoutPhotoManager = rootView.findViewById(id);
      if (layoutPhotoManager == null) {
        break missingId;
      }

      id = R.id.layout_photo_policy;
      LinearLayout layoutPhotoPolicy = rootView.findViewById(id);
      if (layoutPhotoPolicy == null) {
        break missingId;
      }

      id = R.id.layout_photo_wechat;
      LinearLayout layoutPhotoWechat = rootView.findViewById(id);
      if (layoutPhotoWechat == null) {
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

      // radio is checked before radio0 and radio1, so if the group and a button are both absent,
      // the group's id is the one reported.
      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.teminalStar;
      TextView teminalStar = rootView.findViewById(id);
      if (teminalStar == null) {
        break missingId;
      }

      id = R.id.txtBigfarmers;
      TextView txtBigfarmers = rootView.findViewById(id);
      if (txtBigfarmers == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtFarmTechMeetingType;
      TextView txtFarmTechMeetingType = rootView.findViewById(id);
      if (txtFarmTechMeetingType == null) {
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

      // Last required lookup; reaching the return below means all 43 views were found.
      id = R.id.txtTerminal;
      TextView txtTerminal = rootView.findViewById(id);
      if (txtTerminal == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter order. rootView is cast only here,
      // after every lookup, so a root that is not a LinearLayout throws ClassCastException only
      // once all ids have been found.
      return new ActivityAddFarmTechMeetingBinding((LinearLayout) rootView, back, book,
          btnBigfarmers, btnCalendar, btnDistributor, btnFarmTechMeetingType, btnModelField,
          btnRemark, btnTerminal, checkChief, checkManager, checkPresident, distributorStar,
          editFarmTechMeetingName, editGroupName, editMeetingAddress, editRemark, images, images0,
          images1, images2, images3, imagesPolicy, imagesWechat, layoutPhoto0, layoutPhoto1,
          layoutPhotoContrast, layoutPhotoManager, layoutPhotoPolicy, layoutPhotoWechat,
          llGroupName, llMeetingAddress, radio, radio0, radio1, submit, teminalStar,
          txtBigfarmers, txtDistributor, txtFarmTechMeetingType, txtMeetingDate, txtModelField,
          txtTerminal);
    }
    // getResourceName turns the integer id into its full package:type/entry name; for example, a
    // missing R.id.submit is reported by a name ending in id/submit rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
