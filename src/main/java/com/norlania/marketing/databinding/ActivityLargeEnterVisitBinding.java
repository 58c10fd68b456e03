/*
 * Binds the ten required views of the activity_large_enter_visit layout to final fields. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in declaration
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityLargeEnterVisitBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to LinearLayout, so this layout's top
   * element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnPlant;

  @NonNull
  public final TextView distributorStar;

  @NonNull
  public final EditText editFarmerName;

  @NonNull
  public final EditText editFarmerTel;

  @NonNull
  public final EditText editPlantNum;

  @NonNull
  public final EditText editRequireNum;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtPlantName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these references is null.
   */
  private ActivityLargeEnterVisitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnPlant, @NonNull TextView distributorStar,
      @NonNull EditText editFarmerName, @NonNull EditText editFarmerTel,
      @NonNull EditText editPlantNum, @NonNull EditText editRequireNum,
      @NonNull ListViewForScrollView list, @NonNull TextView submit,
      @NonNull TextView txtPlantName) {
    this.rootView = rootView;
    this.back = back;
    this.btnPlant = btnPlant;
    this.distributorStar = distributorStar;
    this.editFarmerName = editFarmerName;
    this.editFarmerTel = editFarmerTel;
    this.editPlantNum = editPlantNum;
    this.editRequireNum = editRequireNum;
    this.list = list;
    this.submit = submit;
    this.txtPlantName = txtPlantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeEnterVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeEnterVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // here, and attaching is done below, so the value handed to bind is always the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_large_enter_visit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeEnterVisitBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and is reported below.
    int id;
    // Each lookup first stores its id in id, so a break carries the id of the view that was
    // absent. If back and btnPlant exist but distributorStar does not, the message names
    // distributorStar, and the seven remaining views are not looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPlant;
      LinearLayout btnPlant = (LinearLayout) rootView.findViewById(id);
      if (btnPlant == null) {
        break missingId;
      }

      id = R.id.distributorStar;
      TextView distributorStar = (TextView) rootView.findViewById(id);
      if (distributorStar == null) {
        break missingId;
      }

      id = R.id.editFarmerName;
      EditText editFarmerName = (EditText) rootView.findViewById(id);
      if (editFarmerName == null) {
        break missingId;
      }

      id = R.id.editFarmerTel;
      EditText editFarmerTel = (EditText) rootView.findViewById(id);
      if (editFarmerTel == null) {
        break missingId;
      }

      id = R.id.editPlantNum;
      EditText editPlantNum = (EditText) rootView.findViewById(id);
      if (editPlantNum == null) {
        break missingId;
      }

      id = R.id.editRequireNum;
      EditText editRequireNum = (EditText) rootView.findViewById(id);
      if (editRequireNum == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = (ListViewForScrollView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtPlantName;
      TextView txtPlantName = (TextView) rootView.findViewById(id);
      if (txtPlantName == null) {
        break missingId;
      }

      // All ten lookups succeeded, so the root cast is the only step left that can fail, with a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityLargeEnterVisitBinding((LinearLayout) rootView, back, btnPlant,
          distributorStar, editFarmerName, editFarmerTel, editPlantNum, editRequireNum, list,
          submit, txtPlantName);
    }
    // The name comes from the root view's resources, so the message shows the id's full resource
    // name; that lookup needs id to be a valid resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
