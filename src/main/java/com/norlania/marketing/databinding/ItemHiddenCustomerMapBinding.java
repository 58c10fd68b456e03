/*
 * Keeps typed references to the root LinearLayout and eight text views of the
 * item_hidden_customer_map layout. The inflate overloads parse that layout and pass its root to
 * bind. bind checks the ids one at a time, btn_check first and title last, and fails on the first
 * one absent. On success every field is set once and never reassigned.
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

public final class ItemHiddenCustomerMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null.
   */
  private ItemHiddenCustomerMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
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
  public static ItemHiddenCustomerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenCustomerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_hidden_customer_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenCustomerMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // The resource id is last_visit_time, while the field is lastVisitTime. Renaming the id in
      // the layout requires changing this lookup.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException. Many adjacent
      // parameters are all TextView, so a swapped argument here would compile and silently bind
      // the wrong view.
      return new ItemHiddenCustomerMapBinding((LinearLayout) rootView, btnCheck, btnNav, btnVisit,
          distance, lastVisitTime, name, phone, title);
    }
    // Names only the first missing id in check order. For example, if both distance and title are
    // absent, the message names distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
