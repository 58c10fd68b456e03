/*
 * Binds the views of the activity_add_adgoods_material layout to typed final fields, with a
 * LinearLayout as the root. The views include a content EditText with a search text view, a type
 * selector LinearLayout with its text view, a ListView inside a SmartRefreshLayout, and a submit
 * text view. Either inflate overload ends in bind, which looks up all eight child views in order
 * and throws on the first missing one. A returned instance always has every field set.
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

/**新增物料*/
public final class ActivityAddAdgoodsMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound from the id btn_search, so the layout and any missing-view message use that name, not
   * btnSearch.
   */
  @NonNull
  public final TextView btnSearch;

  /**
   * A LinearLayout container, not a button widget, so it offers only LinearLayout and View
   * methods.
   */
  @NonNull
  public final LinearLayout btnSelectType;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtType;

  /**
   * Private; it only stores views that bind has already found non-null.
   */
  private ActivityAddAdgoodsMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnSearch, @NonNull LinearLayout btnSelectType,
      @NonNull TextView btnSubmit, @NonNull EditText content, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.btnSelectType = btnSelectType;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdgoodsMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdgoodsMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the returned view is the layout root; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_add_adgoods_material, parent, false);
    // Attaching is done here, and it needs a non-null parent or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdgoodsMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // list is absent, back through content are found, id stays at R.id.list, and the exception
    // names it.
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

      id = R.id.btnSelectType;
      LinearLayout btnSelectType = rootView.findViewById(id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAddAdgoodsMaterialBinding((LinearLayout) rootView, back, btnSearch,
          btnSelectType, btnSubmit, content, list, refreshLayout, txtType);
    }
    // Looks up the resource name of the missing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
