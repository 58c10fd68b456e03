/*
 * Holds typed references to the views of the fragment_terminal_visit_outside_notice layout, whose
 * root is a ScrollView. Fifteen fields are LinearLayouts with btn ids, four are TextViews, and
 * two, plantLine and villageLine, are plain Views. The inflate overloads create the tree and hand
 * its root to bind, which looks up all twenty-one ids in a fixed order. bind throws a
 * NullPointerException naming the first id not found. Only after every lookup succeeds does the
 * private constructor store the views, so an instance never holds a partial set.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class FragmentTerminalVisitOutsideNoticeBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than LinearLayout, so getRoot returns the scroll container and bind
   * casts the root to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each btn field is typed LinearLayout, so the lookup for its id must find a LinearLayout; any
   * other widget type there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCheckRecard;

  @NonNull
  public final LinearLayout btnComplaint;

  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final LinearLayout btnDealerInfo;

  @NonNull
  public final LinearLayout btnGuidance;

  @NonNull
  public final LinearLayout btnMeeting;

  @NonNull
  public final LinearLayout btnPerformanceReview;

  @NonNull
  public final LinearLayout btnPlant;

  @NonNull
  public final LinearLayout btnQrcode;

  @NonNull
  public final LinearLayout btnQuarter;

  @NonNull
  public final LinearLayout btnSaleVolume;

  @NonNull
  public final LinearLayout btnStockRecard;

  @NonNull
  public final LinearLayout btnVillage;

  @NonNull
  public final LinearLayout btnVisitRecard;

  @NonNull
  public final LinearLayout btnYear;

  /**
   * Typed as plain View, so any widget with the plant_line id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View plantLine;

  /**
   * txtAddSpace and the three other TextViews are only checked for presence; bind sets no text on
   * them.
   */
  @NonNull
  public final TextView txtAddSpace;

  @NonNull
  public final TextView txtCoverVillageCount;

  @NonNull
  public final TextView txtMeetingCount;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final View villageLine;

  /**
   * Private: bind is the only caller, and it passes views that are all non-null.
   */
  private FragmentTerminalVisitOutsideNoticeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnCheckRecard, @NonNull LinearLayout btnComplaint,
      @NonNull LinearLayout btnCustomer, @NonNull LinearLayout btnDealerInfo,
      @NonNull LinearLayout btnGuidance, @NonNull LinearLayout btnMeeting,
      @NonNull LinearLayout btnPerformanceReview, @NonNull LinearLayout btnPlant,
      @NonNull LinearLayout btnQrcode, @NonNull LinearLayout btnQuarter,
      @NonNull LinearLayout btnSaleVolume, @NonNull LinearLayout btnStockRecard,
      @NonNull LinearLayout btnVillage, @NonNull LinearLayout btnVisitRecard,
      @NonNull LinearLayout btnYear, @NonNull View plantLine, @NonNull TextView txtAddSpace,
      @NonNull TextView txtCoverVillageCount, @NonNull TextView txtMeetingCount,
      @NonNull TextView txtRanking, @NonNull View villageLine) {
    this.rootView = rootView;
    this.btnCheckRecard = btnCheckRecard;
    this.btnComplaint = btnComplaint;
    this.btnCustomer = btnCustomer;
    this.btnDealerInfo = btnDealerInfo;
    this.btnGuidance = btnGuidance;
    this.btnMeeting = btnMeeting;
    this.btnPerformanceReview = btnPerformanceReview;
    this.btnPlant = btnPlant;
    this.btnQrcode = btnQrcode;
    this.btnQuarter = btnQuarter;
    this.btnSaleVolume = btnSaleVolume;
    this.btnStockRecard = btnStockRecard;
    this.btnVillage = btnVillage;
    this.btnVisitRecard = btnVisitRecard;
    this.btnYear = btnYear;
    this.plantLine = plantLine;
    this.txtAddSpace = txtAddSpace;
    this.txtCoverVillageCount = txtCoverVillageCount;
    this.txtMeetingCount = txtMeetingCount;
    this.txtRanking = txtRanking;
    this.villageLine = villageLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalVisitOutsideNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalVisitOutsideNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new ScrollView rather than parent, which bind
    // needs; parent is still used for layout params. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_terminal_visit_outside_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalVisitOutsideNoticeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order; of the twenty-one checks, the first missing id in this
      // sequence is the one reported, even if later ones are also absent.
      id = R.id.btn_check_recard;
      LinearLayout btnCheckRecard = rootView.findViewById(R.id.btn_check_recard);
      if (btnCheckRecard == null) {
        break missingId;
      }

      id = R.id.btn_complaint;
      LinearLayout btnComplaint = rootView.findViewById(R.id.btn_complaint);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      LinearLayout btnCustomer = rootView.findViewById(R.id.btn_customer);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_dealer_info;
      LinearLayout btnDealerInfo = rootView.findViewById(R.id.btn_dealer_info);
      if (btnDealerInfo == null) {
        break missingId;
      }

      id = R.id.btn_guidance;
      LinearLayout btnGuidance = rootView.findViewById(R.id.btn_guidance);
      if (btnGuidance == null) {
        break missingId;
      }

      id = R.id.btn_meeting;
      LinearLayout btnMeeting = rootView.findViewById(R.id.btn_meeting);
      if (btnMeeting == null) {
        break missingId;
      }

      // Ids here mix naming styles, as btn_performanceReview beside btn_plant; each must match the
      // layout exactly, since an id the layout lacks yields null and stops binding.
      id = R.id.btn_performanceReview;
      LinearLayout btnPerformanceReview = rootView.findViewById(R.id.btn_performanceReview);
      if (btnPerformanceReview == null) {
        break missingId;
      }

      id = R.id.btn_plant;
      LinearLayout btnPlant = rootView.findViewById(R.id.btn_plant);
      if (btnPlant == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      LinearLayout btnQrcode = rootView.findViewById(R.id.btn_qrcode);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btn_quarter;
      LinearLayout btnQuarter = rootView.findViewById(R.id.btn_quarter);
      if (btnQuarter == null) {
        break missingId;
      }

      id = R.id.btn_saleVolume;
      LinearLayout btnSaleVolume = rootView.findViewById(R.id.btn_saleVolume);
      if (btnSaleVolume == null) {
        break missingId;
      }

      id = R.id.btn_stockRecard;
      LinearLayout btnStockRecard = rootView.findViewById(R.id.btn_stockRecard);
      if (btnStockRecard == null) {
        break missingId;
      }

      id = R.id.btn_village;
      LinearLayout btnVillage = rootView.findViewById(R.id.btn_village);
      if (btnVillage == null) {
        break missingId;
      }

      id = R.id.btn_visit_recard;
      LinearLayout btnVisitRecard = rootView.findViewById(R.id.btn_visit_recard);
      if (btnVisitRecard == null) {
        break missingId;
      }

      id = R.id.btn_year;
      LinearLayout btnYear = rootView.findViewById(R.id.btn_year);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.plant_line;
      // findViewById returns the first match in rootView's subtree, so if plant_line appeared
      // twice only the first would be bound.
      View plantLine = rootView.findViewById(R.id.plant_line);
      if (plantLine == null) {
        break missingId;
      }

      id = R.id.txtAddSpace;
      TextView txtAddSpace = rootView.findViewById(R.id.txtAddSpace);
      if (txtAddSpace == null) {
        break missingId;
      }

      id = R.id.txtCoverVillageCount;
      TextView txtCoverVillageCount = rootView.findViewById(R.id.txtCoverVillageCount);
      if (txtCoverVillageCount == null) {
        break missingId;
      }

      id = R.id.txtMeetingCount;
      TextView txtMeetingCount = rootView.findViewById(R.id.txtMeetingCount);
      if (txtMeetingCount == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = rootView.findViewById(R.id.txtRanking);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.village_line;
      // Last lookup; getting past it means all twenty-one views exist.
      View villageLine = rootView.findViewById(R.id.village_line);
      if (villageLine == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's root is a ScrollView; another root type
      // throws ClassCastException here.
      return new FragmentTerminalVisitOutsideNoticeBinding((ScrollView) rootView, btnCheckRecard,
          btnComplaint, btnCustomer, btnDealerInfo, btnGuidance, btnMeeting, btnPerformanceReview,
          btnPlant, btnQrcode, btnQuarter, btnSaleVolume, btnStockRecard, btnVillage,
          btnVisitRecard, btnYear, plantLine, txtAddSpace, txtCoverVillageCount, txtMeetingCount,
          txtRanking, villageLine);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so a missing village_line is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
