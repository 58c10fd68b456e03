/*
 * Gives a list row built from the item_daily_list layout typed handles to its four text views and
 * one image view, so callers can set content without repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind, which resolves every child by ID and returns an
 * instance only when all five exist. bind can also be called on its own for a tree inflated
 * elsewhere, and getRoot returns that same root.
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

public final class ItemDailyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtLocation;

  private ItemDailyListBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView name, @NonNull ImageView point, @NonNull TextView time,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.point = point;
    this.time = time;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root rather than the
    // parent, while a non-null parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.item_daily_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed; if
    // content is found but name is not, the message names name.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(R.id.content);;
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(R.id.name);;
      if (name == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = (ImageView) rootView.findViewById(R.id.point);;
      if (point == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(R.id.time);;
      if (time == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);;
      if (txtLocation == null) {
        break missingId;
      }

      return new ItemDailyListBinding((LinearLayout) rootView, content, name, point, time,
          txtLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
