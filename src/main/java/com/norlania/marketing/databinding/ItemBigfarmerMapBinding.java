/*
 * Gives typed access to the item_bigfarmer_map layout: a LinearLayout root and eight TextViews,
 * three of them (btnCheck, btnNav, btnVisit) carrying button-like names but typed as TextView. The
 * inflate overloads create the view tree and pass its root to bind. bind fetches the eight
 * children in declaration order and builds the binding only when all of them are present. Resource
 * ids use snake_case names such as btn_check, while the fields use camelCase.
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

public final class ItemBigfarmerMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the view under btn_check must be a TextView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCheck;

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

  private ItemBigfarmerMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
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
  public static ItemBigfarmerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigfarmerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; inflate then returns the row without
    // turning its root layout_ attributes into layout parameters.
    View root = inflater.inflate(R.layout.item_bigfarmer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigfarmerMapBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one failure path. For example, if last_visit_time is missing, the
    // first four lookups succeed and id becomes R.id.last_visit_time. The break then skips name,
    // phone and title, and the message reports last_visit_time.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_nav;
      TextView btnNav = rootView.findViewById(id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.last_visit_time;
      TextView lastVisitTime = rootView.findViewById(id);
      if (lastVisitTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views, which is what lets the
      // fields be declared @NonNull.
      return new ItemBigfarmerMapBinding((LinearLayout) rootView, btnCheck, btnNav, btnVisit,
          distance, lastVisitTime, name, phone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
