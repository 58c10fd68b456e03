package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * A view binding class for the layout file {@code l_top_notice.xml}, whose root is a single
 * {@link TextView}.
 */
public final class LTopNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LTopNoticeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Get the root view for this binding.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view hierarchy this binding represents without a parent and returns its binding.
   *
   * @param inflater The inflater to use to inflate the view.
   *
   * @return The binding instance.
   */
  @NonNull
  public static LTopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view hierarchy represented by this binding's layout.
   *
   * @param inflater The inflater to use to inflate the view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   * true), or else simply an object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if attachToParent is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * If false, parent is only used to create the correct subclass of LayoutParams for the root view
   * in the XML.
   *
   * @return The binding instance.
   */
  @NonNull
  public static LTopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent only supplies
    // LayoutParams. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.l_top_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code LTopNoticeBinding}.
   *
   * <p>A {@link NullPointerException} is thrown if {@code rootView} is null.
   *
   * @param rootView The root {@code View} of the layout.
   * @return The binding instance for {@code rootView}.
   */
  @NonNull
  public static LTopNoticeBinding bind(@NonNull View rootView) {
    // No child ids are looked up here, because the root is the only view. The null check is the
    // only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new LTopNoticeBinding((TextView) rootView);
  }
}
