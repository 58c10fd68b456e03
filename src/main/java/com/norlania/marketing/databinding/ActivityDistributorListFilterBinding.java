/*
 * Holds typed references to all thirty-three views of the activity_distributor_list_filter layout:
 * back, ok and reset controls, province, city and town rows, six min/max text fields, brand,
 * dealer-level and four org rows with their text views, three section containers and three radio
 * buttons. Both inflate overloads build the tree from that layout and pass it to bind, which
 * resolves the ids one after another and either returns a fully populated holder or throws on the
 * first absent view. Nothing changes after construction; reading and writing the views' contents
 * is left to whoever owns the binding.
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

public final class ActivityDistributorListFilterBinding implements ViewBinding {
  /**
   * Outermost view of the filter layout; bind casts whatever root it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnCity, btnProvince and btnTown are typed as LinearLayout containers, not Button widgets, so
   * code using them can rely only on View and ViewGroup methods.
   */
  @NonNull
  public final LinearLayout btnCity;

  /**
   * btnOk and btnReset are plain TextViews; any press handling has to be attached by the owner,
   * since this class sets no listeners.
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
   * The six edit fields form min/max pairs for product rate, sales volume and visit times; they
   * are bound as plain EditText, and this class does no parsing or ordering check on their text.
   */
  @NonNull
  public final EditText editMaxProductRate;

  @NonNull
  public final EditText editMaxSalesVolume;

  @NonNull
  public final EditText editMaxVisitTimes;

  @NonNull
  public final EditText editMinProductRate;

  @NonNull
  public final EditText editMinSalesVolume;

  @NonNull
  public final EditText editMinVisitTimes;

  /**
   * itemBrand and itemDealerLevel are row containers; the text they show lives in the separate
   * txtBrand and txtDealerLevel fields below.
   */
  @NonNull
  public final LinearLayout itemBrand;

  @NonNull
  public final LinearLayout itemDealerLevel;

  /**
   * itemOrg0 to itemOrg3 line up by index with txtorg0 to txtorg3, so changing the number of org
   * rows means changing both groups together.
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
   * The three layout* fields are section containers; the binding only holds them, and showing or
   * hiding a section is up to the caller.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDealerLevel;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtTown;

  /**
   * Field names here keep the ids' lowercase spelling, so the field is txtorg0, not txtOrg0.
   */
  @NonNull
  public final TextView txtorg0;

  @NonNull
  public final TextView txtorg1;

  @NonNull
  public final TextView txtorg2;

  @NonNull
  public final TextView txtorg3;

  /**
   * type1 to type3 are held as three separate RadioButton references; this class neither checks
   * any of them nor groups them.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so the only caller is bind, and it runs only once all thirty-three lookups have
   * returned non-null views.
   */
  private ActivityDistributorListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnCity, @NonNull TextView btnOk,
      @NonNull LinearLayout btnProvince, @NonNull TextView btnReset, @NonNull LinearLayout btnTown,
      @NonNull EditText editMaxProductRate, @NonNull EditText editMaxSalesVolume,
      @NonNull EditText editMaxVisitTimes, @NonNull EditText editMinProductRate,
      @NonNull EditText editMinSalesVolume, @NonNull EditText editMinVisitTimes,
      @NonNull LinearLayout itemBrand, @NonNull LinearLayout itemDealerLevel,
      @NonNull LinearLayout itemOrg0, @NonNull LinearLayout itemOrg1,
      @NonNull LinearLayout itemOrg2, @NonNull LinearLayout itemOrg3,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCommon,
      @NonNull LinearLayout layoutOrganize, @NonNull TextView txtBrand, @NonNull TextView txtCity,
      @NonNull TextView txtDealerLevel, @NonNull TextView txtProvince, @NonNull TextView txtTown,
      @NonNull TextView txtorg0, @NonNull TextView txtorg1, @NonNull TextView txtorg2,
      @NonNull TextView txtorg3, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnReset = btnReset;
    this.btnTown = btnTown;
    this.editMaxProductRate = editMaxProductRate;
    this.editMaxSalesVolume = editMaxSalesVolume;
    this.editMaxVisitTimes = editMaxVisitTimes;
    this.editMinProductRate = editMinProductRate;
    this.editMinSalesVolume = editMinSalesVolume;
    this.editMinVisitTimes = editMinVisitTimes;
    this.itemBrand = itemBrand;
    this.itemDealerLevel = itemDealerLevel;
    this.itemOrg0 = itemOrg0;
    this.itemOrg1 = itemOrg1;
    this.itemOrg2 = itemOrg2;
    this.itemOrg3 = itemOrg3;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.txtBrand = txtBrand;
    this.txtCity = txtCity;
    this.txtDealerLevel = txtDealerLevel;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params; the caller attaches it
    // later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // false so the new root, not the parent, comes back.
    View root = inflater.inflate(R.layout.activity_distributor_list_filter, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups follow the constructor's argument order; the first null ends the block, so a layout
    // missing both btnOk and type3 reports only btnOk.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      // This id is snake case (btn_reset) while its neighbours are camel case (btnOk, btnTown);
      // each id must match the layout exactly, whatever the field is called.
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.editMaxProductRate;
      EditText editMaxProductRate = rootView.findViewById(id);
      if (editMaxProductRate == null) {
        break missingId;
      }

      id = R.id.editMaxSalesVolume;
      EditText editMaxSalesVolume = rootView.findViewById(id);
      if (editMaxSalesVolume == null) {
        break missingId;
      }

      id = R.id.editMaxVisitTimes;
      EditText editMaxVisitTimes = rootView.findViewById(id);
      if (editMaxVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMinProductRate;
      EditText editMinProductRate = rootView.findViewById(id);
      if (editMinProductRate == null) {
        break missingId;
      }

      id = R.id.editMinSalesVolume;
      EditText editMinSalesVolume = rootView.findViewById(id);
      if (editMinSalesVolume == null) {
        break missingId;
      }

      id = R.id.editMinVisitTimes;
      EditText editMinVisitTimes = rootView.findViewById(id);
      if (editMinVisitTimes == null) {
        break missingId;
      }

      // The item ids mix styles (item_brand, item_dealerLevel), so renaming one in the layout
      // means updating the exact string used here.
      id = R.id.item_brand;
      LinearLayout itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_dealerLevel;
      LinearLayout itemDealerLevel = rootView.findViewById(id);
      if (itemDealerLevel == null) {
        break missingId;
      }

      id = R.id.item_org0;
      LinearLayout itemOrg0 = rootView.findViewById(id);
      if (itemOrg0 == null) {
        break missingId;
      }

      id = R.id.item_org1;
      LinearLayout itemOrg1 = rootView.findViewById(id);
      if (itemOrg1 == null) {
        break missingId;
      }

      id = R.id.item_org2;
      LinearLayout itemOrg2 = rootView.findViewById(id);
      if (itemOrg2 == null) {
        break missingId;
      }

      id = R.id.item_org3;
      LinearLayout itemOrg3 = rootView.findViewById(id);
      if (itemOrg3 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(id);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDealerLevel;
      TextView txtDealerLevel = rootView.findViewById(id);
      if (txtDealerLevel == null) {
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

      id = R.id.txtorg0;
      TextView txtorg0 = rootView.findViewById(id);
      if (txtorg0 == null) {
        break missingId;
      }

      id = R.id.txtorg1;
      TextView txtorg1 = rootView.findViewById(id);
      if (txtorg1 == null) {
        break missingId;
      }

      id = R.id.txtorg2;
      TextView txtorg2 = rootView.findViewById(id);
      if (txtorg2 == null) {
        break missingId;
      }

      id = R.id.txtorg3;
      TextView txtorg3 = rootView.findViewById(id);
      if (txtorg3 == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // Throws ClassCastException rather than returning if the root is not a LinearLayout.
      return new ActivityDistributorListFilterBinding((LinearLayout) rootView, back, btnCity,
          btnOk, btnProvince, btnReset, btnTown, editMaxProductRate, editMaxSalesVolume,
          editMaxVisitTimes, editMinProductRate, editMinSalesVolume, editMinVisitTimes, itemBrand,
          itemDealerLevel, itemOrg0, itemOrg1, itemOrg2, itemOrg3, layoutAddress, layoutCommon,
          layoutOrganize, txtBrand, txtCity, txtDealerLevel, txtProvince, txtTown, txtorg0, txtorg1,
          txtorg2, txtorg3, type1, type2, type3);
    }
    // Turns the numeric id into its resource name so the message names the absent view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
