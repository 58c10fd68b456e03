/*
 * Binds the activity_agro_filter_for_plant layout, a LinearLayout holding a back ImageView, a
 * btn_search TextView, an EditText and a ListView. Callers either inflate it or bind an existing
 * tree. bind resolves the four children in order and builds the binding only when all of them are
 * present.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityAgroFilterForPlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound to layout ID btn_search and typed TextView, while another binding here types the same ID
   * as LinearLayout; each binding follows its own layout's view type.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView lvPlants;

  private ActivityAgroFilterForPlantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnSearch, @NonNull EditText content,
      @NonNull ListView lvPlants) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.content = content;
    this.lvPlants = lvPlants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgroFilterForPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgroFilterForPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent; attaching happens below.
    View root = inflater.inflate(R.layout.activity_agro_filter_for_plant, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgroFilterForPlantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lvPlants;
      ListView lvPlants = rootView.findViewById(id);
      if (lvPlants == null) {
        break missingId;
      }

      return new ActivityAgroFilterForPlantBinding((LinearLayout) rootView, back, btnSearch,
          content, lvPlants);
    }
    // id holds whichever of back, btn_search, content or lvPlants failed first, so the resource
    // name ends in that ID, e.g. id/lvPlants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
