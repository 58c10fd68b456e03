/*
 * Gives typed access to the five child views of the activity_adgoods_list layout, among them a
 * ViewPager and a CommonTabLayout from an external tab library, plus the LinearLayout root.
 * inflate builds the view tree, and bind resolves each child by ID in field order and throws on
 * the first one absent. The private constructor only stores what bind found.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.norlania.marketing.R;

public final class ActivityAdgoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  /**
   * Only the reference is held; this binding sets no adapter, so pages come from whoever uses it.
   */
  @NonNull
  public final ViewPager myviewPager;

  @NonNull
  public final TextView save;

  @NonNull
  public final CommonTabLayout tl;

  private ActivityAdgoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ViewPager myviewPager, @NonNull TextView save,
      @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.myviewPager = myviewPager;
    this.save = save;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdgoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdgoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind needs; parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_adgoods_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdgoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.myviewPager;
      ViewPager myviewPager = rootView.findViewById(id);
      if (myviewPager == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      return new ActivityAdgoodsListBinding((LinearLayout) rootView, back, book, myviewPager, save,
          tl);
    }
    // Reached only through a break, with id holding the first ID that failed, e.g. R.id.save when
    // back, book and myviewPager were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
