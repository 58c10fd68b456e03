/*
 * Binds the fragment_model_field_check_basic_info layout, exposing its LinearLayout root and 29
 * child views: text fields, LinearLayout containers, an ImageView, a GridViewForScrollView, a
 * RadioGroup and two MyRadioButton widgets. Both inflate overloads end in bind, which looks every
 * child up by id in a fixed order and builds the object only after all 29 are found. A missing
 * view stops the lookup at that point and raises a NullPointerException naming its id. Every
 * public field of a constructed instance is therefore non-null and fixed for its lifetime.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentModelFieldCheckBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids, with snake_case ids turned to camelCase (ll_ok becomes llOk,
   * radio_Not_OK becomes radioNotOK); ids without underscores, such as LayoutKjChannel, keep their
   * spelling, capital letter included.
   */
  @NonNull
  public final LinearLayout LayoutKjChannel;

  /**
   * Typed as LinearLayout, not as a button widget, so click handling must go through the listener
   * API that LinearLayout inherits from View.
   */
  @NonNull
  public final LinearLayout btnLatestCheckRecard;

  @NonNull
  public final LinearLayout btnLatestVisitRecard;

  @NonNull
  public final ImageView btnLocation;

  /**
   * btnNavigate and btnSubmit are typed as TextView, so a Button element in the layout would still
   * match, since Button extends TextView.
   */
  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed with the GridViewForScrollView class itself, so the layout element must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView photoStates;

  /**
   * Both radio fields use the project's MyRadioButton type; whether either sits inside radiogroup2
   * is decided by the layout, not by this class.
   */
  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtKjChannelName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtModelFieldName;

  @NonNull
  public final TextView txtModelFieldTypeName;

  @NonNull
  public final TextView txtPerNum;

  @NonNull
  public final TextView txtPlantCover;

  @NonNull
  public final TextView txtPlantMatch;

  @NonNull
  public final TextView txtPlantNum;

  @NonNull
  public final TextView txtRemark;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null;
   * parameters follow the same order as the fields.
   */
  private FragmentModelFieldCheckBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutKjChannel, @NonNull LinearLayout btnLatestCheckRecard,
      @NonNull LinearLayout btnLatestVisitRecard, @NonNull ImageView btnLocation,
      @NonNull TextView btnNavigate, @NonNull TextView btnSubmit,
      @NonNull GridViewForScrollView images0, @NonNull LinearLayout llOk,
      @NonNull TextView photoStates, @NonNull MyRadioButton radioNotOK,
      @NonNull MyRadioButton radioOK, @NonNull RadioGroup radiogroup2, @NonNull TextView tvCity,
      @NonNull TextView tvTown, @NonNull TextView tvVillage, @NonNull TextView txtBelongSalesman,
      @NonNull TextView txtBrand, @NonNull TextView txtDirector, @NonNull TextView txtDistributor,
      @NonNull TextView txtKjChannelName, @NonNull TextView txtLocation,
      @NonNull TextView txtMobile, @NonNull TextView txtModelFieldName,
      @NonNull TextView txtModelFieldTypeName, @NonNull TextView txtPerNum,
      @NonNull TextView txtPlantCover, @NonNull TextView txtPlantMatch, @NonNull TextView txtPlantNum,
      @NonNull TextView txtRemark) {
    // Stores references only; no view is modified or given a listener here.
    this.rootView = rootView;
    this.LayoutKjChannel = LayoutKjChannel;
    this.btnLatestCheckRecard = btnLatestCheckRecard;
    this.btnLatestVisitRecard = btnLatestVisitRecard;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.btnSubmit = btnSubmit;
    this.images0 = images0;
    this.llOk = llOk;
    this.photoStates = photoStates;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.radiogroup2 = radiogroup2;
    this.tvCity = tvCity;
    this.tvTown = tvTown;
    this.tvVillage = tvVillage;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBrand = txtBrand;
    this.txtDirector = txtDirector;
    this.txtDistributor = txtDistributor;
    this.txtKjChannelName = txtKjChannelName;
    this.txtLocation = txtLocation;
    this.txtMobile = txtMobile;
    this.txtModelFieldName = txtModelFieldName;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtPerNum = txtPerNum;
    this.txtPlantCover = txtPlantCover;
    this.txtPlantMatch = txtPlantMatch;
    this.txtPlantNum = txtPlantNum;
    this.txtRemark = txtRemark;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static FragmentModelFieldCheckBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelFieldCheckBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own LinearLayout root; passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_model_field_check_basic_info, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate passes null and
    // false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelFieldCheckBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor parameters, and only the first missing id
    // is reported: with both tv_town and txtRemark absent, the message names tv_town.
    missingId: {
      id = R.id.LayoutKjChannel;
      // findViewById searches rootView and all its descendants, so views nested at any depth are
      // found.
      LinearLayout LayoutKjChannel = rootView.findViewById(id);
      if (LayoutKjChannel == null) {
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

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      // The id is btn_submit while the field is btnSubmit; renaming the id in the layout changes
      // R.id and breaks this line at compile time.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.images0;
      GridViewForScrollView images0 = rootView.findViewById(id);
      if (images0 == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.photoStates;
      TextView photoStates = rootView.findViewById(id);
      if (photoStates == null) {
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

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = rootView.findViewById(id);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = rootView.findViewById(id);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = rootView.findViewById(id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(id);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = rootView.findViewById(id);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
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

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtModelFieldName;
      TextView txtModelFieldName = rootView.findViewById(id);
      if (txtModelFieldName == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(id);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtPerNum;
      TextView txtPerNum = rootView.findViewById(id);
      if (txtPerNum == null) {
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

      id = R.id.txtPlantNum;
      TextView txtPlantNum = rootView.findViewById(id);
      if (txtPlantNum == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root element to be a LinearLayout; the 29
      // children are passed in lookup order, matching the constructor.
      return new FragmentModelFieldCheckBasicInfoBinding((LinearLayout) rootView, LayoutKjChannel,
          btnLatestCheckRecard, btnLatestVisitRecard, btnLocation, btnNavigate, btnSubmit, images0,
          llOk, photoStates, radioNotOK, radioOK, radiogroup2, tvCity, tvTown, tvVillage,
          txtBelongSalesman, txtBrand, txtDirector, txtDistributor, txtKjChannelName, txtLocation,
          txtMobile, txtModelFieldName, txtModelFieldTypeName, txtPerNum, txtPlantCover,
          txtPlantMatch, txtPlantNum, txtRemark);
    }
    // Reached only through a break, with id holding the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
