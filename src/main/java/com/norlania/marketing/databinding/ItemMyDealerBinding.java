/*
 * Wraps the item_my_dealer layout's root LinearLayout alone, with no child references, so binding
 * does no id lookups and cannot fail for a missing child.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

import java.util.Objects;

public final class ItemMyDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyDealerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDealerBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, with a NullPointerException whose message is rootView; a
    // root of any type other than LinearLayout fails at the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemMyDealerBinding((LinearLayout) rootView);
  }
}
