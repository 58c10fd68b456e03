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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.TitleView;

public final class ActivityDealerBindprouductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A TitleView from the app's own widget package; the layout element with this id must be that
   * class or a subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final TitleView titelView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDealer;

  @NonNull
  public final TextView txtDealerCode;

  @NonNull
  public final TextView txtPeople;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ActivityDealerBindprouductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAdd, @NonNull EditText editRemark, @NonNull RecyclerView rvList,
      @NonNull TitleView titelView, @NonNull TextView tvSave, @NonNull TextView txtDate,
      @NonNull TextView txtDealer, @NonNull TextView txtDealerCode, @NonNull TextView txtPeople) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editRemark = editRemark;
    this.rvList = rvList;
    this.titelView = titelView;
    this.tvSave = tvSave;
    this.txtDate = txtDate;
    this.txtDealer = txtDealer;
    this.txtDealerCode = txtDealerCode;
    this.txtPeople = txtPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params declared on the root element are not applied.
   */
  @NonNull
  public static ActivityDealerBindprouductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView returns the inflated root, not
   * parent; with attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityDealerBindprouductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer_bindprouduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerBindprouductBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each miss breaks out with id set to the view that was absent, so an earlier missing view is
    // always reported before a later one.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titelView;
      TitleView titelView = rootView.findViewById(id);
      if (titelView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDealer;
      TextView txtDealer = rootView.findViewById(id);
      if (txtDealer == null) {
        break missingId;
      }

      id = R.id.txtDealerCode;
      TextView txtDealerCode = rootView.findViewById(id);
      if (txtDealerCode == null) {
        break missingId;
      }

      id = R.id.txtPeople;
      TextView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityDealerBindprouductBinding((LinearLayout) rootView, btnAdd, editRemark,
          rvList, titelView, tvSave, txtDate, txtDealer, txtDealerCode, txtPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
