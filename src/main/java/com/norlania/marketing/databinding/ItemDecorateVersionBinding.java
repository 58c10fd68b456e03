/*
 * Holds the views of the item_decorate_version layout, a SquareImageView and a name text under a
 * LinearLayout root. inflate creates the tree and calls bind, which requires both children and
 * otherwise throws, naming the first one absent.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.imageview.SquareImageView;
import com.norlania.marketing.R;

public final class ItemDecorateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView decorateImg;

  @NonNull
  public final TextView decorateName;

  private ItemDecorateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView decorateImg, @NonNull TextView decorateName) {
    this.rootView = rootView;
    this.decorateImg = decorateImg;
    this.decorateName = decorateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the returned view is the
    // row root that bind casts and searches.
    View root = inflater.inflate(R.layout.item_decorate_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.decorateImg;
      // The result of findViewById is cast to SquareImageView, so a plain ImageView with this ID
      // throws ClassCastException rather than being reported as missing.
      SquareImageView decorateImg = (SquareImageView) rootView.findViewById(R.id.decorateImg);;
      if (decorateImg == null) {
        break missingId;
      }

      id = R.id.decorateName;
      TextView decorateName = (TextView) rootView.findViewById(R.id.decorateName);;
      if (decorateName == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; only the root cast to LinearLayout can still
      // fail.
      return new ItemDecorateVersionBinding((LinearLayout) rootView, decorateImg, decorateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
