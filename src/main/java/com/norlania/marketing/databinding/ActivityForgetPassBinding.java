/*
 * Wraps a view tree whose root is a LinearLayout and checks that it holds ten required child
 * views, exposing each, plus the root, as a final field. Callers either use inflate, which builds
 * the tree and passes it on, or call bind on a tree they already have. In both cases bind is the
 * only caller of the private constructor, so an instance exists only once every lookup has found
 * its view. A missing child stops binding with a NullPointerException that names the first absent
 * id in lookup order.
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

public final class ActivityForgetPassBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutCode;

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
  public final EditText pass0;

  @NonNull
  public final EditText pass1;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all ten lookups have passed, so each argument has already been
   * checked for null.
   */
  private ActivityForgetPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutCode, @NonNull EditText account, @NonNull ImageView back,
      @NonNull TextView btnGetCode, @NonNull TextView btnProblem, @NonNull TextView btnSubmit,
      @NonNull EditText code, @NonNull EditText pass0, @NonNull EditText pass1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.LayoutCode = LayoutCode;
    this.account = account;
    this.back = back;
    this.btnGetCode = btnGetCode;
    this.btnProblem = btnProblem;
    this.btnSubmit = btnSubmit;
    this.code = code;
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
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, because inflating with attach true would return the
    // parent instead of the new root that bind needs. The parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.LayoutCode;
      LinearLayout LayoutCode = rootView.findViewById(id);
      if (LayoutCode == null) {
        break missingId;
      }

      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_problem;
      TextView btnProblem = rootView.findViewById(id);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.pass0;
      EditText pass0 = rootView.findViewById(id);
      if (pass0 == null) {
        break missingId;
      }

      id = R.id.pass1;
      EditText pass1 = rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups pass, so a root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new ActivityForgetPassBinding((LinearLayout) rootView, LayoutCode, account, back,
          btnGetCode, btnProblem, btnSubmit, code, pass0, pass1, title);
    }
    // Converts the numeric id into its resource name for the message. For example, if both code
    // and title are absent, code is looked up first, so only code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
