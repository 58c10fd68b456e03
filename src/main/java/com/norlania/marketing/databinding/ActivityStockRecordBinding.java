/*
 * Wraps the inflated activity_stock_record layout in an object that holds direct references to
 * fifteen of its child views, so callers use fields instead of repeated lookups. Either inflate
 * overload inflates the layout and passes the root to bind, which finds every child by ID and then
 * calls the private constructor; bind can also be called on a view inflated elsewhere. An instance
 * exists only if every listed view was found, so each public field is non-null once the binding is
 * returned.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityStockRecordBinding implements ViewBinding {
  /**
   * Root of the layout, private and exposed only through getRoot; its type comes from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvSegLeft;

  @NonNull
  public final TextView tvSegRight;

  /**
   * Looked up without a cast in bind, so a view of any type at this ID satisfies the lookup.
   */
  @NonNull
  public final View vv;

  private ActivityStockRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull TextView date, @NonNull TextView label0,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llLocation, @NonNull RelativeLayout rlLocation,
      @NonNull TextView submit, @NonNull TextView tvSegLeft, @NonNull TextView tvSegRight,
      @NonNull View vv) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.date = date;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.list = list;
    this.llDate = llDate;
    this.llLocation = llLocation;
    this.rlLocation = rlLocation;
    this.submit = submit;
    this.tvSegLeft = tvSegLeft;
    this.tvSegRight = tvSegRight;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always false here and done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view makes bind throw, so inflate either returns a complete binding or
    // fails.
    return bind(root);
  }

  @NonNull
  public static ActivityStockRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup skip the constructor with a single break, and id
    // always holds the last ID tried, which is the missing one on an early exit. For example, if
    // label2 is absent, id equals R.id.label2 when the break runs, and the views already found
    // before it are discarded.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants; if the view at this ID has another
      // type, the cast throws ClassCastException instead of reaching the null check.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = (ImageView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.label0;
      TextView label0 = (TextView) rootView.findViewById(id);
      if (label0 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = (ListViewForScrollView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_seg_left;
      TextView tvSegLeft = (TextView) rootView.findViewById(id);
      if (tvSegLeft == null) {
        break missingId;
      }

      id = R.id.tv_seg_right;
      TextView tvSegRight = (TextView) rootView.findViewById(id);
      if (tvSegRight == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passes, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityStockRecordBinding((RelativeLayout) rootView, back, btnAdd, date, label0,
          label1, label2, label3, list, llDate, llLocation, rlLocation, submit, tvSegLeft,
          tvSegRight, vv);
    }
    // Reached only through a break, so id is the first missing view in lookup order, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
