/*
 * Gives typed access to the item_distributor_map layout, a LinearLayout row whose eight required
 * children are all TextViews. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each id in field order, stops at the first one missing and reports it by resource name;
 * otherwise it passes every reference to the private constructor. An instance does not change
 * after it is built.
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

import com.norlania.marketing.R;

public final class ItemDistributorMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  /**
   * Declared as a TextView, as are btnCheck and btnVisit, so the layout must give each of these
   * ids a TextView or a subclass of it. Otherwise bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btnNav;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView lastVisitTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  private ItemDistributorMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnNav, @NonNull TextView btnVisit, @NonNull TextView distance,
      @NonNull TextView lastVisitTime, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnNav = btnNav;
    this.btnVisit = btnVisit;
    this.distance = distance;
    this.lastVisitTime = lastVisitTime;
    this.name = name;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-specific layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_distributor_map, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids btn_check, btn_visit and distance are also looked up by ItemDistributorListBinding.
   * Each lookup searches only the tree under the view passed in, so the two rows do not clash.
   */
  @NonNull
  public static ItemDistributorMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example trace: a tree that lacks last_visit_time passes the first four checks, then sets
      // id to R.id.last_visit_time, gets null and breaks. The message names last_visit_time, and
      // name, phone and title are never searched.
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(R.id.btn_check);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_nav;
      TextView btnNav = rootView.findViewById(R.id.btn_nav);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = rootView.findViewById(R.id.btn_visit);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.last_visit_time;
      TextView lastVisitTime = rootView.findViewById(R.id.last_visit_time);
      if (lastVisitTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The view passed in must itself be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ItemDistributorMapBinding((LinearLayout) rootView, btnCheck, btnNav, btnVisit,
          distance, lastVisitTime, name, phone, title);
    }
    // Converts the failed id into its resource name, so the exception shows an entry name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
