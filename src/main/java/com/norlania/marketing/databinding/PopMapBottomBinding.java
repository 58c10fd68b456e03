/*
 * Binds the pop_map_bottom layout and exposes nine required children as typed final fields. It has
 * the same shape and lookup order as NewPopMapBottomBinding, with one extra child, teminalStar,
 * checked between phone and username. inflate produces the tree and passes it to bind. bind either
 * returns a fully populated instance or throws, naming the first absent child. Fields are final,
 * and the constructor is reachable only from bind.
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

public final class PopMapBottomBinding implements ViewBinding {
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

  /**
   * The one child absent from NewPopMapBottomBinding. A pop_map_bottom layout without it fails
   * bind, even though the other eight views would satisfy that other binding.
   */
  @NonNull
  public final TextView teminalStar;

  @NonNull
  public final TextView username;

  private PopMapBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnNav, @NonNull TextView btnVisit, @NonNull TextView distance,
      @NonNull TextView lastVisitTime, @NonNull LinearLayout layoutBottom, @NonNull TextView phone,
      @NonNull TextView teminalStar, @NonNull TextView username) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnNav = btnNav;
    this.btnVisit = btnVisit;
    this.distance = distance;
    this.lastVisitTime = lastVisitTime;
    this.layoutBottom = layoutBottom;
    this.phone = phone;
    this.teminalStar = teminalStar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, which is the only case where a null parent is
    // acceptable.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself. attachToParent is
    // honoured by addView below instead, so a null parent together with true fails there.
    View root = inflater.inflate(R.layout.pop_map_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapBottomBinding bind(@NonNull View rootView) {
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
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      // The id is used exactly as spelled here, so the layout must declare teminalStar with this
      // spelling. If it is missing, the message below names this id.
      id = R.id.teminalStar;
      TextView teminalStar = rootView.findViewById(R.id.teminalStar);
      if (teminalStar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      // The casting order matters. Every child is checked first, and only then is the root cast to
      // LinearLayout, so a wrong root type surfaces as ClassCastException, not as a missing-view
      // error.
      return new PopMapBottomBinding((LinearLayout) rootView, btnCheck, btnNav, btnVisit, distance,
          lastVisitTime, layoutBottom, phone, teminalStar, username);
    }
    // For example, if phone is absent, id is R.id.phone when the block exits, so the message reads
    // "Missing required view with ID: " followed by the full resource name ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
