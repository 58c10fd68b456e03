/*
 * Holds typed references to the views of the activity_map_new_filter layout, so callers reach them
 * as fields instead of looking each one up. An instance comes only from inflate or bind. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up all 41 child
 * views by id, stops at the first one that is absent, and otherwise passes them in a fixed order
 * to the private constructor. Every field is therefore non-null for the life of the binding, and
 * getRoot returns the same LinearLayout the lookups searched beneath.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * Meets the ViewBinding contract by returning the root captured in bind. The class is final and
 * its fields are final, so a binding keeps the view objects it found at bind time and is never
 * re-pointed at other views.
 */
public final class ActivityMapNewFilterBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout; every other field was found by searching
   * the tree rooted at it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id back, which other layouts in this program also use; each binding searches
   * only its own root, so the lookups do not collide.
   */
  @NonNull
  public final ImageView back;

  /**
   * Typed as LinearLayout rather than a button class, as btnVyingBrand is too, so only
   * LinearLayout and View methods are available on these fields.
   */
  @NonNull
  public final LinearLayout btnBigfarmersType;

  @NonNull
  public final TextView btnOk;

  /**
   * Found under the id btn_reset; the field name is only the camel-cased form, so the layout must
   * keep the underscore spelling for bind to succeed.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnVyingBrand;

  /**
   * This and each EditText field through editMixOrderRate is found under an id spelled exactly
   * like the field. The binding keeps the view objects, not their text, so reading getText later
   * returns whatever is in the box at that moment.
   */
  @NonNull
  public final EditText editMaxDistance;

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
   * A separate view from editMaxSalesVolume, looked up under its own id, so both must exist in the
   * layout; a view that is only hidden is still found.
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
  public final EditText editMinDistance;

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

  /**
   * Spelled Mix, matching the id searched for in bind; a layout id spelled any other way makes
   * bind fail at this lookup.
   */
  @NonNull
  public final EditText editMixOrderRate;

  /**
   * The four layoutCommon fields come from ids with underscores, layout_common1 through
   * layout_common4, so renaming either side needs the matching change in bind.
   */
  @NonNull
  public final LinearLayout layoutCommon1;

  @NonNull
  public final LinearLayout layoutCommon2;

  @NonNull
  public final LinearLayout layoutCommon3;

  @NonNull
  public final LinearLayout layoutCommon4;

  /**
   * The ll fields are looked up under ll_compBrand, ll_plant, ll_plant_cover and
   * ll_terminalStatus, and the tv fields under the same stems with tv_, so id and field spellings
   * differ.
   */
  @NonNull
  public final LinearLayout llCompBrand;

  @NonNull
  public final LinearLayout llPlant;

  @NonNull
  public final LinearLayout llPlantCover;

  @NonNull
  public final LinearLayout llTerminalStatus;

  @NonNull
  public final TextView tvCompBrand;

  @NonNull
  public final TextView tvPlant;

  @NonNull
  public final TextView tvPlantCover;

  @NonNull
  public final TextView tvTerminalStatus;

  @NonNull
  public final TextView txtBigfarmersType;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   * The 42 parameters include 22 EditTexts in a row, so swapping two arguments in the call from
   * bind would still compile but bind the wrong views.
   */
  private ActivityMapNewFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnBigfarmersType, @NonNull TextView btnOk, @NonNull TextView btnReset,
      @NonNull LinearLayout btnVyingBrand, @NonNull EditText editMaxDistance,
      @NonNull EditText editMaxGrowAcreage, @NonNull EditText editMaxOrderQuantity,
      @NonNull EditText editMaxOrderRate, @NonNull EditText editMaxProductRate,
      @NonNull EditText editMaxRate, @NonNull EditText editMaxSalesVolume,
      @NonNull EditText editMaxSalesVolume1, @NonNull EditText editMaxSize,
      @NonNull EditText editMaxTotalDemand, @NonNull EditText editMaxVolume,
      @NonNull EditText editMinDistance, @NonNull EditText editMinGrowAcreage,
      @NonNull EditText editMinOrderQuantity, @NonNull EditText editMinProductRate,
      @NonNull EditText editMinRate, @NonNull EditText editMinSalesVolume,
      @NonNull EditText editMinSalesVolume1, @NonNull EditText editMinSize,
      @NonNull EditText editMinTotalDemand, @NonNull EditText editMinVolume,
      @NonNull EditText editMixOrderRate, @NonNull LinearLayout layoutCommon1,
      @NonNull LinearLayout layoutCommon2, @NonNull LinearLayout layoutCommon3,
      @NonNull LinearLayout layoutCommon4, @NonNull LinearLayout llCompBrand,
      @NonNull LinearLayout llPlant, @NonNull LinearLayout llPlantCover,
      @NonNull LinearLayout llTerminalStatus, @NonNull TextView tvCompBrand,
      @NonNull TextView tvPlant, @NonNull TextView tvPlantCover,
      @NonNull TextView tvTerminalStatus, @NonNull TextView txtBigfarmersType,
      @NonNull TextView txtVyingBrand) {
    // Stores each argument unchanged, with no null checks, because bind has already rejected any
    // missing view before calling here.
    this.rootView = rootView;
    this.back = back;
    this.btnBigfarmersType = btnBigfarmersType;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnVyingBrand = btnVyingBrand;
    this.editMaxDistance = editMaxDistance;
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
    this.editMinDistance = editMinDistance;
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
    this.layoutCommon1 = layoutCommon1;
    this.layoutCommon2 = layoutCommon2;
    this.layoutCommon3 = layoutCommon3;
    this.layoutCommon4 = layoutCommon4;
    this.llCompBrand = llCompBrand;
    this.llPlant = llPlant;
    this.llPlantCover = llPlantCover;
    this.llTerminalStatus = llTerminalStatus;
    this.tvCompBrand = tvCompBrand;
    this.tvPlant = tvPlant;
    this.tvPlantCover = tvPlantCover;
    this.tvTerminalStatus = tvTerminalStatus;
    this.txtBigfarmersType = txtBigfarmersType;
    this.txtVyingBrand = txtVyingBrand;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root without casting; it is the
   * same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater creates no layout parameters for the root; whoever later
   * adds getRoot() to a container supplies them.
   */
  @NonNull
  public static ActivityMapNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attach is always
    // false so inflate returns the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_map_new_filter, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks each child up under the given root in field order, keeping in id the id currently being
   * sought. Success returns a binding with all fields set; the first failure throws
   * NullPointerException naming that id, and later views are not checked.
   */
  @NonNull
  public static ActivityMapNewFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // A labeled block lets each failed lookup jump past the return to the error code with id still
    // holding the failing id. For example, if btnOk and btn_reset are both absent, id is
    // R.id.btnOk when the break runs, so only btnOk is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBigfarmersType;
      LinearLayout btnBigfarmersType = rootView.findViewById(R.id.btnBigfarmersType);
      if (btnBigfarmersType == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnVyingBrand;
      LinearLayout btnVyingBrand = rootView.findViewById(R.id.btnVyingBrand);
      if (btnVyingBrand == null) {
        break missingId;
      }

      id = R.id.editMaxDistance;
      EditText editMaxDistance = rootView.findViewById(R.id.editMaxDistance);
      if (editMaxDistance == null) {
        break missingId;
      }

      id = R.id.editMaxGrowAcreage;
      EditText editMaxGrowAcreage = rootView.findViewById(R.id.editMaxGrowAcreage);
      if (editMaxGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editMaxOrderQuantity;
      EditText editMaxOrderQuantity = rootView.findViewById(R.id.editMaxOrderQuantity);
      if (editMaxOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMaxOrderRate;
      EditText editMaxOrderRate = rootView.findViewById(R.id.editMaxOrderRate);
      if (editMaxOrderRate == null) {
        break missingId;
      }

      id = R.id.editMaxProductRate;
      EditText editMaxProductRate = rootView.findViewById(R.id.editMaxProductRate);
      if (editMaxProductRate == null) {
        break missingId;
      }

      id = R.id.editMaxRate;
      EditText editMaxRate = rootView.findViewById(R.id.editMaxRate);
      if (editMaxRate == null) {
        break missingId;
      }

      id = R.id.editMaxSalesVolume;
      EditText editMaxSalesVolume = rootView.findViewById(R.id.editMaxSalesVolume);
      if (editMaxSalesVolume == null) {
        break missingId;
      }

      id = R.id.editMaxSalesVolume1;
      EditText editMaxSalesVolume1 = rootView.findViewById(R.id.editMaxSalesVolume1);
      if (editMaxSalesVolume1 == null) {
        break missingId;
      }

      id = R.id.editMaxSize;
      EditText editMaxSize = rootView.findViewById(R.id.editMaxSize);
      if (editMaxSize == null) {
        break missingId;
      }

      id = R.id.editMaxTotalDemand;
      EditText editMaxTotalDemand = rootView.findViewById(R.id.editMaxTotalDemand);
      if (editMaxTotalDemand == null) {
        break missingId;
      }

      id = R.id.editMaxVolume;
      EditText editMaxVolume = rootView.findViewById(R.id.editMaxVolume);
      if (editMaxVolume == null) {
        break missingId;
      }

      id = R.id.editMinDistance;
      EditText editMinDistance = rootView.findViewById(R.id.editMinDistance);
      if (editMinDistance == null) {
        break missingId;
      }

      id = R.id.editMinGrowAcreage;
      EditText editMinGrowAcreage = rootView.findViewById(R.id.editMinGrowAcreage);
      if (editMinGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editMinOrderQuantity;
      EditText editMinOrderQuantity = rootView.findViewById(R.id.editMinOrderQuantity);
      if (editMinOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMinProductRate;
      EditText editMinProductRate = rootView.findViewById(R.id.editMinProductRate);
      if (editMinProductRate == null) {
        break missingId;
      }

      id = R.id.editMinRate;
      EditText editMinRate = rootView.findViewById(R.id.editMinRate);
      if (editMinRate == null) {
        break missingId;
      }

      id = R.id.editMinSalesVolume;
      EditText editMinSalesVolume = rootView.findViewById(R.id.editMinSalesVolume);
      if (editMinSalesVolume == null) {
        break missingId;
      }

      id = R.id.editMinSalesVolume1;
      EditText editMinSalesVolume1 = rootView.findViewById(R.id.editMinSalesVolume1);
      if (editMinSalesVolume1 == null) {
        break missingId;
      }

      id = R.id.editMinSize;
      EditText editMinSize = rootView.findViewById(R.id.editMinSize);
      if (editMinSize == null) {
        break missingId;
      }

      id = R.id.editMinTotalDemand;
      EditText editMinTotalDemand = rootView.findViewById(R.id.editMinTotalDemand);
      if (editMinTotalDemand == null) {
        break missingId;
      }

      id = R.id.editMinVolume;
      EditText editMinVolume = rootView.findViewById(R.id.editMinVolume);
      if (editMinVolume == null) {
        break missingId;
      }

      id = R.id.editMixOrderRate;
      EditText editMixOrderRate = rootView.findViewById(R.id.editMixOrderRate);
      if (editMixOrderRate == null) {
        break missingId;
      }

      id = R.id.layout_common1;
      LinearLayout layoutCommon1 = rootView.findViewById(R.id.layout_common1);
      if (layoutCommon1 == null) {
        break missingId;
      }

      id = R.id.layout_common2;
      LinearLayout layoutCommon2 = rootView.findViewById(R.id.layout_common2);
      if (layoutCommon2 == null) {
        break missingId;
      }

      id = R.id.layout_common3;
      LinearLayout layoutCommon3 = rootView.findViewById(R.id.layout_common3);
      if (layoutCommon3 == null) {
        break missingId;
      }

      id = R.id.layout_common4;
      LinearLayout layoutCommon4 = rootView.findViewById(R.id.layout_common4);
      if (layoutCommon4 == null) {
        break missingId;
      }

      id = R.id.ll_compBrand;
      LinearLayout llCompBrand = rootView.findViewById(R.id.ll_compBrand);
      if (llCompBrand == null) {
        break missingId;
      }

      id = R.id.ll_plant;
      LinearLayout llPlant = rootView.findViewById(R.id.ll_plant);
      if (llPlant == null) {
        break missingId;
      }

      id = R.id.ll_plant_cover;
      LinearLayout llPlantCover = rootView.findViewById(R.id.ll_plant_cover);
      if (llPlantCover == null) {
        break missingId;
      }

      id = R.id.ll_terminalStatus;
      LinearLayout llTerminalStatus = rootView.findViewById(R.id.ll_terminalStatus);
      if (llTerminalStatus == null) {
        break missingId;
      }

      id = R.id.tv_compBrand;
      TextView tvCompBrand = rootView.findViewById(R.id.tv_compBrand);
      if (tvCompBrand == null) {
        break missingId;
      }

      id = R.id.tv_plant;
      TextView tvPlant = rootView.findViewById(R.id.tv_plant);
      if (tvPlant == null) {
        break missingId;
      }

      id = R.id.tv_plant_cover;
      TextView tvPlantCover = rootView.findViewById(R.id.tv_plant_cover);
      if (tvPlantCover == null) {
        break missingId;
      }

      id = R.id.tv_terminalStatus;
      TextView tvTerminalStatus = rootView.findViewById(R.id.tv_terminalStatus);
      if (tvTerminalStatus == null) {
        break missingId;
      }

      id = R.id.txtBigfarmersType;
      TextView txtBigfarmersType = rootView.findViewById(R.id.txtBigfarmersType);
      if (txtBigfarmersType == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast of the root comes last, so a missing
      // child is reported before a root that is not a LinearLayout, which throws
      // ClassCastException. The arguments must follow the constructor's order.
      return new ActivityMapNewFilterBinding((LinearLayout) rootView, back, btnBigfarmersType,
          btnOk, btnReset, btnVyingBrand, editMaxDistance, editMaxGrowAcreage, editMaxOrderQuantity,
          editMaxOrderRate, editMaxProductRate, editMaxRate, editMaxSalesVolume, editMaxSalesVolume1,
          editMaxSize, editMaxTotalDemand, editMaxVolume, editMinDistance, editMinGrowAcreage,
          editMinOrderQuantity, editMinProductRate, editMinRate, editMinSalesVolume,
          editMinSalesVolume1, editMinSize, editMinTotalDemand, editMinVolume, editMixOrderRate,
          layoutCommon1, layoutCommon2, layoutCommon3, layoutCommon4, llCompBrand, llPlant,
          llPlantCover, llTerminalStatus, tvCompBrand, tvPlant, tvPlantCover, tvTerminalStatus,
          txtBigfarmersType, txtVyingBrand);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing btnOk
    // gives a message ending in id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
