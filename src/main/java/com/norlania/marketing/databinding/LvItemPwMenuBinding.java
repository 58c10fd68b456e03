/*
 * Binds a row layout whose RelativeLayout root holds a single TextView. Both inflate overloads end
 * in bind, which finds that TextView by id and throws a NullPointerException naming the id when it
 * is absent, so every instance holds both views.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class LvItemPwMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemPwMenu;

  private LvItemPwMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemPwMenu) {
    this.rootView = rootView;
    this.tvItemPwMenu = tvItemPwMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemPwMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemPwMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row itself; it is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.lv_item_pw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemPwMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // id is set first so the error below can name the view that failed the lookup.
      id = R.id.tv_item_pw_menu;
      TextView tvItemPwMenu = rootView.findViewById(R.id.tv_item_pw_menu);
      if (tvItemPwMenu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LvItemPwMenuBinding((RelativeLayout) rootView, tvItemPwMenu);
    }
    // Reached only when the lookup failed, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
