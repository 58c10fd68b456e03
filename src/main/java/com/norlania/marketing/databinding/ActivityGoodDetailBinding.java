/*
 * Checks a view tree for seventeen required descendants and exposes them, together with its
 * ConstraintLayout root, as public final fields. inflate builds the tree unattached, adds it to a
 * parent only when asked, and passes it to bind. bind looks up each view in a fixed order and
 * calls the private constructor only once every one has been found. The root is exposed twice,
 * through getRoot and through pareLay, and both hold the same object. If any lookup returns null,
 * bind throws a NullPointerException naming the first id it failed to find.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlania.marketing.R;

public final class ActivityGoodDetailBinding implements ViewBinding {
  /**
   * Holds the same instance as pareLay; it stays private and is read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout botLay;

  @NonNull
  public final TextView btnAddShoppingCart;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView closeImg1;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final LinearLayout layoutColl;

  @NonNull
  public final LinearLayout layoutShoppingCart;

  /**
   * Not looked up by id: bind assigns the root view itself, so this always refers to the top of
   * the tree, never a nested view.
   */
  @NonNull
  public final ConstraintLayout pareLay;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final LinearLayout shopLay;

  @NonNull
  public final ConstraintLayout tabLay;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final FrameLayout titleRelay;

  @NonNull
  public final FrameLayout titleRelay1;

  @NonNull
  public final ViewPager viewpagerTop;

  /**
   * Private and called only from bind. Every stored view has passed a null check there, except
   * pareLay and rootView, which are both the root that was passed in.
   */
  private ActivityGoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout botLay, @NonNull TextView btnAddShoppingCart,
      @NonNull TextView btnBuy, @NonNull ImageView closeImg, @NonNull ImageView closeImg1,
      @NonNull ImageView imgShoppingCart, @NonNull ImageView ivShare, @NonNull ImageView ivShare1,
      @NonNull LinearLayout layoutColl, @NonNull LinearLayout layoutShoppingCart,
      @NonNull ConstraintLayout pareLay, @NonNull RecyclerView rvHome, @NonNull LinearLayout shopLay,
      @NonNull ConstraintLayout tabLay, @NonNull TabLayout tabTop,
      @NonNull FrameLayout titleRelay, @NonNull FrameLayout titleRelay1,
      @NonNull ViewPager viewpagerTop) {
    this.rootView = rootView;
    this.botLay = botLay;
    this.btnAddShoppingCart = btnAddShoppingCart;
    this.btnBuy = btnBuy;
    this.closeImg = closeImg;
    this.closeImg1 = closeImg1;
    this.imgShoppingCart = imgShoppingCart;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.layoutColl = layoutColl;
    this.layoutShoppingCart = layoutShoppingCart;
    this.pareLay = pareLay;
    this.rvHome = rvHome;
    this.shopLay = shopLay;
    this.tabLay = tabLay;
    this.tabTop = tabTop;
    this.titleRelay = titleRelay;
    this.titleRelay1 = titleRelay1;
    this.viewpagerTop = viewpagerTop;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the interface's return type so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone, and the inflater has no container to build
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that inflate returns the new root rather than the parent. parent
    // is still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.botLay;
      LinearLayout botLay = rootView.findViewById(id);
      if (botLay == null) {
        break missingId;
      }

      id = R.id.btn_add_shopping_cart;
      TextView btnAddShoppingCart = rootView.findViewById(id);
      if (btnAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.closeImg1;
      ImageView closeImg1 = rootView.findViewById(id);
      if (closeImg1 == null) {
        break missingId;
      }

      id = R.id.img_shopping_cart;
      ImageView imgShoppingCart = rootView.findViewById(id);
      if (imgShoppingCart == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      ImageView ivShare1 = rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.layout_coll;
      LinearLayout layoutColl = rootView.findViewById(id);
      if (layoutColl == null) {
        break missingId;
      }

      id = R.id.layout_shopping_cart;
      LinearLayout layoutShoppingCart = rootView.findViewById(id);
      if (layoutShoppingCart == null) {
        break missingId;
      }

      // pareLay skips the findViewById check. The cast runs partway through the sequence: the ten
      // earlier lookups are checked first, but a root that is not a ConstraintLayout throws
      // ClassCastException before rvHome and the later views are looked up.
      ConstraintLayout pareLay = (ConstraintLayout) rootView;

      id = R.id.rvHome;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.shop_lay;
      LinearLayout shopLay = rootView.findViewById(id);
      if (shopLay == null) {
        break missingId;
      }

      id = R.id.tabLay;
      ConstraintLayout tabLay = rootView.findViewById(id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tabTop;
      TabLayout tabTop = rootView.findViewById(id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.titleRelay;
      FrameLayout titleRelay = rootView.findViewById(id);
      if (titleRelay == null) {
        break missingId;
      }

      id = R.id.titleRelay1;
      FrameLayout titleRelay1 = rootView.findViewById(id);
      if (titleRelay1 == null) {
        break missingId;
      }

      id = R.id.viewpagerTop;
      ViewPager viewpagerTop = rootView.findViewById(id);
      if (viewpagerTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. This cast repeats the one made for
      // pareLay, so both fields end up holding the same object.
      return new ActivityGoodDetailBinding((ConstraintLayout) rootView, botLay, btnAddShoppingCart,
          btnBuy, closeImg, closeImg1, imgShoppingCart, ivShare, ivShare1, layoutColl,
          layoutShoppingCart, pareLay, rvHome, shopLay, tabLay, tabTop, titleRelay, titleRelay1,
          viewpagerTop);
    }
    // If rvHome and tabTop are both missing, rvHome is looked up first, so it alone appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
