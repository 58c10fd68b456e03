/*
 * Binds the activity_product_knowledge layout. It holds an ImageView, two TextViews, an EditText,
 * a GridView, a ListViewForScrollView and a SmartRefreshLayout under a LinearLayout root. inflate
 * creates the tree and hands its root to bind. bind finds the seven views in a fixed order and
 * returns a binding over all of them, or throws with the name of the first ID it could not find.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityProductKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnOrig;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editName;

  @NonNull
  public final GridView grid;

  /**
   * Typed ListViewForScrollView, so the view under R.id.list in this layout must be of that type
   * for bind's assignment to succeed.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityProductKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnOrig, @NonNull TextView btnSearch, @NonNull EditText editName,
      @NonNull GridView grid, @NonNull ListViewForScrollView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnOrig = btnOrig;
    this.btnSearch = btnSearch;
    this.editName = editName;
    this.grid = grid;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root instead of the parent; when
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view. The
    // order is back, btn_orig, btn_search, edit_name, grid, list, refreshLayout.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_orig;
      TextView btnOrig = rootView.findViewById(R.id.btn_orig);
      if (btnOrig == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityProductKnowledgeBinding((LinearLayout) rootView, back, btnOrig, btnSearch,
          editName, grid, list, refreshLayout);
    }
    // For example, a missing edit_name leaves id at R.id.edit_name, so the exception message ends
    // in id/edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
