/*
 * Binds the fragment_task_list layout: a ConstraintLayout root with eight required views,
 * including an EditText, two layout containers, a ShadowLayout and four TextViews. The inflate
 * overloads share one path. The layout is inflated without attaching, optionally added to the
 * parent by hand, then passed to bind. bind resolves the eight views in the order the fields are
 * declared and stops at the first missing one. It throws a NullPointerException naming that ID, so
 * a constructed binding carries all eight views.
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

public final class FragmentTaskListBinding implements ViewBinding {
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
   * Private, so bind is the only way to build an instance and the non-null contract of the fields
   * holds.
   */
  private FragmentTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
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
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Its layout_ attributes are not turned into LayoutParams because no
    // parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root even when a parent is given, because the inflater never
    // attaches here.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // On a break, id names the view that failed. For example, if only tvRight is absent, the six
    // earlier lookups pass and id is R.id.tvRight when control leaves the block.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNewMy;
      TextView tvNewMy = rootView.findViewById(id);
      if (tvNewMy == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTaaa;
      TextView tvTaaa = rootView.findViewById(id);
      if (tvTaaa == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the rootView field
      // type.
      return new FragmentTaskListBinding((ConstraintLayout) rootView, etSearch, layTitle,
          mShadowLayout, titleLay, tvLeft, tvNewMy, tvRight, tvTaaa);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
