/*
 * Holds the clickable row, the check ImageView and the two plant text views of
 * item_terminal_crop_cover together with the LinearLayout root. inflate builds the tree and
 * delegates to bind, which finds the four children by id and throws if any is missing, so a
 * returned instance always has every field set.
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

public final class ItemTerminalCropCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectCrop;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView txtPlantName;

  @NonNull
  public final TextView txtPlantType;

  /**
   * Only bind calls this, after all four lookups returned views.
   */
  private ItemTerminalCropCoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectCrop, @NonNull ImageView check,
      @NonNull TextView txtPlantName, @NonNull TextView txtPlantType) {
    this.rootView = rootView;
    this.btnSelectCrop = btnSelectCrop;
    this.check = check;
    this.txtPlantName = txtPlantName;
    this.txtPlantType = txtPlantType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalCropCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalCropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; addView below runs only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_terminal_crop_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalCropCoverBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnSelectCrop, check, txtPlantName, txtPlantType, and id is reassigned before
    // each lookup so the first failure is the one reported.
    missingId: {
      id = R.id.btnSelectCrop;
      LinearLayout btnSelectCrop = rootView.findViewById(id);
      if (btnSelectCrop == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.txtPlantName;
      TextView txtPlantName = rootView.findViewById(id);
      if (txtPlantName == null) {
        break missingId;
      }

      id = R.id.txtPlantType;
      TextView txtPlantType = rootView.findViewById(id);
      if (txtPlantType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type would throw here.
      return new ItemTerminalCropCoverBinding((LinearLayout) rootView, btnSelectCrop, check,
          txtPlantName, txtPlantType);
    }
    // Looks up the entry name of the unmatched id and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
