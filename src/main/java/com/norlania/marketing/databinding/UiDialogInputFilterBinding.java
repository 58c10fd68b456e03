/*
 * Binds the ui_dialog_input_filter layout: four EditTexts plus two TextViews, tvEmpty and tvSure,
 * under a LinearLayout. inflate builds the tree and calls bind, which finds the six views by id in
 * declaration order. bind stops with NullPointerException at the first absent one, so any returned
 * instance has all fields non-null.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class UiDialogInputFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditTexts are looked up in the order etMatercode, etMatereq, etMatername, etMaterpic,
   * which is also the order the constructor takes them.
   */
  @NonNull
  public final EditText etMatercode;

  @NonNull
  public final EditText etMatereq;

  @NonNull
  public final EditText etMatername;

  @NonNull
  public final EditText etMaterpic;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private UiDialogInputFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMatercode, @NonNull EditText etMatereq, @NonNull EditText etMatername,
      @NonNull EditText etMaterpic, @NonNull TextView tvEmpty, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etMatercode = etMatercode;
    this.etMatereq = etMatereq;
    this.etMatername = etMatername;
    this.etMaterpic = etMaterpic;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogInputFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogInputFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false. The addView that
    // follows does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog_input_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogInputFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search. A null result breaks out of the labeled block with
      // id still pointing at the view that failed.
      id = R.id.etMatercode;
      EditText etMatercode = rootView.findViewById(R.id.etMatercode);
      if (etMatercode == null) {
        break missingId;
      }

      id = R.id.etMatereq;
      EditText etMatereq = rootView.findViewById(R.id.etMatereq);
      if (etMatereq == null) {
        break missingId;
      }

      id = R.id.etMatername;
      EditText etMatername = rootView.findViewById(R.id.etMatername);
      if (etMatername == null) {
        break missingId;
      }

      id = R.id.etMaterpic;
      EditText etMaterpic = rootView.findViewById(R.id.etMaterpic);
      if (etMaterpic == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws.
      return new UiDialogInputFilterBinding((LinearLayout) rootView, etMatercode, etMatereq,
          etMatername, etMaterpic, tvEmpty, tvSure);
    }
    // The numeric id is resolved to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
