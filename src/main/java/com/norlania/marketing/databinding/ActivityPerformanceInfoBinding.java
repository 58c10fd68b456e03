/*
 * Binds the activity_performance_info layout, giving typed access to fifteen children of a
 * LinearLayout root. These are a back image, two LinearLayout containers, two
 * GridViewForScrollView grids, two EditText fields and eight text views. A binding comes either
 * from inflate, which builds the tree and forwards its root, or from bind on a view that already
 * holds this layout. bind resolves every child before the private constructor runs, so an instance
 * exists only when all fifteen are present. If any is absent, the first absent id is reported by
 * name.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityPerformanceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnLayout is bound as a LinearLayout and btnPass and btnReject as TextViews, not Buttons. Only
   * methods of those types are reachable without a cast.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnReject;

  /**
   * images0 and images1 share the GridViewForScrollView type from an external widget library and
   * differ only by layout id.
   */
  @NonNull
  public final GridViewForScrollView images0;

  @NonNull
  public final GridViewForScrollView images1;

  @NonNull
  public final LinearLayout llUnPass;

  @NonNull
  public final TextView txtDecorateNumber;

  @NonNull
  public final TextView txtDecorateState;

  /**
   * txtOpinion and txtUnPassReason are EditText, so their content is editable, unlike the TextView
   * fields around them.
   */
  @NonNull
  public final EditText txtOpinion;

  @NonNull
  public final TextView txtPosterState;

  @NonNull
  public final TextView txtQuarterTimes;

  @NonNull
  public final TextView txtSalesVolume;

  @NonNull
  public final EditText txtUnPassReason;

  @NonNull
  public final TextView txtUnPassUser;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private ActivityPerformanceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnLayout, @NonNull TextView btnPass, @NonNull TextView btnReject,
      @NonNull GridViewForScrollView images0, @NonNull GridViewForScrollView images1,
      @NonNull LinearLayout llUnPass, @NonNull TextView txtDecorateNumber,
      @NonNull TextView txtDecorateState, @NonNull EditText txtOpinion,
      @NonNull TextView txtPosterState, @NonNull TextView txtQuarterTimes,
      @NonNull TextView txtSalesVolume, @NonNull EditText txtUnPassReason,
      @NonNull TextView txtUnPassUser) {
    this.rootView = rootView;
    this.back = back;
    this.btnLayout = btnLayout;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.images0 = images0;
    this.images1 = images1;
    this.llUnPass = llUnPass;
    this.txtDecorateNumber = txtDecorateNumber;
    this.txtDecorateState = txtDecorateState;
    this.txtOpinion = txtOpinion;
    this.txtPosterState = txtPosterState;
    this.txtQuarterTimes = txtQuarterTimes;
    this.txtSalesVolume = txtSalesVolume;
    this.txtUnPassReason = txtUnPassReason;
    this.txtUnPassUser = txtUnPassUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_performance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen checks run in field order, and one missing id aborts the rest. The message
    // therefore names only the earliest gap: missing both images1 and txtOpinion reports images1.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = rootView.findViewById(R.id.btnLayout);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      TextView btnPass = rootView.findViewById(R.id.btn_pass);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = rootView.findViewById(R.id.btn_reject);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.images0;
      GridViewForScrollView images0 = rootView.findViewById(R.id.images0);
      if (images0 == null) {
        break missingId;
      }

      id = R.id.images1;
      GridViewForScrollView images1 = rootView.findViewById(R.id.images1);
      if (images1 == null) {
        break missingId;
      }

      id = R.id.llUnPass;
      LinearLayout llUnPass = rootView.findViewById(R.id.llUnPass);
      if (llUnPass == null) {
        break missingId;
      }

      id = R.id.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.id.txtDecorateState;
      TextView txtDecorateState = rootView.findViewById(R.id.txtDecorateState);
      if (txtDecorateState == null) {
        break missingId;
      }

      id = R.id.txtOpinion;
      EditText txtOpinion = rootView.findViewById(R.id.txtOpinion);
      if (txtOpinion == null) {
        break missingId;
      }

      id = R.id.txtPosterState;
      TextView txtPosterState = rootView.findViewById(R.id.txtPosterState);
      if (txtPosterState == null) {
        break missingId;
      }

      id = R.id.txtQuarterTimes;
      TextView txtQuarterTimes = rootView.findViewById(R.id.txtQuarterTimes);
      if (txtQuarterTimes == null) {
        break missingId;
      }

      id = R.id.txtSalesVolume;
      TextView txtSalesVolume = rootView.findViewById(R.id.txtSalesVolume);
      if (txtSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtUnPassReason;
      EditText txtUnPassReason = rootView.findViewById(R.id.txtUnPassReason);
      if (txtUnPassReason == null) {
        break missingId;
      }

      id = R.id.txtUnPassUser;
      TextView txtUnPassUser = rootView.findViewById(R.id.txtUnPassUser);
      if (txtUnPassUser == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityPerformanceInfoBinding((LinearLayout) rootView, back, btnLayout, btnPass,
          btnReject, images0, images1, llUnPass, txtDecorateNumber, txtDecorateState, txtOpinion,
          txtPosterState, txtQuarterTimes, txtSalesVolume, txtUnPassReason, txtUnPassUser);
    }
    // getResourceName turns the recorded id into its package:type/entry name, so the exception
    // identifies the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
