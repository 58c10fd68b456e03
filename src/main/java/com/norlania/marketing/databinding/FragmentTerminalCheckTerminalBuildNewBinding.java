/*
 * Binds the views of the fragment_terminal_check_terminal_build_new layout to typed fields. It
 * uses the same fifteen ids and view types as FragmentTerminalCheckTerminalBuildBinding, so code
 * written against one binding's fields fits the other. inflate inflates the layout and passes the
 * root to bind. bind finds every view by id and either builds the binding or throws, naming the
 * first id that is absent.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class FragmentTerminalCheckTerminalBuildNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final GridViewForScrollView images1;

  @NonNull
  public final LinearLayout layoutApprove;

  @NonNull
  public final MyRadioButton radioFail;

  @NonNull
  public final MyRadioButton radioPass;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView txtCheckDate;

  @NonNull
  public final TextView txtDecorateNumber;

  @NonNull
  public final TextView txtDecorateState;

  @NonNull
  public final TextView txtPosterState;

  @NonNull
  public final TextView txtSalesVolume;

  @NonNull
  public final TextView txtTtxtsalesvolume;

  @NonNull
  public final TextView txtUpdateDate;

  @NonNull
  public final TextView txtsalesNumber;

  /**
   * Private, so the only way to obtain an instance is through bind, after all fifteen views have
   * been found.
   */
  private FragmentTerminalCheckTerminalBuildNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull GridViewForScrollView images0,
      @NonNull GridViewForScrollView images1, @NonNull LinearLayout layoutApprove,
      @NonNull MyRadioButton radioFail, @NonNull MyRadioButton radioPass,
      @NonNull RadioGroup radiogroup, @NonNull TextView txtCheckDate,
      @NonNull TextView txtDecorateNumber, @NonNull TextView txtDecorateState,
      @NonNull TextView txtPosterState, @NonNull TextView txtSalesVolume,
      @NonNull TextView txtTtxtsalesvolume, @NonNull TextView txtUpdateDate,
      @NonNull TextView txtsalesNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.images0 = images0;
    this.images1 = images1;
    this.layoutApprove = layoutApprove;
    this.radioFail = radioFail;
    this.radioPass = radioPass;
    this.radiogroup = radiogroup;
    this.txtCheckDate = txtCheckDate;
    this.txtDecorateNumber = txtDecorateNumber;
    this.txtDecorateState = txtDecorateState;
    this.txtPosterState = txtPosterState;
    this.txtSalesVolume = txtSalesVolume;
    this.txtTtxtsalesvolume = txtTtxtsalesvolume;
    this.txtUpdateDate = txtUpdateDate;
    this.txtsalesNumber = txtsalesNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalCheckTerminalBuildNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalCheckTerminalBuildNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent still supplied gives the root correct layout
    // params, and attaching is then decided below.
    View root = inflater.inflate(R.layout.fragment_terminal_check_terminal_build_new, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ending in bind means inflated and caller-supplied trees pass through the same lookup checks.
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalCheckTerminalBuildNewBinding bind(@NonNull View rootView) {
    // Each id is remembered before its lookup so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this labelled block early and skips the constructor call; only the
    // first missing id in this fixed order is reported, so a layout lacking several views shows
    // them one at a time.
    missingId: {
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

      id = R.id.images1;
      GridViewForScrollView images1 = rootView.findViewById(id);
      if (images1 == null) {
        break missingId;
      }

      id = R.id.layout_approve;
      LinearLayout layoutApprove = rootView.findViewById(id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.radio_fail;
      MyRadioButton radioFail = rootView.findViewById(id);
      if (radioFail == null) {
        break missingId;
      }

      id = R.id.radio_pass;
      MyRadioButton radioPass = rootView.findViewById(id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.txtCheckDate;
      TextView txtCheckDate = rootView.findViewById(id);
      if (txtCheckDate == null) {
        break missingId;
      }

      id = R.id.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(id);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.id.txtDecorateState;
      TextView txtDecorateState = rootView.findViewById(id);
      if (txtDecorateState == null) {
        break missingId;
      }

      id = R.id.txtPosterState;
      TextView txtPosterState = rootView.findViewById(id);
      if (txtPosterState == null) {
        break missingId;
      }

      id = R.id.txtSalesVolume;
      TextView txtSalesVolume = rootView.findViewById(id);
      if (txtSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtTtxtsalesvolume;
      TextView txtTtxtsalesvolume = rootView.findViewById(id);
      if (txtTtxtsalesvolume == null) {
        break missingId;
      }

      id = R.id.txtUpdateDate;
      TextView txtUpdateDate = rootView.findViewById(id);
      if (txtUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtsalesNumber;
      TextView txtsalesNumber = rootView.findViewById(id);
      if (txtsalesNumber == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentTerminalCheckTerminalBuildNewBinding((LinearLayout) rootView, btnSubmit,
          images0, images1, layoutApprove, radioFail, radioPass, radiogroup, txtCheckDate,
          txtDecorateNumber, txtDecorateState, txtPosterState, txtSalesVolume, txtTtxtsalesvolume,
          txtUpdateDate, txtsalesNumber);
    }
    // The resource name reads like "com.norlania.marketing:id/images0", so the error names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null result, so callers never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
