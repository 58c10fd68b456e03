/*
 * Binds the fragment_model_field_visit_basic_info layout's views to typed final fields, so callers
 * reach each view by field instead of calling findViewById. Both inflate overloads inflate the
 * layout and then call bind, and callers may also pass an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order inside a labelled block. The first
 * lookup that returns null leaves the block and becomes a NullPointerException naming that id, so
 * an instance exists only when every view was found. getRoot hands back the root, which bind casts
 * to LinearLayout.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

/**
 * Holds one reference per looked-up view. All fields are final and set only by the private
 * constructor, so they cannot be reassigned after bind succeeds.
 */
public final class FragmentModelFieldVisitBasicInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. That cast runs only after every lookup has
   * succeeded, so a root of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids as bind maps them; underscore ids become camel case, for
   * example ll_ok to llOk and radio_Not_OK to radioNotOK, while plain ids such as LayoutKjChannel
   * keep their spelling and capitals.
   */
  @NonNull
  public final LinearLayout LayoutKjChannel;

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
  public final LinearLayout btnKjChannel;

  @NonNull
  public final LinearLayout btnLatestCheckRecard;

  @NonNull
  public final LinearLayout btnLatestVisitRecard;

  /**
   * Typed as TextView rather than a button class despite the btn prefix, so callers get only
   * TextView and View methods on it.
   */
  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final LinearLayout btnPerNum;

  @NonNull
  public final LinearLayout btnPlantCover;

  @NonNull
  public final LinearLayout btnPlantMatch;

  @NonNull
  public final LinearLayout btnPlantNum;

  @NonNull
  public final LinearLayout btnSelectModelFieldType;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editModelFieldName;

  @NonNull
  public final EditText editPerNum;

  @NonNull
  public final EditText editPlantNum;

  /**
   * Two separate grid views with distinct ids, images and images0, each found by its own lookup in
   * bind.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final LinearLayout llNotOk;

  @NonNull
  public final LinearLayout llOk;

  /**
   * The four radio fields are typed as MyRadioButton; bind assigns whatever view carries each id
   * to that type.
   */
  @NonNull
  public final MyRadioButton radioDoing;

  @NonNull
  public final MyRadioButton radioDone;

  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroup2;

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
  public final TextView txtKjChannelName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtModelFieldTypeName;

  @NonNull
  public final TextView txtPlantCover;

  @NonNull
  public final TextView txtPlantMatch;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUpdateLocation;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view, which backs the NonNull annotations.
   */
  private FragmentModelFieldVisitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutKjChannel, @NonNull LinearLayout btnBelongCounty,
      @NonNull LinearLayout btnBelongDistributor, @NonNull LinearLayout btnBelongSalesman,
      @NonNull LinearLayout btnBelongTown, @NonNull LinearLayout btnBelongVillage,
      @NonNull LinearLayout btnBusinessMan, @NonNull LinearLayout btnKjChannel,
      @NonNull LinearLayout btnLatestCheckRecard, @NonNull LinearLayout btnLatestVisitRecard,
      @NonNull TextView btnNavigate, @NonNull LinearLayout btnPerNum,
      @NonNull LinearLayout btnPlantCover, @NonNull LinearLayout btnPlantMatch,
      @NonNull LinearLayout btnPlantNum, @NonNull LinearLayout btnSelectModelFieldType,
      @NonNull TextView btnSubmit, @NonNull EditText editMobile,
      @NonNull EditText editModelFieldName, @NonNull EditText editPerNum,
      @NonNull EditText editPlantNum, @NonNull GridViewForScrollView images,
      @NonNull GridViewForScrollView images0, @NonNull LinearLayout llNotOk,
      @NonNull LinearLayout llOk, @NonNull MyRadioButton radioDoing,
      @NonNull MyRadioButton radioDone, @NonNull MyRadioButton radioNotOK,
      @NonNull MyRadioButton radioOK, @NonNull RadioGroup radiogroup,
      @NonNull RadioGroup radiogroup2, @NonNull TextView txtBelongCounty,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtBelongSalesman,
      @NonNull TextView txtBelongTown, @NonNull TextView txtBelongVillage,
      @NonNull TextView txtBusinessMan, @NonNull TextView txtKjChannelName,
      @NonNull TextView txtLocation, @NonNull TextView txtModelFieldTypeName,
      @NonNull TextView txtPlantCover, @NonNull TextView txtPlantMatch,
      @NonNull TextView txtRemark, @NonNull TextView txtUpdateLocation) {
    // Stores the references as given; the binding and the view tree share the same view objects,
    // so changes made through a field show in the layout.
    this.rootView = rootView;
    this.LayoutKjChannel = LayoutKjChannel;
    this.btnBelongCounty = btnBelongCounty;
    this.btnBelongDistributor = btnBelongDistributor;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnBelongTown = btnBelongTown;
    this.btnBelongVillage = btnBelongVillage;
    this.btnBusinessMan = btnBusinessMan;
    this.btnKjChannel = btnKjChannel;
    this.btnLatestCheckRecard = btnLatestCheckRecard;
    this.btnLatestVisitRecard = btnLatestVisitRecard;
    this.btnNavigate = btnNavigate;
    this.btnPerNum = btnPerNum;
    this.btnPlantCover = btnPlantCover;
    this.btnPlantMatch = btnPlantMatch;
    this.btnPlantNum = btnPlantNum;
    this.btnSelectModelFieldType = btnSelectModelFieldType;
    this.btnSubmit = btnSubmit;
    this.editMobile = editMobile;
    this.editModelFieldName = editModelFieldName;
    this.editPerNum = editPerNum;
    this.editPlantNum = editPlantNum;
    this.images = images;
    this.images0 = images0;
    this.llNotOk = llNotOk;
    this.llOk = llOk;
    this.radioDoing = radioDoing;
    this.radioDone = radioDone;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.radiogroup = radiogroup;
    this.radiogroup2 = radiogroup2;
    this.txtBelongCounty = txtBelongCounty;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBusinessMan = txtBusinessMan;
    this.txtKjChannelName = txtKjChannelName;
    this.txtLocation = txtLocation;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtPlantCover = txtPlantCover;
    this.txtPlantMatch = txtPlantMatch;
    this.txtRemark = txtRemark;
    this.txtUpdateLocation = txtUpdateLocation;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout to narrow the View return
   * type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a parent; code that later
   * adds it to a container has to supply them.
   */
  @NonNull
  public static FragmentModelFieldVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelFieldVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent is used only to build LayoutParams for the
    // root, and inflate returns the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_model_field_visit_basic_info, parent, false);
    // Attaching is done here instead. If attachToParent is true, parent must be non-null, or
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated root's subtree, so views elsewhere in parent that share an
    // id are not matched.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id is absent under rootView, and
   * ClassCastException if rootView is not a LinearLayout or a found view has an unexpected class.
   */
  @NonNull
  public static FragmentModelFieldVisitBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Leaving the block with break skips the constructor call and falls through to the error code
    // after it; the success path returns from inside. Lookup order decides which id is reported:
    // if both btnBelongCounty and txtRemark were missing, only btnBelongCounty would be named.
    missingId: {
      id = R.id.LayoutKjChannel;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // of another class with this id throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout LayoutKjChannel = rootView.findViewById(id);
      if (LayoutKjChannel == null) {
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

      id = R.id.btnKjChannel;
      LinearLayout btnKjChannel = rootView.findViewById(id);
      if (btnKjChannel == null) {
        break missingId;
      }

      id = R.id.btnLatestCheckRecard;
      LinearLayout btnLatestCheckRecard = rootView.findViewById(id);
      if (btnLatestCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnLatestVisitRecard;
      LinearLayout btnLatestVisitRecard = rootView.findViewById(id);
      if (btnLatestVisitRecard == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnPerNum;
      LinearLayout btnPerNum = rootView.findViewById(id);
      if (btnPerNum == null) {
        break missingId;
      }

      id = R.id.btnPlantCover;
      LinearLayout btnPlantCover = rootView.findViewById(id);
      if (btnPlantCover == null) {
        break missingId;
      }

      id = R.id.btnPlantMatch;
      LinearLayout btnPlantMatch = rootView.findViewById(id);
      if (btnPlantMatch == null) {
        break missingId;
      }

      id = R.id.btnPlantNum;
      LinearLayout btnPlantNum = rootView.findViewById(id);
      if (btnPlantNum == null) {
        break missingId;
      }

      id = R.id.btnSelectModelFieldType;
      LinearLayout btnSelectModelFieldType = rootView.findViewById(id);
      if (btnSelectModelFieldType == null) {
        break missingId;
      }

      id = 2131296648;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.editPlantNum;
      EditText editPlantNum = rootView.findViewById(id);
      if (editPlantNum == null) {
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

      // The id uses underscores (ll_notOk) while the field is camel case (llNotOk); renaming one
      // does not rename the other.
      id = R.id.ll_notOk;
      LinearLayout llNotOk = rootView.findViewById(id);
      if (llNotOk == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.radio_doing;
      MyRadioButton radioDoing = rootView.findViewById(id);
      if (radioDoing == null) {
        break missingId;
      }

      id = R.id.radio_done;
      MyRadioButton radioDone = rootView.findViewById(id);
      if (radioDone == null) {
        break missingId;
      }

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

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = rootView.findViewById(id);
      if (radiogroup2 == null) {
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

      id = R.id.txtKjChannelName;
      TextView txtKjChannelName = rootView.findViewById(id);
      if (txtKjChannelName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(id);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtPlantCover;
      TextView txtPlantCover = rootView.findViewById(id);
      if (txtPlantCover == null) {
        break missingId;
      }

      id = R.id.txtPlantMatch;
      TextView txtPlantMatch = rootView.findViewById(id);
      if (txtPlantMatch == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocation;
      TextView txtUpdateLocation = rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      // Every local is non-null by this point; the root is cast to LinearLayout only now, after
      // all lookups.
      return new FragmentModelFieldVisitBasicInfoBinding((LinearLayout) rootView, LayoutKjChannel,
          btnBelongCounty, btnBelongDistributor, btnBelongSalesman, btnBelongTown, btnBelongVillage,
          btnBusinessMan, btnKjChannel, btnLatestCheckRecard, btnLatestVisitRecard, btnNavigate,
          btnPerNum, btnPlantCover, btnPlantMatch, btnPlantNum, btnSelectModelFieldType, btnSubmit,
          editMobile, editModelFieldName, editPerNum, editPlantNum, images, images0, llNotOk, llOk,
          radioDoing, radioDone, radioNotOK, radioOK, radiogroup, radiogroup2, txtBelongCounty,
          txtBelongDistributor, txtBelongSalesman, txtBelongTown, txtBelongVillage, txtBusinessMan,
          txtKjChannelName, txtLocation, txtModelFieldTypeName, txtPlantCover, txtPlantMatch,
          txtRemark, txtUpdateLocation);
    }
    // Reached only through a break, when id still holds the id whose lookup failed;
    // getResourceName turns that int into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so callers catching it can tell a missing view apart from a wrong
    // view class, which raises ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
