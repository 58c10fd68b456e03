/*
 * Holds typed references to the views of the sigin_list_dialog layout: a close icon, a remark text
 * field, a StatefulLayout wrapping a RecyclerView, and a save button inside a button row. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind on a view tree they already have. bind looks up every required view by id and builds
 * an instance only when all seven are found, so each public field is non-null once an instance
 * exists.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class SiginListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout keyboardTopRl;

  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Button tvSave;

  private SiginListDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLay,
      @NonNull EditText etRemark, @NonNull ImageView ivClose,
      @NonNull LinearLayout keyboardTopRl, @NonNull StatefulLayout llStateful,
      @NonNull RecyclerView rvList, @NonNull Button tvSave) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.keyboardTopRl = keyboardTopRl;
    this.llStateful = llStateful;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was handed to bind, which is the top of the whole layout and
    // the view to give to whatever hosts it.
    return rootView;
  }

  @NonNull
  public static SiginListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiginListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false. Any attaching happens next through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sigin_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiginListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A failed check breaks out of this labeled
    // block with id still naming the view that was not found, so the first missing view in this
    // order is the one reported.
    missingId: {
      id = R.id.btnLay;
      LinearLayout btnLay = rootView.findViewById(R.id.btnLay);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(R.id.etRemark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_top_rl;
      LinearLayout keyboardTopRl = rootView.findViewById(R.id.keyboard_top_rl);
      if (keyboardTopRl == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      StatefulLayout llStateful = rootView.findViewById(R.id.ll_stateful);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails here
      // with ClassCastException.
      return new SiginListDialogBinding((LinearLayout) rootView, btnLay, etRemark, ivClose,
          keyboardTopRl, llStateful, rvList, tvSave);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
