/*
 * Binds the twelve child views of the activity_product_info layout to final fields on a
 * LinearLayout root. These are seven TextViews, three ImageViews, a LinearLayout and the app's
 * TitleView. Both inflate overloads pass the new root to bind. bind checks each ID in declaration
 * order and throws as soon as one is missing, so a returned binding always has every field filled.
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

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.TitleView;

public final class ActivityProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bagWeight;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView largeImage;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView matchEq;

  @NonNull
  public final TextView materialClassName;

  @NonNull
  public final TextView materialName;

  /**
   * Looked up under R.id.toolbar, not an ID matching this field's name. Renaming the toolbar ID in
   * the layout makes bind fail even though no field name changes.
   */
  @NonNull
  public final TitleView titelView;

  /**
   * Bound to R.id.tv; like every field here, it is non-null once bind returns.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvProductFactory;

  private ActivityProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView bagWeight, @NonNull TextView brandName, @NonNull ImageView btnAdd,
      @NonNull ImageView largeImage, @NonNull LinearLayout llDownload, @NonNull TextView matchEq,
      @NonNull TextView materialClassName, @NonNull TextView materialName,
      @NonNull TitleView titelView, @NonNull TextView tv, @NonNull TextView tvProductFactory) {
    this.rootView = rootView;
    this.back = back;
    this.bagWeight = bagWeight;
    this.brandName = brandName;
    this.btnAdd = btnAdd;
    this.largeImage = largeImage;
    this.llDownload = llDownload;
    this.matchEq = matchEq;
    this.materialClassName = materialClassName;
    this.materialName = materialName;
    this.titelView = titelView;
    this.tv = tv;
    this.tvProductFactory = tvProductFactory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes have no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root, not the parent, which is what
    // bind and getRoot need. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    // Manual attaching happens only on request, and then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so breaking out of this block reports the exact view
    // that was absent. Later lookups are skipped after the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bagWeight;
      TextView bagWeight = rootView.findViewById(R.id.bagWeight);
      if (bagWeight == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = rootView.findViewById(R.id.brandName);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.largeImage;
      ImageView largeImage = rootView.findViewById(R.id.largeImage);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(R.id.ll_download);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.matchEq;
      TextView matchEq = rootView.findViewById(R.id.matchEq);
      if (matchEq == null) {
        break missingId;
      }

      id = R.id.materialClassName;
      TextView materialClassName = rootView.findViewById(R.id.materialClassName);
      if (materialClassName == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = rootView.findViewById(R.id.materialName);
      if (materialName == null) {
        break missingId;
      }

      // The view found under R.id.toolbar is assigned to a TitleView variable, so a toolbar of
      // another view type makes this line throw ClassCastException instead of reaching the
      // missing-view message.
      id = R.id.toolbar;
      TitleView titelView = rootView.findViewById(R.id.toolbar);
      if (titelView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvProductFactory;
      TextView tvProductFactory = rootView.findViewById(R.id.tvProductFactory);
      if (tvProductFactory == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the LinearLayout cast fails if the layout's
      // root is another type.
      return new ActivityProductInfoBinding((LinearLayout) rootView, back, bagWeight, brandName,
          btnAdd, largeImage, llDownload, matchEq, materialClassName, materialName, titelView, tv,
          tvProductFactory);
    }
    // For example, if ll_download is absent, id holds R.id.ll_download and the message ends in
    // id/ll_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
