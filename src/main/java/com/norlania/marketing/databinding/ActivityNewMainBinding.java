/*
 * Holds typed references to the sixteen child views of R.layout.activity_new_main, whose root is a
 * RelativeLayout. inflate creates the view tree and passes its root to bind. bind resolves every
 * id and either builds the instance through the private constructor or throws, naming the absent
 * view. The fields are public and final, so after a successful bind a caller reads them directly
 * and never finds null in them.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.norlania.marketing.R;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given view to RelativeLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView ivFour;

  @NonNull
  public final TextView ivOne;

  @NonNull
  public final ImageView ivTabFour;

  @NonNull
  public final ImageView ivTabOneSmall;

  @NonNull
  public final ImageView ivTabThree;

  @NonNull
  public final ImageView ivTabTwo;

  @NonNull
  public final TextView ivThree;

  @NonNull
  public final TextView ivTwo;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final RelativeLayout tabThreeLay;

  @NonNull
  public final LinearLayout tabTourLay;

  @NonNull
  public final LinearLayout tabTwoLay;

  @NonNull
  public final LinearLayout taboneLay;

  /**
   * Called only from bind once all sixteen lookups are non-null; it assigns the views without
   * further checks.
   */
  private ActivityNewMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnAdd,
      @NonNull FrameLayout content, @NonNull TextView ivFour, @NonNull TextView ivOne,
      @NonNull ImageView ivTabFour, @NonNull ImageView ivTabOneSmall, @NonNull ImageView ivTabThree,
      @NonNull ImageView ivTabTwo, @NonNull TextView ivThree, @NonNull TextView ivTwo,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView msgCount,
      @NonNull RelativeLayout tabThreeLay, @NonNull LinearLayout tabTourLay,
      @NonNull LinearLayout tabTwoLay, @NonNull LinearLayout taboneLay) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.content = content;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivTabFour = ivTabFour;
    this.ivTabOneSmall = ivTabOneSmall;
    this.ivTabThree = ivTabThree;
    this.ivTabTwo = ivTabTwo;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.mShadowLayout = mShadowLayout;
    this.msgCount = msgCount;
    this.tabThreeLay = tabThreeLay;
    this.tabTourLay = tabTourLay;
    this.tabTwoLay = tabTwoLay;
    this.taboneLay = taboneLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and ready for
    // setContentView or a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed for bind to work: with true the inflater returns parent rather than the
    // layout root, and bind would search and cast the wrong view. parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // A true flag with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic and casts to each variable's type, so every element in the layout must
   * match the type declared here. A mismatch throws ClassCastException at that lookup, not the
   * missing-view exception below.
   */
  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the view that was not found.
    int id;
    missingId: {
      // The id is btn_add but the field is btnAdd; msg_count and msgCount follow the same pattern.
      id = R.id.btn_add;
      RelativeLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivFour;
      TextView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivOne;
      TextView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTabFour;
      ImageView ivTabFour = rootView.findViewById(id);
      if (ivTabFour == null) {
        break missingId;
      }

      id = R.id.ivTabOneSmall;
      ImageView ivTabOneSmall = rootView.findViewById(id);
      if (ivTabOneSmall == null) {
        break missingId;
      }

      id = R.id.ivTabThree;
      ImageView ivTabThree = rootView.findViewById(id);
      if (ivTabThree == null) {
        break missingId;
      }

      id = R.id.ivTabTwo;
      ImageView ivTabTwo = rootView.findViewById(id);
      if (ivTabTwo == null) {
        break missingId;
      }

      id = R.id.ivThree;
      TextView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      TextView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.msg_count;
      TextView msgCount = rootView.findViewById(id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.tabThreeLay;
      RelativeLayout tabThreeLay = rootView.findViewById(id);
      if (tabThreeLay == null) {
        break missingId;
      }

      id = R.id.tabTourLay;
      LinearLayout tabTourLay = rootView.findViewById(id);
      if (tabTourLay == null) {
        break missingId;
      }

      id = R.id.tabTwoLay;
      LinearLayout tabTwoLay = rootView.findViewById(id);
      if (tabTwoLay == null) {
        break missingId;
      }

      id = R.id.taboneLay;
      LinearLayout taboneLay = rootView.findViewById(id);
      if (taboneLay == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ActivityNewMainBinding((RelativeLayout) rootView, btnAdd, content, ivFour, ivOne,
          ivTabFour, ivTabOneSmall, ivTabThree, ivTabTwo, ivThree, ivTwo, mShadowLayout, msgCount,
          tabThreeLay, tabTourLay, tabTwoLay, taboneLay);
    }
    // Reached only by a break, with id set to the first absent view in the order above. If btn_add
    // and msg_count were both missing, the message would name only
    // com.norlania.marketing:id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
