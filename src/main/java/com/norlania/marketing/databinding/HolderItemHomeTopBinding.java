/*
 * Wraps the holder_item_home_top layout, whose root is a LinearLayout, and exposes nine of its
 * descendants as final typed fields: a ShadowLayout, four linear layouts and four AutoFitTextView
 * counters. Either inflate overload inflates the layout and hands the root to bind, and bind also
 * works on a root inflated by other code. bind checks each view in turn and builds the binding
 * only when all nine are present; otherwise it throws, naming the first missing id.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class HolderItemHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout infoLay1;

  /**
   * Looked up by the snake_case id R.id.my_put_task, not by an id matching this camelCase name.
   */
  @NonNull
  public final LinearLayout myPutTask;

  /**
   * Looked up by R.id.my_task.
   */
  @NonNull
  public final LinearLayout myTask;

  @NonNull
  public final LinearLayout teamLay;

  @NonNull
  public final AutoFitTextView tvDaiban;

  @NonNull
  public final AutoFitTextView tvRealex;

  @NonNull
  public final AutoFitTextView tvTeamTask;

  @NonNull
  public final AutoFitTextView tvteamAlL;

  @NonNull
  public final LinearLayout unsendLay;

  /**
   * Private, so a binding can only be produced by bind once all nine views have been resolved.
   */
  private HolderItemHomeTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout infoLay1, @NonNull LinearLayout myPutTask,
      @NonNull LinearLayout myTask, @NonNull LinearLayout teamLay,
      @NonNull AutoFitTextView tvDaiban, @NonNull AutoFitTextView tvRealex,
      @NonNull AutoFitTextView tvTeamTask, @NonNull AutoFitTextView tvteamAlL,
      @NonNull LinearLayout unsendLay) {
    this.rootView = rootView;
    this.infoLay1 = infoLay1;
    this.myPutTask = myPutTask;
    this.myTask = myTask;
    this.teamLay = teamLay;
    this.tvDaiban = tvDaiban;
    this.tvRealex = tvRealex;
    this.tvTeamTask = tvTeamTask;
    this.tvteamAlL = tvteamAlL;
    this.unsendLay = unsendLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static HolderItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens in the branch
    // below, because the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.holder_item_home_top, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemHomeTopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup exits the block with id still naming that view: if infoLay1 and
    // my_put_task resolve but my_task does not, id is R.id.my_task at the exit and the six later
    // lookups never run.
    missingId: {
      id = R.id.infoLay1;
      ShadowLayout infoLay1 = rootView.findViewById(id);
      if (infoLay1 == null) {
        break missingId;
      }

      id = R.id.my_put_task;
      LinearLayout myPutTask = rootView.findViewById(id);
      if (myPutTask == null) {
        break missingId;
      }

      id = R.id.my_task;
      LinearLayout myTask = rootView.findViewById(id);
      if (myTask == null) {
        break missingId;
      }

      id = R.id.teamLay;
      LinearLayout teamLay = rootView.findViewById(id);
      if (teamLay == null) {
        break missingId;
      }

      id = R.id.tvDaiban;
      AutoFitTextView tvDaiban = rootView.findViewById(id);
      if (tvDaiban == null) {
        break missingId;
      }

      id = R.id.tvRealex;
      AutoFitTextView tvRealex = rootView.findViewById(id);
      if (tvRealex == null) {
        break missingId;
      }

      id = R.id.tvTeamTask;
      AutoFitTextView tvTeamTask = rootView.findViewById(id);
      if (tvTeamTask == null) {
        break missingId;
      }

      id = R.id.tvteamAlL;
      AutoFitTextView tvteamAlL = rootView.findViewById(id);
      if (tvteamAlL == null) {
        break missingId;
      }

      id = R.id.unsendLay;
      LinearLayout unsendLay = rootView.findViewById(id);
      if (unsendLay == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout, even with
      // all nine children present.
      return new HolderItemHomeTopBinding((LinearLayout) rootView, infoLay1, myPutTask, myTask,
          teamLay, tvDaiban, tvRealex, tvTeamTask, tvteamAlL, unsendLay);
    }
    // Converts the failing id into its package:id/entry resource name, so the message reads, for
    // example, as ending in id/my_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
