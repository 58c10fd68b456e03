/*
 * Binds the views of the activity_terminal_point_list_filter layout to typed final fields, so
 * callers avoid repeated findViewById calls and casts. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up thirty-one child views by id in a fixed order and
 * passes them, with the root, to the private constructor. The first lookup that finds nothing
 * stops the search and raises a NullPointerException naming that id, so a binding object exists
 * only when every view was found. Instances hold no other state, and getRoot returns the view that
 * was passed to bind.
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
 * Implements ViewBinding so the root can be reached through getRoot. All fields are final and
 * assigned once, so an instance is a fixed record of the views found at bind time.
 */
public final class ActivityTerminalPointListFilterBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException after all the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final LinearLayout btnDistributor;

  /**
   * Looked up under R.id.btn_ok, not btnOk, because field names drop the underscores of the ids;
   * search the layout for btn_ok when tracing this view.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnType;

  /**
   * editMaxRate and the other seven EditText fields are found independently; nothing here pairs a
   * Min field with its Max field or reads their text.
   */
  @NonNull
  public final EditText editMaxRate;

  @NonNull
  public final EditText editMaxSalesVolume;

  @NonNull
  public final EditText editMaxSize;

  @NonNull
  public final EditText editMaxVisitTimes;

  @NonNull
  public final EditText editMinRate;

  @NonNull
  public final EditText editMinSalesVolume;

  @NonNull
  public final EditText editMinSize;

  @NonNull
  public final EditText editMinVisitTimes;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout llCompBrand;

  @NonNull
  public final LinearLayout llPlant;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTerminalStar;

  @NonNull
  public final LinearLayout llTerminalStatus;

  @NonNull
  public final TextView tvCompBrand;

  @NonNull
  public final TextView tvPlant;

  @NonNull
  public final TextView tvTerminalStar;

  @NonNull
  public final TextView tvTerminalStatus;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtType;

  /**
   * type1, type2 and type3 are bound as separate RadioButton fields; no RadioGroup is bound here.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it and
   * relies on bind to pass only non-null views.
   */
  private ActivityTerminalPointListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBrand, @NonNull LinearLayout btnDistributor,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull LinearLayout btnType,
      @NonNull EditText editMaxRate, @NonNull EditText editMaxSalesVolume,
      @NonNull EditText editMaxSize, @NonNull EditText editMaxVisitTimes,
      @NonNull EditText editMinRate, @NonNull EditText editMinSalesVolume,
      @NonNull EditText editMinSize, @NonNull EditText editMinVisitTimes,
      @NonNull LinearLayout layoutCommon, @NonNull LinearLayout llCompBrand,
      @NonNull LinearLayout llPlant, @NonNull LinearLayout llStar, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTerminalStar, @NonNull LinearLayout llTerminalStatus,
      @NonNull TextView tvCompBrand, @NonNull TextView tvPlant, @NonNull TextView tvTerminalStar,
      @NonNull TextView tvTerminalStatus, @NonNull TextView txtBrand,
      @NonNull TextView txtDistributor, @NonNull TextView txtType, @NonNull RadioButton type1,
      @NonNull RadioButton type2, @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnBrand = btnBrand;
    this.btnDistributor = btnDistributor;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnType = btnType;
    this.editMaxRate = editMaxRate;
    this.editMaxSalesVolume = editMaxSalesVolume;
    this.editMaxSize = editMaxSize;
    this.editMaxVisitTimes = editMaxVisitTimes;
    this.editMinRate = editMinRate;
    this.editMinSalesVolume = editMinSalesVolume;
    this.editMinSize = editMinSize;
    this.editMinVisitTimes = editMinVisitTimes;
    this.layoutCommon = layoutCommon;
    this.llCompBrand = llCompBrand;
    this.llPlant = llPlant;
    this.llStar = llStar;
    this.llStatus = llStatus;
    this.llTerminalStar = llTerminalStar;
    this.llTerminalStatus = llTerminalStatus;
    this.tvCompBrand = tvCompBrand;
    this.tvPlant = tvPlant;
    this.tvTerminalStar = tvTerminalStar;
    this.tvTerminalStatus = tvTerminalStatus;
    this.txtBrand = txtBrand;
    this.txtDistributor = txtDistributor;
    this.txtType = txtType;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  /**
   * Returns the exact view bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityTerminalPointListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalPointListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the root's layout params be generated for that parent, and
    // attaching, when asked for, happens manually below.
    View root = inflater.inflate(R.layout.activity_terminal_point_list_filter, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. The lookups use findViewById, which searches rootView and
   * its descendants.
   */
  @NonNull
  public static ActivityTerminalPointListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump with break straight to the error code after
    // it, skipping the constructor; control never falls out normally because the block ends in
    // return. Example: if back is found but btnBrand is not, id still holds R.id.btnBrand at the
    // break, so the exception names btnBrand. Only the first missing id in this order is reported,
    // even when several are missing.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = (LinearLayout) rootView.findViewById(id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = (LinearLayout) rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnType;
      LinearLayout btnType = (LinearLayout) rootView.findViewById(id);
      if (btnType == null) {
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

      id = R.id.editMaxSize;
      EditText editMaxSize = (EditText) rootView.findViewById(id);
      if (editMaxSize == null) {
        break missingId;
      }

      id = R.id.editMaxVisitTimes;
      EditText editMaxVisitTimes = (EditText) rootView.findViewById(id);
      if (editMaxVisitTimes == null) {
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

      id = R.id.editMinSize;
      EditText editMinSize = (EditText) rootView.findViewById(id);
      if (editMinSize == null) {
        break missingId;
      }

      id = R.id.editMinVisitTimes;
      EditText editMinVisitTimes = (EditText) rootView.findViewById(id);
      if (editMinVisitTimes == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.ll_compBrand;
      LinearLayout llCompBrand = (LinearLayout) rootView.findViewById(id);
      if (llCompBrand == null) {
        break missingId;
      }

      id = R.id.ll_plant;
      LinearLayout llPlant = (LinearLayout) rootView.findViewById(id);
      if (llPlant == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = (LinearLayout) rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_terminalStar;
      LinearLayout llTerminalStar = (LinearLayout) rootView.findViewById(id);
      if (llTerminalStar == null) {
        break missingId;
      }

      id = R.id.ll_terminalStatus;
      LinearLayout llTerminalStatus = (LinearLayout) rootView.findViewById(id);
      if (llTerminalStatus == null) {
        break missingId;
      }

      id = R.id.tv_compBrand;
      TextView tvCompBrand = (TextView) rootView.findViewById(id);
      if (tvCompBrand == null) {
        break missingId;
      }

      id = R.id.tv_plant;
      TextView tvPlant = (TextView) rootView.findViewById(id);
      if (tvPlant == null) {
        break missingId;
      }

      id = R.id.tv_terminalStar;
      TextView tvTerminalStar = (TextView) rootView.findViewById(id);
      if (tvTerminalStar == null) {
        break missingId;
      }

      id = R.id.tv_terminalStatus;
      TextView tvTerminalStatus = (TextView) rootView.findViewById(id);
      if (tvTerminalStatus == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = (TextView) rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = (TextView) rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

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

      // Reached only when all thirty-one lookups returned views. The argument order must match the
      // constructor's parameter order, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityTerminalPointListFilterBinding((LinearLayout) rootView, back, btnBrand,
          btnDistributor, btnOk, btnReset, btnType, editMaxRate, editMaxSalesVolume, editMaxSize,
          editMaxVisitTimes, editMinRate, editMinSalesVolume, editMinSize, editMinVisitTimes,
          layoutCommon, llCompBrand, llPlant, llStar, llStatus, llTerminalStar, llTerminalStatus,
          tvCompBrand, tvPlant, tvTerminalStar, tvTerminalStatus, txtBrand, txtDistributor, txtType,
          type1, type2, type3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
