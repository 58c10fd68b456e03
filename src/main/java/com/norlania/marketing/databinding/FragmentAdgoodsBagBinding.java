/*
 * Gives typed access to seven child views of the fragment_adgoods_bag layout through final fields.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * tree that already exists. bind looks up every required child by ID and calls the private
 * constructor only when all of them are found. If any child is missing it throws, so a returned
 * instance never has a null field.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class FragmentAdgoodsBagBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever tree it receives to LinearLayout, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnAuditList;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtbtnTitle;

  private FragmentAdgoodsBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnAuditList, @NonNull ImageView btnFilter, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtTitle,
      @NonNull TextView txtbtnTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAuditList = btnAuditList;
    this.btnFilter = btnFilter;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.txtTitle = txtTitle;
    this.txtbtnTitle = txtbtnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdgoodsBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdgoodsBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new tree itself instead of the parent,
    // while the parent still supplies layout parameters. The tree is then attached by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_adgoods_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdgoodsBagBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A break therefore leaves id naming the
    // first view that was not found. The checks run in field order, and the constructor is reached
    // only after all seven succeed.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAuditList;
      LinearLayout btnAuditList = rootView.findViewById(id);
      if (btnAuditList == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtbtnTitle;
      TextView txtbtnTitle = rootView.findViewById(id);
      if (txtbtnTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new FragmentAdgoodsBagBinding((LinearLayout) rootView, btnAdd, btnAuditList,
          btnFilter, list, refreshLayout, txtTitle, txtbtnTitle);
    }
    // getResourceName turns the int ID into its full resource name. A tree without btnFilter, for
    // example, fails with a message ending in ":id/btnFilter" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
