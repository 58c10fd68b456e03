/*
 * Wraps the activity_belongs_distributor layout: a LinearLayout root with two image views and four
 * text views, exposed as final fields. The inflate overloads create the view tree and pass its
 * root to bind; bind can also be called directly on a root that already exists. bind resolves
 * every child by id in declaration order, then calls the private constructor. If any child cannot
 * be found, it throws, naming the first missing id.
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

public final class ActivityBelongsDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtTerminalQuantity;

  @NonNull
  public final TextView txtTerminalVolume;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ActivityBelongsDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView book, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtTerminalQuantity,
      @NonNull TextView txtTerminalVolume) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtTerminalQuantity = txtTerminalQuantity;
    this.txtTerminalVolume = txtTerminalVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongsDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() in a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongsDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout root, which bind needs. The
    // parent still supplies layout params when it is non-null, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_belongs_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongsDistributorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each findViewById lets the code after the block report the right view.
      // For example, if txtDistributorNumber is absent, id holds that id when the break happens,
      // and the exception message carries its resource name.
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

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(id);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtTerminalQuantity;
      TextView txtTerminalQuantity = rootView.findViewById(id);
      if (txtTerminalQuantity == null) {
        break missingId;
      }

      id = R.id.txtTerminalVolume;
      TextView txtTerminalVolume = rootView.findViewById(id);
      if (txtTerminalVolume == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBelongsDistributorBinding((LinearLayout) rootView, back, book,
          txtDistributorName, txtDistributorNumber, txtTerminalQuantity, txtTerminalVolume);
    }
    // The resource name is looked up only on the failure path, so a successful bind never reads
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
