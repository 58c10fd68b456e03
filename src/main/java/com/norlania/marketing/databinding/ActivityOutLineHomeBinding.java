/*
 * Binds the activity_out_line_home layout, adding two text views, btnRight and title, to the back
 * image and grid. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves the four children in declaration order and stores them as final fields, so a returned
 * binding holds no null view.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityOutLineHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final GridView grid;

  @NonNull
  public final TextView title;

  private ActivityOutLineHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnRight, @NonNull GridView grid, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnRight = btnRight;
    this.grid = grid;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutLineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until it is added to a
    // container, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutLineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_out_line_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutLineHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run back, btn_right, grid, title and stop at the first null. If several views are
    // missing, only the earliest is named: missing grid and title reports grid.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActivityOutLineHomeBinding((LinearLayout) rootView, back, btnRight, grid, title);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
