/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout: an EditText, four
 * TextViews, and the LinearLayout, ShadowLayout and RelativeLayout around them. inflate builds the
 * tree detached, optionally adds it to the given parent, then calls bind. bind resolves the eight
 * children one by one and either constructs the binding or throws, naming the first absent ID.
 * Every field is final and assigned once, so a binding never changes which views it points to.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.norlania.marketing.R;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNewMy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTaaa;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already null-checked every argument.
   */
  private FragmentFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout layTitle, @NonNull ShadowLayout mShadowLayout,
      @NonNull RelativeLayout titleLay, @NonNull TextView tvLeft, @NonNull TextView tvNewMy,
      @NonNull TextView tvRight, @NonNull TextView tvTaaa) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layTitle = layTitle;
    this.mShadowLayout = mShadowLayout;
    this.titleLay = titleLay;
    this.tvLeft = tvLeft;
    this.tvNewMy = tvNewMy;
    this.tvRight = tvRight;
    this.tvTaaa = tvTaaa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root
    // itself; the parent only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    // When attachToParent is true the parent must be non-null, because a null parent fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Trace: if et_search and layTitle are found but mShadowLayout is not, id still holds
    // R.id.mShadowLayout when the break runs. The message therefore names that ID, and titleLay
    // through tvTaaa are never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayout layTitle = (LinearLayout) rootView.findViewById(R.id.layTitle);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = (ShadowLayout) rootView.findViewById(R.id.mShadowLayout);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = (RelativeLayout) rootView.findViewById(R.id.titleLay);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_new_my;
      TextView tvNewMy = (TextView) rootView.findViewById(R.id.tv_new_my);
      if (tvNewMy == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTaaa;
      TextView tvTaaa = (TextView) rootView.findViewById(R.id.tvTaaa);
      if (tvTaaa == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups succeeded. The cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFollowListBinding((ConstraintLayout) rootView, etSearch, layTitle,
          mShadowLayout, titleLay, tvLeft, tvNewMy, tvRight, tvTaaa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
