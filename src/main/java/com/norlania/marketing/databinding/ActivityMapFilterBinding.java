/*
 * Binds the views of the activity_map_filter layout to typed, final fields so that an activity can
 * reach them without doing its own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required id under that root in a fixed order, casts each view to its declared
 * widget type, and passes them all to the private constructor. The first id that finds nothing
 * stops the work with a NullPointerException that names that id. Once built, the object only hands
 * out the same view references and keeps no other state.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * Implements ViewBinding so that generic code can call getRoot on it. Instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityMapFilterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding never switches to
   * views from a later inflation. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final ImageView back;

  /**
   * Declared as a LinearLayout although the name suggests a button. This class attaches no
   * listeners to it or to any other view.
   */
  @NonNull
  public final LinearLayout btnCity;

  /**
   * Looked up under R.id.btn_ok. The snake-case id and the camel-case field name differ, so search
   * for both when tracing usages.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnTown;

  /**
   * The edit fields are handed out as raw EditText. Nothing in this class reads, parses or checks
   * their text, so any range or ordering check between them is left to the code that uses them.
   */
  @NonNull
  public final EditText editMaxGrowAcreage;

  @NonNull
  public final EditText editMaxOrderQuantity;

  @NonNull
  public final EditText editMaxOrderRate;

  @NonNull
  public final EditText editMaxProductRate;

  @NonNull
  public final EditText editMaxRate;

  @NonNull
  public final EditText editMaxSalesVolume;

  /**
   * A separate view from editMaxSalesVolume, bound to its own id. If the layout gave both the same
   * id, findViewById would return the first match for each, and both fields would reference one
   * view.
   */
  @NonNull
  public final EditText editMaxSalesVolume1;

  @NonNull
  public final EditText editMaxSize;

  @NonNull
  public final EditText editMaxTotalDemand;

  @NonNull
  public final EditText editMaxVolume;

  @NonNull
  public final EditText editMinGrowAcreage;

  @NonNull
  public final EditText editMinOrderQuantity;

  @NonNull
  public final EditText editMinProductRate;

  @NonNull
  public final EditText editMinRate;

  @NonNull
  public final EditText editMinSalesVolume;

  @NonNull
  public final EditText editMinSalesVolume1;

  @NonNull
  public final EditText editMinSize;

  @NonNull
  public final EditText editMinTotalDemand;

  @NonNull
  public final EditText editMinVolume;

  @NonNull
  public final EditText editMixOrderRate;

  /**
   * The four itemOrg views and the four txtorg views are separate fields, indexed only by their
   * names. This class offers no array or list over them, so code that treats them as a set must
   * name each one.
   */
  @NonNull
  public final LinearLayout itemOrg0;

  @NonNull
  public final LinearLayout itemOrg1;

  @NonNull
  public final LinearLayout itemOrg2;

  @NonNull
  public final LinearLayout itemOrg3;

  /**
   * Container views are bound alongside their children, and bind checks each id against the whole
   * tree under rootView. A child found anywhere in that tree passes, even if it is not inside this
   * container.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon1;

  @NonNull
  public final LinearLayout layoutCommon2;

  @NonNull
  public final LinearLayout layoutCommon3;

  @NonNull
  public final LinearLayout layoutCommon4;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtorg0;

  @NonNull
  public final TextView txtorg1;

  @NonNull
  public final TextView txtorg2;

  @NonNull
  public final TextView txtorg3;

  /**
   * Only the three buttons are held here. This class keeps no reference to any group that contains
   * them, and it sets no checked state.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  private ActivityMapFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCity, @NonNull TextView btnOk, @NonNull LinearLayout btnProvince,
      @NonNull TextView btnReset, @NonNull LinearLayout btnTown,
      @NonNull EditText editMaxGrowAcreage, @NonNull EditText editMaxOrderQuantity,
      @NonNull EditText editMaxOrderRate, @NonNull EditText editMaxProductRate,
      @NonNull EditText editMaxRate, @NonNull EditText editMaxSalesVolume,
      @NonNull EditText editMaxSalesVolume1, @NonNull EditText editMaxSize,
      @NonNull EditText editMaxTotalDemand, @NonNull EditText editMaxVolume,
      @NonNull EditText editMinGrowAcreage, @NonNull EditText editMinOrderQuantity,
      @NonNull EditText editMinProductRate, @NonNull EditText editMinRate,
      @NonNull EditText editMinSalesVolume, @NonNull EditText editMinSalesVolume1,
      @NonNull EditText editMinSize, @NonNull EditText editMinTotalDemand,
      @NonNull EditText editMinVolume, @NonNull EditText editMixOrderRate,
      @NonNull LinearLayout itemOrg0, @NonNull LinearLayout itemOrg1, @NonNull LinearLayout itemOrg2,
      @NonNull LinearLayout itemOrg3, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutCommon1, @NonNull LinearLayout layoutCommon2,
      @NonNull LinearLayout layoutCommon3, @NonNull LinearLayout layoutCommon4,
      @NonNull LinearLayout layoutOrganize, @NonNull TextView txtCity,
      @NonNull TextView txtProvince, @NonNull TextView txtTown, @NonNull TextView txtorg0,
      @NonNull TextView txtorg1, @NonNull TextView txtorg2, @NonNull TextView txtorg3,
      @NonNull RadioButton type1, @NonNull RadioButton type2, @NonNull RadioButton type3) {
    // Assignments only. No check runs here, which is why bind must reject missing views before it
    // calls the constructor.
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnReset = btnReset;
    this.btnTown = btnTown;
    this.editMaxGrowAcreage = editMaxGrowAcreage;
    this.editMaxOrderQuantity = editMaxOrderQuantity;
    this.editMaxOrderRate = editMaxOrderRate;
    this.editMaxProductRate = editMaxProductRate;
    this.editMaxRate = editMaxRate;
    this.editMaxSalesVolume = editMaxSalesVolume;
    this.editMaxSalesVolume1 = editMaxSalesVolume1;
    this.editMaxSize = editMaxSize;
    this.editMaxTotalDemand = editMaxTotalDemand;
    this.editMaxVolume = editMaxVolume;
    this.editMinGrowAcreage = editMinGrowAcreage;
    this.editMinOrderQuantity = editMinOrderQuantity;
    this.editMinProductRate = editMinProductRate;
    this.editMinRate = editMinRate;
    this.editMinSalesVolume = editMinSalesVolume;
    this.editMinSalesVolume1 = editMinSalesVolume1;
    this.editMinSize = editMinSize;
    this.editMinTotalDemand = editMinTotalDemand;
    this.editMinVolume = editMinVolume;
    this.editMixOrderRate = editMixOrderRate;
    this.itemOrg0 = itemOrg0;
    this.itemOrg1 = itemOrg1;
    this.itemOrg2 = itemOrg2;
    this.itemOrg3 = itemOrg3;
    this.layoutAddress = layoutAddress;
    this.layoutCommon1 = layoutCommon1;
    this.layoutCommon2 = layoutCommon2;
    this.layoutCommon3 = layoutCommon3;
    this.layoutCommon4 = layoutCommon4;
    this.layoutOrganize = layoutOrganize;
    this.txtCity = txtCity;
    this.txtProvince = txtProvince;
    this.txtTown = txtTown;
    this.txtorg0 = txtorg0;
    this.txtorg1 = txtorg1;
    this.txtorg2 = txtorg2;
    this.txtorg3 = txtorg3;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  /**
   * Returns the exact root that was given to bind. Put this view on screen so that the bound
   * fields refer to widgets the user can see.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters written on the root in the layout file are
   * not turned into LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ActivityMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. With false, parent only supplies
   * layout parameters, and the caller adds the view later.
   */
  @NonNull
  public static ActivityMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the inflated root itself. Passing true
    // would make it return parent instead, and bind would then look up ids from the wrong view. A
    // non-null parent still builds LayoutParams for the new root.
    View root = inflater.inflate(R.layout.activity_map_filter, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a view is missing, the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Does not inflate, so rootView can come from either inflate overload or from any other
   * inflation of the same layout. Each call does one findViewById per field, so keep the returned
   * binding rather than calling bind again.
   */
  @NonNull
  public static ActivityMapFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failure: any break skips the return and falls
    // through to the exception below, with id still holding the failing lookup. For example, if
    // back and btnCity are found but R.id.btn_ok is not, id equals R.id.btn_ok at the break.
    missingId: {
      id = R.id.back;
      // The cast is not checked against the layout. A view with this id that is not an ImageView
      // throws ClassCastException here, not the missing-view error.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = (LinearLayout) rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = (LinearLayout) rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = (LinearLayout) rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.editMaxGrowAcreage;
      EditText editMaxGrowAcreage = (EditText) rootView.findViewById(id);
      if (editMaxGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editMaxOrderQuantity;
      EditText editMaxOrderQuantity = (EditText) rootView.findViewById(id);
      if (editMaxOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMaxOrderRate;
      EditText editMaxOrderRate = (EditText) rootView.findViewById(id);
      if (editMaxOrderRate == null) {
        break missingId;
      }

      id = R.id.editMaxProductRate;
      EditText editMaxProductRate = (EditText) rootView.findViewById(id);
      if (editMaxProductRate == null) {
        break missingId;
      }

      id = R.id.editMaxRate;
      EditText editMaxRate = (EditText) rootView.findViewById(id);
      if (editMaxRate == null) {
        break missingId;
      }

      id = R.id.editMaxSalesVolume;
      EditText editMaxSalesVolume = (EditText) rootView.findViewById(id);
      if (editMaxSalesVolume == null) {
        break missingId;
      }

      id = R.id.editMaxSalesVolume1;
      EditText editMaxSalesVolume1 = (EditText) rootView.findViewById(id);
      if (editMaxSalesVolume1 == null) {
        break missingId;
      }

      id = R.id.editMaxSize;
      EditText editMaxSize = (EditText) rootView.findViewById(id);
      if (editMaxSize == null) {
        break missingId;
      }

      id = R.id.editMaxTotalDemand;
      EditText editMaxTotalDemand = (EditText) rootView.findViewById(id);
      if (editMaxTotalDemand == null) {
        break missingId;
      }

      id = R.id.editMaxVolume;
      EditText editMaxVolume = (EditText) rootView.findViewById(id);
      if (editMaxVolume == null) {
        break missingId;
      }

      id = R.id.editMinGrowAcreage;
      EditText editMinGrowAcreage = (EditText) rootView.findViewById(id);
      if (editMinGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editMinOrderQuantity;
      EditText editMinOrderQuantity = (EditText) rootView.findViewById(id);
      if (editMinOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMinProductRate;
      EditText editMinProductRate = (EditText) rootView.findViewById(id);
      if (editMinProductRate == null) {
        break missingId;
      }

      id = R.id.editMinRate;
      EditText editMinRate = (EditText) rootView.findViewById(id);
      if (editMinRate == null) {
        break missingId;
      }

      id = R.id.editMinSalesVolume;
      EditText editMinSalesVolume = (EditText) rootView.findViewById(id);
      if (editMinSalesVolume == null) {
        break missingId;
      }

      id = R.id.editMinSalesVolume1;
      EditText editMinSalesVolume1 = (EditText) rootView.findViewById(id);
      if (editMinSalesVolume1 == null) {
        break missingId;
      }

      id = R.id.editMinSize;
      EditText editMinSize = (EditText) rootView.findViewById(id);
      if (editMinSize == null) {
        break missingId;
      }

      id = R.id.editMinTotalDemand;
      EditText editMinTotalDemand = (EditText) rootView.findViewById(id);
      if (editMinTotalDemand == null) {
        break missingId;
      }

      id = R.id.editMinVolume;
      EditText editMinVolume = (EditText) rootView.findViewById(id);
      if (editMinVolume == null) {
        break missingId;
      }

      id = R.id.editMixOrderRate;
      EditText editMixOrderRate = (EditText) rootView.findViewById(id);
      if (editMixOrderRate == null) {
        break missingId;
      }

      // From here the ids switch to snake case, such as item_org0 and layout_common1, while the
      // field names stay camel case.
      id = R.id.item_org0;
      LinearLayout itemOrg0 = (LinearLayout) rootView.findViewById(id);
      if (itemOrg0 == null) {
        break missingId;
      }

      id = R.id.item_org1;
      LinearLayout itemOrg1 = (LinearLayout) rootView.findViewById(id);
      if (itemOrg1 == null) {
        break missingId;
      }

      id = R.id.item_org2;
      LinearLayout itemOrg2 = (LinearLayout) rootView.findViewById(id);
      if (itemOrg2 == null) {
        break missingId;
      }

      id = R.id.item_org3;
      LinearLayout itemOrg3 = (LinearLayout) rootView.findViewById(id);
      if (itemOrg3 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = (LinearLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_common1;
      LinearLayout layoutCommon1 = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon1 == null) {
        break missingId;
      }

      id = R.id.layout_common2;
      LinearLayout layoutCommon2 = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon2 == null) {
        break missingId;
      }

      id = R.id.layout_common3;
      LinearLayout layoutCommon3 = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon3 == null) {
        break missingId;
      }

      id = R.id.layout_common4;
      LinearLayout layoutCommon4 = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon4 == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = (LinearLayout) rootView.findViewById(id);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = (TextView) rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = (TextView) rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = (TextView) rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      // These ids use lowercase txtorg0 to txtorg3 and match the field names exactly, unlike the
      // item_org ids above.
      id = R.id.txtorg0;
      TextView txtorg0 = (TextView) rootView.findViewById(id);
      if (txtorg0 == null) {
        break missingId;
      }

      id = R.id.txtorg1;
      TextView txtorg1 = (TextView) rootView.findViewById(id);
      if (txtorg1 == null) {
        break missingId;
      }

      id = R.id.txtorg2;
      TextView txtorg2 = (TextView) rootView.findViewById(id);
      if (txtorg2 == null) {
        break missingId;
      }

      id = R.id.txtorg3;
      TextView txtorg3 = (TextView) rootView.findViewById(id);
      if (txtorg3 == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. With both type1 and type3 missing,
      // only type1 is named, and type3 is never looked up.
      id = R.id.type1;
      RadioButton type1 = (RadioButton) rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = (RadioButton) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = (RadioButton) rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // rootView itself is cast only here, after every child lookup has succeeded. A root of
      // another type that holds all the ids fails with ClassCastException, not with the
      // missing-view message.
      return new ActivityMapFilterBinding((LinearLayout) rootView, back, btnCity, btnOk,
          btnProvince, btnReset, btnTown, editMaxGrowAcreage, editMaxOrderQuantity, editMaxOrderRate,
          editMaxProductRate, editMaxRate, editMaxSalesVolume, editMaxSalesVolume1, editMaxSize,
          editMaxTotalDemand, editMaxVolume, editMinGrowAcreage, editMinOrderQuantity,
          editMinProductRate, editMinRate, editMinSalesVolume, editMinSalesVolume1, editMinSize,
          editMinTotalDemand, editMinVolume, editMixOrderRate, itemOrg0, itemOrg1, itemOrg2,
          itemOrg3, layoutAddress, layoutCommon1, layoutCommon2, layoutCommon3, layoutCommon4,
          layoutOrganize, txtCity, txtProvince, txtTown, txtorg0, txtorg1, txtorg2, txtorg3, type1,
          type2, type3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // not found in the app's resources would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // Every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
