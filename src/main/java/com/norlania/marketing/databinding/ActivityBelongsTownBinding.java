/*
 * Exposes the back, book, txtBelongCounty and txtTown views of the activity_belongs_town layout,
 * plus its LinearLayout root. Both inflate overloads funnel into bind. bind finds each child by id
 * and constructs the object only when all four exist; otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class ActivityBelongsTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView txtBelongCounty;

  @NonNull
  public final TextView txtTown;

  private ActivityBelongsTownBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull TextView txtBelongCounty, @NonNull TextView txtTown) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.txtBelongCounty = txtBelongCounty;
    this.txtTown = txtTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongsTownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongsTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent. When attachToParent is
    // true, the root is added manually and parent must not be null.
    View root = inflater.inflate(R.layout.activity_belongs_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongsTownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup. If book and txtTown were both missing, the break at the
      // book check would leave the id of book in id, so only book is named.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.txtBelongCounty;
      TextView txtBelongCounty = rootView.findViewById(id);
      if (txtBelongCounty == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBelongsTownBinding((LinearLayout) rootView, back, book, txtBelongCounty,
          txtTown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
