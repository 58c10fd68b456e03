/*
 * Binds a layout whose LinearLayout root contains one ListView. Both inflate overloads funnel into
 * bind, which resolves the ListView by id and fails with a NullPointerException naming the id when
 * it is missing. Building an instance therefore guarantees a non-null list.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class LvPwMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopList;

  private LvPwMenuBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopList) {
    this.rootView = rootView;
    this.lvPopList = lvPopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvPwMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvPwMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attaching is a separate addView,
    // done only when requested.
    View root = inflater.inflate(R.layout.lv_pw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvPwMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lv_pop_list;
      ListView lvPopList = rootView.findViewById(R.id.lv_pop_list);
      if (lvPopList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LvPwMenuBinding((LinearLayout) rootView, lvPopList);
    }
    // id still holds lv_pop_list here, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
