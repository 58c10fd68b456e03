/*
 * Looks up the views of the activity_performance_review layout once and keeps them in final
 * fields, so callers reach them without repeated findViewById calls. Both inflate overloads lead
 * into bind. bind checks each required ID in turn and builds an instance only when every lookup
 * succeeds. getRoot then returns the LinearLayout that holds the other views. The private
 * constructor sets each field once and nothing reassigns them, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityPerformanceReviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed LinearLayout because bind casts the
   * layout's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout item;

  /**
   * Typed TextView, matching the view found under R.id.iv_search; bind's assignment would throw
   * ClassCastException if the layout held another type there.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtState;

  private ActivityPerformanceReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull ImageView btnFilter, @NonNull EditText etName,
      @NonNull LinearLayout item, @NonNull TextView ivSearch, @NonNull ListView mlist,
      @NonNull SmartRefreshLayout mrefreshLayout, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtPhone,
      @NonNull TextView txtState) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnFilter = btnFilter;
    this.etName = etName;
    this.item = item;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.mrefreshLayout = mrefreshLayout;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root get no container to build layout
    // params from until some caller adds the view to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root instead of the
    // parent, which is the view bind must receive. The parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_performance_review, parent, false);
    // Attaching is done here instead, and it requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. Lookups run in field order, and the first miss skips
    // all later ones.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mlist;
      ListView mlist = rootView.findViewById(R.id.mlist);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.mrefreshLayout;
      SmartRefreshLayout mrefreshLayout = rootView.findViewById(R.id.mrefreshLayout);
      if (mrefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(R.id.txtGender);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(R.id.txtState);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the layout root to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityPerformanceReviewBinding((LinearLayout) rootView, back, btnAdd, btnFilter,
          etName, item, ivSearch, mlist, mrefreshLayout, txtBelongDistributor, txtGender, txtName,
          txtPhone, txtState);
    }
    // Turns the int ID into its full resource name. For example, if txtGender is absent, id still
    // holds R.id.txtGender, so the message ends in id/txtGender.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name stops the problem at bind time, before any caller can meet
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
