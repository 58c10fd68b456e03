/*
 * View binding for item_large_grower_meeting_order_fat. inflate loads the layout and passes its
 * root to bind, which finds the four TextViews matchEq, name, num and tel and wraps them with the
 * root LinearLayout. bind checks the ids in that order and throws NullPointerException naming the
 * first one it cannot find, so an instance always holds all four views.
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

public final class ItemLargeGrowerMeetingOrderFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchEq;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tel;

  private ItemLargeGrowerMeetingOrderFatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchEq, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView tel) {
    this.rootView = rootView;
    this.matchEq = matchEq;
    this.name = name;
    this.num = num;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeGrowerMeetingOrderFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeGrowerMeetingOrderFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // stays the row's own root, which is what bind needs. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_large_grower_meeting_order_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeGrowerMeetingOrderFatBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.matchEq;
      TextView matchEq = rootView.findViewById(R.id.matchEq);
      if (matchEq == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(R.id.tel);
      if (tel == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ItemLargeGrowerMeetingOrderFatBinding((LinearLayout) rootView, matchEq, name,
          num, tel);
    }
    // Turns the missing id into its resource name, such as the package-qualified name of R.id.tel,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
