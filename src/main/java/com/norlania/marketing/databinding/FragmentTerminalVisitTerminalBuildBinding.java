/*
 * Binds the views of the terminal-build visit form layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each of the 21 child views by ID, in the order the constructor takes them, and
 * builds the binding only once every one is found. The first lookup that returns null stops the
 * search and raises an exception naming that view's resource, so a layout missing any view fails
 * at bind time rather than at first use. The fields are final and set once in the private
 * constructor.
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

public final class FragmentTerminalVisitTerminalBuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editDecorateNumber;

  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final GridViewForScrollView images1;

  @NonNull
  public final LinearLayout itemTerminalStar;

  @NonNull
  public final LinearLayout itemTerminalStatus;

  @NonNull
  public final MyRadioButton radioGood;

  @NonNull
  public final MyRadioButton radioNeedRefresh;

  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioNotRefresh;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtShopState;

  @NonNull
  public final TextView txtTerminalStar;

  @NonNull
  public final TextView txtTerminalStatus;

  @NonNull
  public final TextView txtThisYearSalesVolume;

  @NonNull
  public final TextView txtTtxtsalesvolume;

  @NonNull
  public final TextView txtVisitDate;

  @NonNull
  public final TextView txtsalesNumber;

  /**
   * Private, so instances come only from bind, which passes each view in only after confirming it
   * is non-null.
   */
  private FragmentTerminalVisitTerminalBuildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText editDecorateNumber,
      @NonNull GridViewForScrollView images0, @NonNull GridViewForScrollView images1,
      @NonNull LinearLayout itemTerminalStar, @NonNull LinearLayout itemTerminalStatus,
      @NonNull MyRadioButton radioGood, @NonNull MyRadioButton radioNeedRefresh,
      @NonNull MyRadioButton radioNotOK, @NonNull MyRadioButton radioNotRefresh,
      @NonNull MyRadioButton radioOK, @NonNull RadioGroup radiogroup1, @NonNull RadioGroup radiogroup2,
      @NonNull TextView txtContact, @NonNull TextView txtShopState,
      @NonNull TextView txtTerminalStar, @NonNull TextView txtTerminalStatus,
      @NonNull TextView txtThisYearSalesVolume, @NonNull TextView txtTtxtsalesvolume,
      @NonNull TextView txtVisitDate, @NonNull TextView txtsalesNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDecorateNumber = editDecorateNumber;
    this.images0 = images0;
    this.images1 = images1;
    this.itemTerminalStar = itemTerminalStar;
    this.itemTerminalStatus = itemTerminalStatus;
    this.radioGood = radioGood;
    this.radioNeedRefresh = radioNeedRefresh;
    this.radioNotOK = radioNotOK;
    this.radioNotRefresh = radioNotRefresh;
    this.radioOK = radioOK;
    this.radiogroup1 = radiogroup1;
    this.radiogroup2 = radiogroup2;
    this.txtContact = txtContact;
    this.txtShopState = txtShopState;
    this.txtTerminalStar = txtTerminalStar;
    this.txtTerminalStatus = txtTerminalStatus;
    this.txtThisYearSalesVolume = txtThisYearSalesVolume;
    this.txtTtxtsalesvolume = txtTtxtsalesvolume;
    this.txtVisitDate = txtVisitDate;
    this.txtsalesNumber = txtsalesNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalVisitTerminalBuildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to resolve against; use the three-argument form when the view will sit inside a known
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalVisitTerminalBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root
    // and not the parent; the parent, when given, only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_terminal_visit_terminal_build, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalVisitTerminalBuildBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, this is the ID reported in the
    // exception.
    int id;
    // Each break leaves this labeled block and skips the return, falling through to the exception;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this ID but of another class throws ClassCastException instead of
      // breaking out.
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editDecorateNumber;
      EditText editDecorateNumber = rootView.findViewById(R.id.editDecorateNumber);
      if (editDecorateNumber == null) {
        break missingId;
      }

      id = R.id.images0;
      GridViewForScrollView images0 = rootView.findViewById(R.id.images0);
      if (images0 == null) {
        break missingId;
      }

      id = R.id.images1;
      GridViewForScrollView images1 = rootView.findViewById(R.id.images1);
      if (images1 == null) {
        break missingId;
      }

      id = R.id.item_terminal_star;
      LinearLayout itemTerminalStar = rootView.findViewById(R.id.item_terminal_star);
      if (itemTerminalStar == null) {
        break missingId;
      }

      id = R.id.item_terminal_status;
      LinearLayout itemTerminalStatus = rootView.findViewById(R.id.item_terminal_status);
      if (itemTerminalStatus == null) {
        break missingId;
      }

      id = R.id.radio_good;
      MyRadioButton radioGood = rootView.findViewById(R.id.radio_good);
      if (radioGood == null) {
        break missingId;
      }

      id = R.id.radio_need_refresh;
      MyRadioButton radioNeedRefresh = rootView.findViewById(R.id.radio_need_refresh);
      if (radioNeedRefresh == null) {
        break missingId;
      }

      id = R.id.radio_Not_OK;
      MyRadioButton radioNotOK = rootView.findViewById(R.id.radio_Not_OK);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radio_not_refresh;
      MyRadioButton radioNotRefresh = rootView.findViewById(R.id.radio_not_refresh);
      if (radioNotRefresh == null) {
        break missingId;
      }

      id = R.id.radio_OK;
      MyRadioButton radioOK = rootView.findViewById(R.id.radio_OK);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = rootView.findViewById(R.id.radiogroup1);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = rootView.findViewById(R.id.radiogroup2);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_shop_state;
      TextView txtShopState = rootView.findViewById(R.id.txt_shop_state);
      if (txtShopState == null) {
        break missingId;
      }

      id = R.id.txt_terminal_star;
      TextView txtTerminalStar = rootView.findViewById(R.id.txt_terminal_star);
      if (txtTerminalStar == null) {
        break missingId;
      }

      id = R.id.txt_terminal_status;
      TextView txtTerminalStatus = rootView.findViewById(R.id.txt_terminal_status);
      if (txtTerminalStatus == null) {
        break missingId;
      }

      id = R.id.txtThisYearSalesVolume;
      TextView txtThisYearSalesVolume = rootView.findViewById(R.id.txtThisYearSalesVolume);
      if (txtThisYearSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtTtxtsalesvolume;
      TextView txtTtxtsalesvolume = rootView.findViewById(R.id.txtTtxtsalesvolume);
      if (txtTtxtsalesvolume == null) {
        break missingId;
      }

      id = R.id.txtVisitDate;
      TextView txtVisitDate = rootView.findViewById(R.id.txtVisitDate);
      if (txtVisitDate == null) {
        break missingId;
      }

      id = R.id.txtsalesNumber;
      TextView txtsalesNumber = rootView.findViewById(R.id.txtsalesNumber);
      if (txtsalesNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; every other argument is non-null
      // at this point.
      return new FragmentTerminalVisitTerminalBuildBinding((LinearLayout) rootView, btnSubmit,
          editDecorateNumber, images0, images1, itemTerminalStar, itemTerminalStatus, radioGood,
          radioNeedRefresh, radioNotOK, radioNotRefresh, radioOK, radiogroup1, radiogroup2,
          txtContact, txtShopState, txtTerminalStar, txtTerminalStatus, txtThisYearSalesVolume,
          txtTtxtsalesvolume, txtVisitDate, txtsalesNumber);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, if
    // txtContact is the first missing view, the message ends in ':id/txtContact'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
