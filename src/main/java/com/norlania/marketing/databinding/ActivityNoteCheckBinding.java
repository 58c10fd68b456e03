/*
 * Gives typed access to the sixteen child views of R.layout.activity_note_check, whose root is a
 * LinearLayout. A binding is created through inflate, which builds the view tree and forwards its
 * root, or straight through bind on an existing root. bind resolves every id before constructing,
 * so a successful instance has no null field. It only stores the views and does not change their
 * content or visibility.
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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityNoteCheckBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts the given view to LinearLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText advice;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  /**
   * Declared as ListViewForScrollView. bind assigns the lookup for id list to this type, so the
   * layout element must be that class or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView reEdit;

  @NonNull
  public final TextView sentContent;

  @NonNull
  public final TextView sentNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtDistributorCode;

  @NonNull
  public final TextView txtDistributorName;

  /**
   * Reached only from bind after every view was found, so no argument is null.
   */
  private ActivityNoteCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText advice,
      @NonNull ImageView back, @NonNull TextView btnNo, @NonNull TextView btnOk,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llDealer, @NonNull LinearLayout llReject, @NonNull TextView reEdit,
      @NonNull TextView sentContent, @NonNull TextView sentNum, @NonNull TextView title,
      @NonNull TextView tvReject, @NonNull TextView txtDirector,
      @NonNull TextView txtDistributorCode, @NonNull TextView txtDistributorName) {
    this.rootView = rootView;
    this.advice = advice;
    this.back = back;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.list = list;
    this.llCheck = llCheck;
    this.llDealer = llDealer;
    this.llReject = llReject;
    this.reEdit = reEdit;
    this.sentContent = sentContent;
    this.sentNum = sentNum;
    this.title = title;
    this.tvReject = tvReject;
    this.txtDirector = txtDirector;
    this.txtDistributorCode = txtDistributorCode;
    this.txtDistributorName = txtDistributorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind needs for its
    // lookups and cast. parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_note_check, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order of the fields, and the first absent one ends the search, so
   * only that view is reported.
   */
  @NonNull
  public static ActivityNoteCheckBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.advice;
      EditText advice = rootView.findViewById(id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The ids btn_no and btn_ok map to the fields btnNo and btnOk; search the layout by the
      // underscored names, as with ll_check, re_edit and tv_reject.
      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_dealer;
      LinearLayout llDealer = rootView.findViewById(id);
      if (llDealer == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = rootView.findViewById(id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.re_edit;
      TextView reEdit = rootView.findViewById(id);
      if (reEdit == null) {
        break missingId;
      }

      id = R.id.sent_content;
      TextView sentContent = rootView.findViewById(id);
      if (sentContent == null) {
        break missingId;
      }

      id = R.id.sent_num;
      TextView sentNum = rootView.findViewById(id);
      if (sentNum == null) {
        break missingId;
      }

      // findViewById returns the first view with this id in a depth-first search of rootView's
      // subtree. If a nested part of the layout also uses title, the first one found is bound.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = rootView.findViewById(id);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtDistributorCode;
      TextView txtDistributorCode = rootView.findViewById(id);
      if (txtDistributorCode == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ActivityNoteCheckBinding((LinearLayout) rootView, advice, back, btnNo, btnOk, list,
          llCheck, llDealer, llReject, reEdit, sentContent, sentNum, title, tvReject, txtDirector,
          txtDistributorCode, txtDistributorName);
    }
    // id still holds the value from the failed lookup, so the message names that view, for example
    // "com.norlania.marketing:id/advice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
