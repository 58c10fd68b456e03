/*
 * Wraps the activity_model_field_basic_info layout, which holds twenty-four views. Most are
 * TextViews, alongside several LinearLayouts, two ImageViews and one GridViewForScrollView.
 * inflate creates the view tree and hands its root to bind. bind finds each view by id in a fixed
 * order and stops at the first one missing. The private constructor is called only from bind, once
 * all lookups have succeeded, so no public field of a returned binding is null. Callers then read
 * and write the views through these fields instead of repeating findViewById.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

@SuppressWarnings("unused")
public final class ActivityModelFieldBasicInfoBinding implements ViewBinding {
  /**
   * The inflated top view, handed back by getRoot. It is stored as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id R.id.LayoutKjChannel exactly, including its leading
   * capital.
   */
  @NonNull
  public final LinearLayout LayoutKjChannel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  /**
   * Typed LinearLayout rather than a button widget. Since findViewById's result is cast on
   * assignment in bind, the view with this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnLatestCheckRecard;

  @NonNull
  public final LinearLayout btnLatestVisitRecard;

  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView photoStates;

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

  private ActivityModelFieldBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutKjChannel, @NonNull ImageView back, @NonNull ImageView book,
      @NonNull LinearLayout btnLatestCheckRecard, @NonNull LinearLayout btnLatestVisitRecard,
      @NonNull GridViewForScrollView images0, @NonNull LinearLayout llOk,
      @NonNull TextView photoStates, @NonNull TextView tvCity, @NonNull TextView tvTown,
      @NonNull TextView tvVillage, @NonNull TextView txtBelongSalesman, @NonNull TextView txtBrand,
      @NonNull TextView txtDirector, @NonNull TextView txtDistributor,
      @NonNull TextView txtKjChannelName, @NonNull TextView txtMobile,
      @NonNull TextView txtModelFieldName, @NonNull TextView txtModelFieldTypeName,
      @NonNull TextView txtPerNum, @NonNull TextView txtPlantCover, @NonNull TextView txtPlantMatch,
      @NonNull TextView txtPlantNum, @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.LayoutKjChannel = LayoutKjChannel;
    this.back = back;
    this.book = book;
    this.btnLatestCheckRecard = btnLatestCheckRecard;
    this.btnLatestVisitRecard = btnLatestVisitRecard;
    this.images0 = images0;
    this.llOk = llOk;
    this.photoStates = photoStates;
    this.tvCity = tvCity;
    this.tvTown = tvTown;
    this.tvVillage = tvVillage;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBrand = txtBrand;
    this.txtDirector = txtDirector;
    this.txtDistributor = txtDistributor;
    this.txtKjChannelName = txtKjChannelName;
    this.txtMobile = txtMobile;
    this.txtModelFieldName = txtModelFieldName;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtPerNum = txtPerNum;
    this.txtPlantCover = txtPlantCover;
    this.txtPlantMatch = txtPlantMatch;
    this.txtPlantNum = txtPlantNum;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelFieldBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelFieldBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Passing false makes LayoutInflater return
    // the inflated root itself rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_model_field_basic_info, parent, false);
    // A true flag with a null parent throws NullPointerException here, because addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelFieldBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Twenty-four lookups run in field order, from LayoutKjChannel to txtRemark. Each one
    // overwrites id before searching, so after a break id holds the first missing view's id.
    missingId: {
      id = R.id.LayoutKjChannel;
      // findViewById is generic, so its result is cast to the local's type on assignment. A view
      // with the right id but the wrong class throws ClassCastException here instead of leading to
      // the named exception.
      LinearLayout LayoutKjChannel = rootView.findViewById(R.id.LayoutKjChannel);
      if (LayoutKjChannel == null) {
        break missingId;
      }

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

      id = R.id.btnLatestCheckRecard;
      LinearLayout btnLatestCheckRecard = rootView.findViewById(R.id.btnLatestCheckRecard);
      if (btnLatestCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnLatestVisitRecard;
      LinearLayout btnLatestVisitRecard = rootView.findViewById(R.id.btnLatestVisitRecard);
      if (btnLatestVisitRecard == null) {
        break missingId;
      }

      id = R.id.images0;
      GridViewForScrollView images0 = rootView.findViewById(R.id.images0);
      if (images0 == null) {
        break missingId;
      }

      // Some ids use underscores (ll_ok, tv_city, tv_town, tv_village) while the fields use camel
      // case. What must match the layout is the R.id entry, not the field name.
      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(R.id.ll_ok);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.photoStates;
      TextView photoStates = rootView.findViewById(R.id.photoStates);
      if (photoStates == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = rootView.findViewById(R.id.tv_town);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = rootView.findViewById(R.id.tv_village);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = rootView.findViewById(R.id.txtDirector);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(R.id.txtDistributor);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtKjChannelName;
      TextView txtKjChannelName = rootView.findViewById(R.id.txtKjChannelName);
      if (txtKjChannelName == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(R.id.txtMobile);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtModelFieldName;
      TextView txtModelFieldName = rootView.findViewById(R.id.txtModelFieldName);
      if (txtModelFieldName == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(R.id.txtModelFieldTypeName);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtPerNum;
      TextView txtPerNum = rootView.findViewById(R.id.txtPerNum);
      if (txtPerNum == null) {
        break missingId;
      }

      id = R.id.txtPlantCover;
      TextView txtPlantCover = rootView.findViewById(R.id.txtPlantCover);
      if (txtPlantCover == null) {
        break missingId;
      }

      id = R.id.txtPlantMatch;
      TextView txtPlantMatch = rootView.findViewById(R.id.txtPlantMatch);
      if (txtPlantMatch == null) {
        break missingId;
      }

      id = R.id.txtPlantNum;
      TextView txtPlantNum = rootView.findViewById(R.id.txtPlantNum);
      if (txtPlantNum == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(R.id.txtRemark);
      if (txtRemark == null) {
        break missingId;
      }

      // Reached only when none of the twenty-four lookups broke out. The root cast then needs the
      // layout's top element to be a LinearLayout.
      return new ActivityModelFieldBasicInfoBinding((LinearLayout) rootView, LayoutKjChannel, back,
          book, btnLatestCheckRecard, btnLatestVisitRecard, images0, llOk, photoStates, tvCity,
          tvTown, tvVillage, txtBelongSalesman, txtBrand, txtDirector, txtDistributor,
          txtKjChannelName, txtMobile, txtModelFieldName, txtModelFieldTypeName, txtPerNum,
          txtPlantCover, txtPlantMatch, txtPlantNum, txtRemark);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message points
    // at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
