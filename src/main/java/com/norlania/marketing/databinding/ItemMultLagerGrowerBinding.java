/*
 * Binds the item_mult_lager_grower layout to three typed child references, a LinearLayout, an
 * ImageView and a TextView, so a row can be filled without repeated lookups. inflate builds the
 * view and hands it to bind, which checks btnSelectCrop, check and contact in order and throws
 * naming the first absent one.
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

public final class ItemMultLagerGrowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSelectCrop is held as a LinearLayout and check as an ImageView; bind casts each lookup to
   * exactly these types, so changing a view's type in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSelectCrop;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView contact;

  private ItemMultLagerGrowerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectCrop, @NonNull ImageView check, @NonNull TextView contact) {
    this.rootView = rootView;
    this.btnSelectCrop = btnSelectCrop;
    this.check = check;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultLagerGrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultLagerGrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mult_lager_grower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultLagerGrowerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the exception below.
    int id;
    missingId: {
      id = R.id.btnSelectCrop;
      LinearLayout btnSelectCrop = (LinearLayout) rootView.findViewById(id);
      if (btnSelectCrop == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = (TextView) rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must also be a LinearLayout for
      // the cast.
      return new ItemMultLagerGrowerBinding((LinearLayout) rootView, btnSelectCrop, check, contact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
