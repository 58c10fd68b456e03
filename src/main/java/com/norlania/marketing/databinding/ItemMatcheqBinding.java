/*
 * Binds the item_matcheq layout to typed references for its four child views. inflate builds the
 * tree from the layout resource and passes the root to bind. bind finds each child by id and
 * throws a NullPointerException naming the first missing one, so a returned binding has no null
 * fields.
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

public final class ItemMatcheqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectCrop;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView txtMatchEq;

  @NonNull
  public final TextView txtMaterialClass;

  private ItemMatcheqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSelectCrop,
      @NonNull ImageView check, @NonNull TextView txtMatchEq,
      @NonNull TextView txtMaterialClass) {
    this.rootView = rootView;
    this.btnSelectCrop = btnSelectCrop;
    this.check = check;
    this.txtMatchEq = txtMatchEq;
    this.txtMaterialClass = txtMaterialClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatcheqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatcheqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null, and addView then attaches the root.
    View root = inflater.inflate(R.layout.item_matcheq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatcheqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSelectCrop;
      // The explicit cast behaves like the generic findViewById used below: a view with this id
      // that is not a LinearLayout throws ClassCastException instead of being treated as missing.
      LinearLayout btnSelectCrop = (LinearLayout) rootView.findViewById(id);
      if (btnSelectCrop == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.txtMatchEq;
      TextView txtMatchEq = rootView.findViewById(id);
      if (txtMatchEq == null) {
        break missingId;
      }

      id = R.id.txtMaterialClass;
      TextView txtMaterialClass = rootView.findViewById(id);
      if (txtMaterialClass == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four lookups pass, so a root of another
      // type fails here.
      return new ItemMatcheqBinding((LinearLayout) rootView, btnSelectCrop, check, txtMatchEq,
          txtMaterialClass);
    }
    // id holds the value of the failed lookup, for example R.id.check when no check view exists.
    // getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
