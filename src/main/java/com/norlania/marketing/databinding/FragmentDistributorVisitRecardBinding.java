/*
 * Holds direct references to the child views of the fragment_distributor_visit_recard layout:
 * buttons, an edit field, two GridViewForScrollView grids, container layouts, radio buttons and
 * three RadioGroups. Both inflate overloads inflate that layout and hand the root to bind, and
 * bind can also be called on an existing root. bind resolves the ids one after another and either
 * returns a fully populated binding or throws naming the first id it could not find. The
 * constructor is private, so bind is the only way to create an instance.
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

public final class FragmentDistributorVisitRecardBinding implements ViewBinding {
  /**
   * The layout root as bind received it, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set only by the constructor. They point at the live views inside
   * the root, not copies, so changes made through them show on screen.
   */
  @NonNull
  public final LinearLayout btnComplaint;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final EditText editVisitRecard;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final GridViewForScrollView imagesWithFarmers;

  @NonNull
  public final LinearLayout llChangeEnable;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llValidVisit;

  @NonNull
  public final LinearLayout llWithFarmers;

  @NonNull
  public final MyRadioButton radioIsUpload;

  @NonNull
  public final MyRadioButton radioIsValid;

  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioNotUpload;

  @NonNull
  public final MyRadioButton radioNotValid;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final RadioGroup rgUpload;

  @NonNull
  public final RadioGroup rgValidVisit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtLocation;

  /**
   * Positional parameters must stay in the same order as the argument list in bind. Six are
   * MyRadioButton and three are RadioGroup, so a reordering would compile while attaching the
   * wrong button to a field.
   */
  private FragmentDistributorVisitRecardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnComplaint, @NonNull ImageView btnLocation, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull EditText editVisitRecard,
      @NonNull GridViewForScrollView images, @NonNull GridViewForScrollView imagesWithFarmers,
      @NonNull LinearLayout llChangeEnable, @NonNull LinearLayout llUpload,
      @NonNull LinearLayout llValidVisit, @NonNull LinearLayout llWithFarmers,
      @NonNull MyRadioButton radioIsUpload, @NonNull MyRadioButton radioIsValid,
      @NonNull MyRadioButton radioNotOK, @NonNull MyRadioButton radioNotUpload,
      @NonNull MyRadioButton radioNotValid, @NonNull MyRadioButton radioOK,
      @NonNull RadioGroup radiogroup2, @NonNull RadioGroup rgUpload,
      @NonNull RadioGroup rgValidVisit, @NonNull TextView tvContent, @NonNull TextView tvType,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnLocation = btnLocation;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.editVisitRecard = editVisitRecard;
    this.images = images;
    this.imagesWithFarmers = imagesWithFarmers;
    this.llChangeEnable = llChangeEnable;
    this.llUpload = llUpload;
    this.llValidVisit = llValidVisit;
    this.llWithFarmers = llWithFarmers;
    this.radioIsUpload = radioIsUpload;
    this.radioIsValid = radioIsValid;
    this.radioNotOK = radioNotOK;
    this.radioNotUpload = radioNotUpload;
    this.radioNotValid = radioNotValid;
    this.radioOK = radioOK;
    this.radiogroup2 = radiogroup2;
    this.rgUpload = rgUpload;
    this.rgValidVisit = rgValidVisit;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.txtLocation = txtLocation;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributorVisitRecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributorVisitRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root itself. Passing true would
    // return the parent, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_distributor_visit_recard, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Every id must resolve, and the root must
   * be a LinearLayout, or constructing the binding throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static FragmentDistributorVisitRecardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only the final return leaves
    // the method normally.
    missingId: {
      id = R.id.btn_complaint;
      LinearLayout btnComplaint = rootView.findViewById(R.id.btn_complaint);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(R.id.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.editVisitRecard;
      EditText editVisitRecard = rootView.findViewById(R.id.editVisitRecard);
      if (editVisitRecard == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields: images_with_farmers becomes imagesWithFarmers, and
      // radio_Not_OK becomes radioNotOK with its capitals kept. Search the layout by id, not by
      // field name.
      id = R.id.images_with_farmers;
      GridViewForScrollView imagesWithFarmers = rootView.findViewById(R.id.images_with_farmers);
      if (imagesWithFarmers == null) {
        break missingId;
      }

      id = R.id.ll_change_enable;
      LinearLayout llChangeEnable = rootView.findViewById(R.id.ll_change_enable);
      if (llChangeEnable == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(R.id.ll_upload);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.ll_valid_visit;
      LinearLayout llValidVisit = rootView.findViewById(R.id.ll_valid_visit);
      if (llValidVisit == null) {
        break missingId;
      }

      id = R.id.ll_with_farmers;
      LinearLayout llWithFarmers = rootView.findViewById(R.id.ll_with_farmers);
      if (llWithFarmers == null) {
        break missingId;
      }

      id = R.id.radio_is_upload;
      MyRadioButton radioIsUpload = rootView.findViewById(R.id.radio_is_upload);
      if (radioIsUpload == null) {
        break missingId;
      }

      id = R.id.radio_is_valid;
      MyRadioButton radioIsValid = rootView.findViewById(R.id.radio_is_valid);
      if (radioIsValid == null) {
        break missingId;
      }

      id = R.id.radio_Not_OK;
      MyRadioButton radioNotOK = rootView.findViewById(R.id.radio_Not_OK);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radio_not_upload;
      MyRadioButton radioNotUpload = rootView.findViewById(R.id.radio_not_upload);
      if (radioNotUpload == null) {
        break missingId;
      }

      id = R.id.radio_not_valid;
      MyRadioButton radioNotValid = rootView.findViewById(R.id.radio_not_valid);
      if (radioNotValid == null) {
        break missingId;
      }

      // Lookups run in declaration order, and the first absent id ends them. For example, if
      // radio_OK is missing, id holds R.id.radio_OK at the break, and radiogroup2, rgUpload and
      // the views after them are never checked.
      id = R.id.radio_OK;
      MyRadioButton radioOK = rootView.findViewById(R.id.radio_OK);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = rootView.findViewById(R.id.radiogroup2);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.rgUpload;
      RadioGroup rgUpload = rootView.findViewById(R.id.rgUpload);
      if (rgUpload == null) {
        break missingId;
      }

      id = R.id.rgValidVisit;
      RadioGroup rgValidVisit = rootView.findViewById(R.id.rgValidVisit);
      if (rgValidVisit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      // By this point all 23 lookups have returned non-null views, so the @NonNull contract of
      // every field holds for the new instance.
      return new FragmentDistributorVisitRecardBinding((LinearLayout) rootView, btnComplaint,
          btnLocation, btnSubmit, btnUpdateLocation, editVisitRecard, images, imagesWithFarmers,
          llChangeEnable, llUpload, llValidVisit, llWithFarmers, radioIsUpload, radioIsValid,
          radioNotOK, radioNotUpload, radioNotValid, radioOK, radiogroup2, rgUpload, rgValidVisit,
          tvContent, tvType, txtLocation);
    }
    // Turns the recorded numeric id into its "package:type/entry" name for the message. The
    // variable and the block label share the name missingId without conflict, because labels and
    // locals are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resolved id name, so a layout that has dropped or
    // renamed a view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
