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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityDealerProductBoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Filled from the id btn_check_recard, so the field name and the layout id differ in form.
   */
  @NonNull
  public final TextView btnCheckRecard;

  @NonNull
  public final TextView btnNotOK;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final EditText editAuditOpinion;

  @NonNull
  public final EditText editRemark;

  /**
   * Filled from the id layout_audit, the only snake_case id in this binding besides
   * btn_check_recard.
   */
  @NonNull
  public final LinearLayout layoutAudit;

  /**
   * A ListViewForScrollView from the com.bigtotoro widgets library; the layout element must be
   * that type, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPeople;

  /**
   * Private; only bind calls it, after confirming each view is non-null.
   */
  private ActivityDealerProductBoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView btnAdd, @NonNull TextView btnCheckRecard,
      @NonNull TextView btnNotOK, @NonNull TextView btnOK, @NonNull EditText editAuditOpinion,
      @NonNull EditText editRemark, @NonNull LinearLayout layoutAudit,
      @NonNull ListViewForScrollView list, @NonNull TextView submit, @NonNull TextView txtDate,
      @NonNull TextView txtPeople) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnCheckRecard = btnCheckRecard;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.editAuditOpinion = editAuditOpinion;
    this.editRemark = editRemark;
    this.layoutAudit = layoutAudit;
    this.list = list;
    this.submit = submit;
    this.txtDate = txtDate;
    this.txtPeople = txtPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the inflater return the inflated root instead of parent;
    // attaching then happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_dealer_product_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerProductBoundBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: with back and btnAdd present but btn_check_recard absent, the block exits on the
    // third lookup with id equal to R.id.btn_check_recard.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_check_recard;
      TextView btnCheckRecard = rootView.findViewById(id);
      if (btnCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnNotOK;
      TextView btnNotOK = rootView.findViewById(id);
      if (btnNotOK == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.editAuditOpinion;
      EditText editAuditOpinion = rootView.findViewById(id);
      if (editAuditOpinion == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = rootView.findViewById(id);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPeople;
      TextView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      // All twelve lookups passed; the root cast throws ClassCastException unless the layout root
      // is a LinearLayout.
      return new ActivityDealerProductBoundBinding((LinearLayout) rootView, back, btnAdd,
          btnCheckRecard, btnNotOK, btnOK, editAuditOpinion, editRemark, layoutAudit, list, submit,
          txtDate, txtPeople);
    }
    // Converts the id kept from the failed lookup into its resource name, so the message shows a
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
