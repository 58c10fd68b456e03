/*
 * Holds typed references to seven views of the activity_add_testing_index layout. Each inflate
 * method builds the layout and passes its root to bind. bind looks up each id in turn, casts the
 * view, and throws a NullPointerException naming the first id it cannot find. Otherwise it passes
 * every view to the private constructor, so all fields of a returned binding are non-null.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityAddTestingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Both lists must be ListViewForScrollView instances at R.id.list and R.id.list1, or the casts
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView list1;

  @NonNull
  public final TextView txtTotalMoney;

  private ActivityAddTestingIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
      @NonNull ListViewForScrollView list, @NonNull ListViewForScrollView list1,
      @NonNull TextView txtTotalMoney) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.list = list;
    this.list1 = list1;
    this.txtTotalMoney = txtTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTestingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTestingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, which bind needs; attaching
    // is done by hand just after.
    View root = inflater.inflate(R.layout.activity_add_testing_index, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTestingIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = (ImageView) rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The id is btn_submit while the field is btnSubmit, whereas btnCancel uses R.id.btnCancel
      // unchanged.
      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = (ListViewForScrollView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      ListViewForScrollView list1 = (ListViewForScrollView) rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = (TextView) rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityAddTestingIndexBinding((LinearLayout) rootView, back, book, btnCancel,
          btnSubmit, list, list1, txtTotalMoney);
    }
    // id still holds the failed lookup. For example, if the second list is absent, id is
    // R.id.list1 and the message ends with id/list1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
