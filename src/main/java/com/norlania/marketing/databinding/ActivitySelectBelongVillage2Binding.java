/*
 * Connects the activity_select_belong_village2 layout to code: a back image, a search text button,
 * a name field, a list and a SmartRefreshLayout, all under a LinearLayout root. inflate builds the
 * tree from the layout and passes it to bind. bind resolves each view by id, one after another,
 * and throws on the first one that is absent. Because the constructor runs only after all five
 * lookups succeed, the public fields are never null.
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

public final class ActivitySelectBelongVillage2Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only reached from bind once every lookup has returned a view.
   */
  private ActivitySelectBelongVillage2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnSearch, @NonNull EditText editName,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.editName = editName;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBelongVillage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBelongVillage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters at this point, and attaching is a separate step
    // below; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_belong_village2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBelongVillage2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block carries the failing id to the
    // message code that follows.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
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

      return new ActivitySelectBelongVillage2Binding((LinearLayout) rootView, back, btnSearch,
          editName, list, refreshLayout);
    }
    // If, say, list is the first view not found, getResourceName gives a name such as
    // package:id/list and the thrown NullPointerException includes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
