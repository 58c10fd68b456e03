/*
 * Holds direct references to the views of the large-grower visit basic-info layout, so callers can
 * read and wire them without repeated lookups. A caller gets an instance in one of two ways: from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a view
 * already inflated from that layout. bind resolves every child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root must be a LinearLayout because bind casts it, and getRoot hands back that same
 * view.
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

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class FragmentLargeGrowerVisitBasicInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The leading capital matches the layout id LayoutTerminal exactly as bind looks it up. This
   * field is distinct from btnTerminal and txtTerminal.
   */
  @NonNull
  public final LinearLayout LayoutTerminal;

  @NonNull
  public final LinearLayout btnBelongCity;

  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnBelongVillage;

  @NonNull
  public final LinearLayout btnBelongtown;

  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final LinearLayout btnGrowType;

  @NonNull
  public final LinearLayout btnLargeGrowerType;

  @NonNull
  public final LinearLayout btnLatestCheckRecard;

  @NonNull
  public final LinearLayout btnLatestVisitRecard;

  /**
   * bind fills this from the id btn_meeting_record, not btnMeetingRecord, so search the layout for
   * that id when changing this view.
   */
  @NonNull
  public final LinearLayout btnMeetingRecord;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final LinearLayout btnSalesVolume;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTerminal;

  @NonNull
  public final LinearLayout btnYearSale;

  @NonNull
  public final EditText editName;

  /**
   * Declared as TextView despite its prefix, which matches the type bind assigns it as.
   * EditText-only methods are not reachable through this field.
   */
  @NonNull
  public final TextView editOrderRate;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editTatolDemand;

  @NonNull
  public final EditText editTatolGrowAcreage;

  @NonNull
  public final EditText editTatolOrderVolume;

  @NonNull
  public final EditText eidtOtherBrand;

  @NonNull
  public final EditText eidtOtherCrop;

  /**
   * Typed as MyRadioButton, so the layout must declare that class under radioMan, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioButton radioMan;

  @NonNull
  public final MyRadioButton radioWomen;

  @NonNull
  public final RadioGroup radiogroupGender;

  @NonNull
  public final TextView txtBelongCity;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtGrowType;

  @NonNull
  public final TextView txtLargeGrowerType;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTerminal;

  @NonNull
  public final TextView txtUpdateLocation;

  private FragmentLargeGrowerVisitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutTerminal, @NonNull LinearLayout btnBelongCity,
      @NonNull LinearLayout btnBelongSalesman, @NonNull LinearLayout btnBelongVillage,
      @NonNull LinearLayout btnBelongtown, @NonNull LinearLayout btnBrand,
      @NonNull ImageView btnCalendar, @NonNull LinearLayout btnGrowType,
      @NonNull LinearLayout btnLargeGrowerType, @NonNull LinearLayout btnLatestCheckRecard,
      @NonNull LinearLayout btnLatestVisitRecard, @NonNull LinearLayout btnMeetingRecord,
      @NonNull TextView btnNavigate, @NonNull LinearLayout btnSalesVolume,
      @NonNull TextView btnSubmit, @NonNull LinearLayout btnTerminal,
      @NonNull LinearLayout btnYearSale, @NonNull EditText editName,
      @NonNull TextView editOrderRate, @NonNull EditText editPhone,
      @NonNull EditText editTatolDemand, @NonNull EditText editTatolGrowAcreage,
      @NonNull EditText editTatolOrderVolume, @NonNull EditText eidtOtherBrand,
      @NonNull EditText eidtOtherCrop, @NonNull MyRadioButton radioMan,
      @NonNull MyRadioButton radioWomen, @NonNull RadioGroup radiogroupGender,
      @NonNull TextView txtBelongCity, @NonNull TextView txtBelongSalesman,
      @NonNull TextView txtBelongTown, @NonNull TextView txtBelongVillage,
      @NonNull TextView txtBirthday, @NonNull TextView txtBrand,
      @NonNull TextView txtDistributor, @NonNull TextView txtGrowType,
      @NonNull TextView txtLargeGrowerType, @NonNull TextView txtLocation,
      @NonNull TextView txtTerminal, @NonNull TextView txtUpdateLocation) {
    this.rootView = rootView;
    this.LayoutTerminal = LayoutTerminal;
    this.btnBelongCity = btnBelongCity;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnBelongVillage = btnBelongVillage;
    this.btnBelongtown = btnBelongtown;
    this.btnBrand = btnBrand;
    this.btnCalendar = btnCalendar;
    this.btnGrowType = btnGrowType;
    this.btnLargeGrowerType = btnLargeGrowerType;
    this.btnLatestCheckRecard = btnLatestCheckRecard;
    this.btnLatestVisitRecard = btnLatestVisitRecard;
    this.btnMeetingRecord = btnMeetingRecord;
    this.btnNavigate = btnNavigate;
    this.btnSalesVolume = btnSalesVolume;
    this.btnSubmit = btnSubmit;
    this.btnTerminal = btnTerminal;
    this.btnYearSale = btnYearSale;
    this.editName = editName;
    this.editOrderRate = editOrderRate;
    this.editPhone = editPhone;
    this.editTatolDemand = editTatolDemand;
    this.editTatolGrowAcreage = editTatolGrowAcreage;
    this.editTatolOrderVolume = editTatolOrderVolume;
    this.eidtOtherBrand = eidtOtherBrand;
    this.eidtOtherCrop = eidtOtherCrop;
    this.radioMan = radioMan;
    this.radioWomen = radioWomen;
    this.radiogroupGender = radiogroupGender;
    this.txtBelongCity = txtBelongCity;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBirthday = txtBirthday;
    this.txtBrand = txtBrand;
    this.txtDistributor = txtDistributor;
    this.txtGrowType = txtGrowType;
    this.txtLargeGrowerType = txtLargeGrowerType;
    this.txtLocation = txtLocation;
    this.txtTerminal = txtTerminal;
    this.txtUpdateLocation = txtUpdateLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that was passed to bind, so a caller that inflated through this
    // class can put it on screen.
    return rootView;
  }

  @NonNull
  public static FragmentLargeGrowerVisitBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeGrowerVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is added below for two reasons. A non-null parent still
    // supplies layout params during inflation, and the returned view is the layout root that bind
    // must cast to LinearLayout. Inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_large_grower_visit_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if an id is missing the exception is thrown with
    // the view already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLargeGrowerVisitBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block on a null
    // result, so after the block id holds the first id that was not found. For example, if the
    // layout lacked btnSubmit, the fourteen lookups before it succeed, id becomes R.id.btnSubmit,
    // the null result breaks out, and the message ends in id/btnSubmit.
    missingId: {
      id = R.id.LayoutTerminal;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id binds whichever view it reaches first. The result is assigned to the declared
      // type, so a view of another class under this id throws ClassCastException here rather than
      // yielding null.
      LinearLayout LayoutTerminal = rootView.findViewById(id);
      if (LayoutTerminal == null) {
        break missingId;
      }

      id = R.id.btnBelongCity;
      LinearLayout btnBelongCity = rootView.findViewById(id);
      if (btnBelongCity == null) {
        break missingId;
      }

      id = R.id.btnBelongSalesman;
      LinearLayout btnBelongSalesman = rootView.findViewById(id);
      if (btnBelongSalesman == null) {
        break missingId;
      }

      id = R.id.btnBelongVillage;
      LinearLayout btnBelongVillage = rootView.findViewById(id);
      if (btnBelongVillage == null) {
        break missingId;
      }

      id = R.id.btnBelongtown;
      LinearLayout btnBelongtown = rootView.findViewById(id);
      if (btnBelongtown == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageView btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnGrowType;
      LinearLayout btnGrowType = rootView.findViewById(id);
      if (btnGrowType == null) {
        break missingId;
      }

      id = R.id.btnLargeGrowerType;
      LinearLayout btnLargeGrowerType = rootView.findViewById(id);
      if (btnLargeGrowerType == null) {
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

      // This lookup uses the underscored id, unlike the field name; the null check works the same
      // as the others.
      id = R.id.btn_meeting_record;
      LinearLayout btnMeetingRecord = rootView.findViewById(id);
      if (btnMeetingRecord == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnSalesVolume;
      LinearLayout btnSalesVolume = rootView.findViewById(id);
      if (btnSalesVolume == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTerminal;
      LinearLayout btnTerminal = rootView.findViewById(id);
      if (btnTerminal == null) {
        break missingId;
      }

      id = R.id.btnYearSale;
      LinearLayout btnYearSale = rootView.findViewById(id);
      if (btnYearSale == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editOrderRate;
      // Bound as TextView, so either a TextView or an EditText under this id passes the
      // assignment.
      TextView editOrderRate = rootView.findViewById(id);
      if (editOrderRate == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editTatolDemand;
      EditText editTatolDemand = rootView.findViewById(id);
      if (editTatolDemand == null) {
        break missingId;
      }

      id = R.id.editTatolGrowAcreage;
      EditText editTatolGrowAcreage = rootView.findViewById(id);
      if (editTatolGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editTatolOrderVolume;
      EditText editTatolOrderVolume = rootView.findViewById(id);
      if (editTatolOrderVolume == null) {
        break missingId;
      }

      id = R.id.eidtOtherBrand;
      EditText eidtOtherBrand = rootView.findViewById(id);
      if (eidtOtherBrand == null) {
        break missingId;
      }

      id = R.id.eidtOtherCrop;
      EditText eidtOtherCrop = rootView.findViewById(id);
      if (eidtOtherCrop == null) {
        break missingId;
      }

      id = R.id.radioMan;
      // The layout must hold a MyRadioButton under this id; a plain RadioButton fails the
      // assignment with ClassCastException rather than a null check.
      MyRadioButton radioMan = rootView.findViewById(id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radioWomen;
      MyRadioButton radioWomen = rootView.findViewById(id);
      if (radioWomen == null) {
        break missingId;
      }

      id = R.id.radiogroupGender;
      // Bound as a RadioGroup; which buttons it contains is set by the layout, not by this code.
      RadioGroup radiogroupGender = rootView.findViewById(id);
      if (radiogroupGender == null) {
        break missingId;
      }

      id = R.id.txtBelongCity;
      TextView txtBelongCity = rootView.findViewById(id);
      if (txtBelongCity == null) {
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

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtGrowType;
      TextView txtGrowType = rootView.findViewById(id);
      if (txtGrowType == null) {
        break missingId;
      }

      id = R.id.txtLargeGrowerType;
      TextView txtLargeGrowerType = rootView.findViewById(id);
      if (txtLargeGrowerType == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtTerminal;
      TextView txtTerminal = rootView.findViewById(id);
      if (txtTerminal == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocation;
      // This is the last lookup, so reaching the constructor call below means every id was found.
      TextView txtUpdateLocation = rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another
      // class fails with ClassCastException, not with the missing-id message.
      return new FragmentLargeGrowerVisitBasicInfoBinding((LinearLayout) rootView,
          LayoutTerminal, btnBelongCity, btnBelongSalesman, btnBelongVillage, btnBelongtown,
          btnBrand, btnCalendar, btnGrowType, btnLargeGrowerType, btnLatestCheckRecard,
          btnLatestVisitRecard, btnMeetingRecord, btnNavigate, btnSalesVolume, btnSubmit,
          btnTerminal, btnYearSale, editName, editOrderRate, editPhone, editTatolDemand,
          editTatolGrowAcreage, editTatolOrderVolume, eidtOtherBrand, eidtOtherCrop, radioMan,
          radioWomen, radiogroupGender, txtBelongCity, txtBelongSalesman, txtBelongTown,
          txtBelongVillage, txtBirthday, txtBrand, txtDistributor, txtGrowType, txtLargeGrowerType,
          txtLocation, txtTerminal, txtUpdateLocation);
    }
    // Reached only through a break, so id always holds the failing id. getResourceName turns that
    // int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
