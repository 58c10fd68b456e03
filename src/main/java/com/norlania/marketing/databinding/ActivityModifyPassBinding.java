/*
 * Binds the activity_modify_pass layout to typed references. These include the account, code and
 * pass0/pass1 input fields, the get-code, problem and submit text buttons, and the LayoutCode and
 * LayoutOldPswd containers with the editOldPswd field. inflate creates the tree and passes the
 * root to bind. bind resolves each id in turn and returns an immutable holder only when every view
 * exists. Callers use the public fields to read input and attach handlers, and getRoot for the
 * outer LinearLayout.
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

public final class ActivityModifyPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutCode;

  @NonNull
  public final LinearLayout LayoutOldPswd;

  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnProblem;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText editOldPswd;

  @NonNull
  public final EditText pass0;

  @NonNull
  public final EditText pass1;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way in is bind, which guarantees every reference passed here is non-null.
   */
  private ActivityModifyPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutCode, @NonNull LinearLayout LayoutOldPswd,
      @NonNull EditText account, @NonNull ImageView back, @NonNull TextView btnGetCode,
      @NonNull TextView btnProblem, @NonNull TextView btnSubmit, @NonNull EditText code,
      @NonNull EditText editOldPswd, @NonNull EditText pass0, @NonNull EditText pass1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.LayoutCode = LayoutCode;
    this.LayoutOldPswd = LayoutOldPswd;
    this.account = account;
    this.back = back;
    this.btnGetCode = btnGetCode;
    this.btnProblem = btnProblem;
    this.btnSubmit = btnSubmit;
    this.code = code;
    this.editOldPswd = editOldPswd;
    this.pass0 = pass0;
    this.pass1 = pass1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so no parent is dereferenced
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false flag keeps the inflater from
    // attaching, which the next lines do on request.
    View root = inflater.inflate(R.layout.activity_modify_pass, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow a fixed order, and the first absent view ends the block with id naming it;
    // nothing after that point is searched.
    missingId: {
      id = R.id.LayoutCode;
      LinearLayout LayoutCode = rootView.findViewById(R.id.LayoutCode);
      if (LayoutCode == null) {
        break missingId;
      }

      id = R.id.LayoutOldPswd;
      LinearLayout LayoutOldPswd = rootView.findViewById(R.id.LayoutOldPswd);
      if (LayoutOldPswd == null) {
        break missingId;
      }

      id = R.id.account;
      EditText account = rootView.findViewById(R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // btn_get_code, btn_problem and btn_submit are snake_case ids bound to the camelCase fields
      // btnGetCode, btnProblem and btnSubmit.
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(R.id.btn_get_code);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_problem;
      TextView btnProblem = rootView.findViewById(R.id.btn_problem);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      id = R.id.editOldPswd;
      EditText editOldPswd = rootView.findViewById(R.id.editOldPswd);
      if (editOldPswd == null) {
        break missingId;
      }

      id = R.id.pass0;
      EditText pass0 = rootView.findViewById(R.id.pass0);
      if (pass0 == null) {
        break missingId;
      }

      id = R.id.pass1;
      EditText pass1 = rootView.findViewById(R.id.pass1);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments must follow constructor order; the
      // EditText run (code, editOldPswd, pass0, pass1) would still compile if reordered.
      return new ActivityModifyPassBinding((LinearLayout) rootView, LayoutCode, LayoutOldPswd,
          account, back, btnGetCode, btnProblem, btnSubmit, code, editOldPswd, pass0, pass1,
          title);
    }
    // If pass1 were absent, id would hold R.id.pass1 and the message would end in :id/pass1 after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
