/*
 * Wraps the view tree of the new_pop_map_bottom layout so callers reach its eight required
 * children through typed final fields instead of repeated lookups. Both inflate overloads build
 * the tree and pass it to bind, while bind alone accepts a tree that already exists. bind is the
 * single place where children are resolved and checked for presence. The constructor is private,
 * so instances come only from these static factories, and their fields never change after
 * construction.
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

public final class NewPopMapBottomBinding implements ViewBinding {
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
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView username;

  private NewPopMapBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnNav, @NonNull TextView btnVisit, @NonNull TextView distance,
      @NonNull TextView lastVisitTime, @NonNull LinearLayout layoutBottom, @NonNull TextView phone,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnNav = btnNav;
    this.btnVisit = btnVisit;
    this.distance = distance;
    this.lastVisitTime = lastVisitTime;
    this.layoutBottom = layoutBottom;
    this.phone = phone;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPopMapBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPopMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout parameters.
    // Attaching happens in the addView call below, so bind always receives the inflated root
    // rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_pop_map_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPopMapBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.layout_bottom;
      // This is the only LinearLayout child. A view with this id but another type fails with
      // ClassCastException on assignment, not with the missing-view error.
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Otherwise this cast throws ClassCastException even
      // when all eight children were found.
      return new NewPopMapBottomBinding((LinearLayout) rootView, btnCheck, btnNav, btnVisit,
          distance, lastVisitTime, layoutBottom, phone, username);
    }
    // id still holds the lookup that failed. For example, if btn_visit is absent, the block exits
    // with id equal to R.id.btn_visit and the message ends with that resource's full name, such as
    // ...:id/btn_visit. Views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
