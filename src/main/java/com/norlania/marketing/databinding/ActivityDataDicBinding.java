/*
 * Binds the views of the activity_data_dic layout to final fields: a back image, the btn_right and
 * btn_search text views, the edit_name EditText and a ListView. Both inflate methods end in bind,
 * which resolves each ID in turn and throws on the first one it cannot find.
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

import com.norlania.marketing.R;

public final class ActivityDataDicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ListView list;

  private ActivityDataDicBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnRight, @NonNull TextView btnSearch, @NonNull EditText editName,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.back = back;
    this.btnRight = btnRight;
    this.btnSearch = btnSearch;
    this.editName = editName;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself, and that root is
    // what bind casts and searches. The following if adds it to parent only on request, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_data_dic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the missing view. For
    // example, if list is the only absent view, every earlier step passes and id is R.id.list when
    // the exception is built.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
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

      // The cast assumes the root is a LinearLayout. A root of any other type throws
      // ClassCastException here even though every child was found.
      return new ActivityDataDicBinding((LinearLayout) rootView, back, btnRight, btnSearch,
          editName, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
