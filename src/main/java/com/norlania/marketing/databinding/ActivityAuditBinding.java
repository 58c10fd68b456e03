/*
 * Binds the activity_audit layout: a root LinearLayout with a back ImageView, a btn_right
 * TextView, a ListView and a tv_head_title TextView. Either inflate overload inflates the layout
 * and hands the root to bind, which looks up the four children in order and builds the object only
 * if all are present; otherwise it throws with the first missing ID's resource name.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvHeadTitle;

  private ActivityAuditBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnRight, @NonNull ListView list, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnRight = btnRight;
    this.list = list;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; with attachToParent true the parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being looked up, so a break from this block reaches the error path
    // with the missing view's ID; success returns from inside the block.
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

      id = R.id.list;
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root that is not a
      // LinearLayout causes a ClassCastException.
      return new ActivityAuditBinding((LinearLayout) rootView, back, btnRight, list, tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
