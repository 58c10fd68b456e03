/*
 * Holds typed references for the activity_largr_grower_meeting_info layout: fourteen child views
 * under a LinearLayout root, among them three GridViewForScrollView, one ListViewForScrollView and
 * six TextViews. Callers get an instance through inflate or bind. bind resolves every id once, in
 * field order, and only then invokes the private constructor, so a returned binding never has a
 * null field. A layout missing any id produces a NullPointerException naming the first absent one.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityLargrGrowerMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * grid0, grid1 and grid3 are the only grids bound; no lookup uses a grid2 id, so code that
   * indexes the grids by number cannot assume a grid2 field.
   */
  @NonNull
  public final GridViewForScrollView grid0;

  @NonNull
  public final GridViewForScrollView grid1;

  @NonNull
  public final GridViewForScrollView grid3;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtManagerFlag;

  @NonNull
  public final TextView txtMeetingAddress;

  @NonNull
  public final TextView txtMeetingDate;

  @NonNull
  public final TextView txtNumberOfPeople;

  @NonNull
  public final TextView txtOrderQuantity;

  /**
   * Private and called only from bind once all fourteen lookups are non-null; it stores the
   * references without checking them again.
   */
  private ActivityLargrGrowerMeetingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull GridViewForScrollView grid0,
      @NonNull GridViewForScrollView grid1, @NonNull GridViewForScrollView grid3,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout ll0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll3, @NonNull TextView txtDistributor,
      @NonNull TextView txtManagerFlag, @NonNull TextView txtMeetingAddress,
      @NonNull TextView txtMeetingDate, @NonNull TextView txtNumberOfPeople,
      @NonNull TextView txtOrderQuantity) {
    this.rootView = rootView;
    this.back = back;
    this.grid0 = grid0;
    this.grid1 = grid1;
    this.grid3 = grid3;
    this.list = list;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.txtDistributor = txtDistributor;
    this.txtManagerFlag = txtManagerFlag;
    this.txtMeetingAddress = txtMeetingAddress;
    this.txtMeetingDate = txtMeetingDate;
    this.txtNumberOfPeople = txtNumberOfPeople;
    this.txtOrderQuantity = txtOrderQuantity;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout because bind casts it so.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and stays detached until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityLargrGrowerMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attachment is a separate addView step,
   * and attachToParent true requires a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static ActivityLargrGrowerMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_largr_grower_meeting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, and its result is assigned to a typed
   * local, so a view of the wrong class under a matching id throws ClassCastException rather than
   * breaking out.
   */
  @NonNull
  public static ActivityLargrGrowerMeetingInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run back, grid0, grid1, grid3, list, ll0, ll1, ll3, then the six text views. If
    // everything up to list is present but ll0 is not, id holds R.id.ll0 at the break, and ll1
    // onward are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grid0;
      GridViewForScrollView grid0 = rootView.findViewById(id);
      if (grid0 == null) {
        break missingId;
      }

      id = R.id.grid1;
      GridViewForScrollView grid1 = rootView.findViewById(id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid3;
      GridViewForScrollView grid3 = rootView.findViewById(id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtManagerFlag;
      TextView txtManagerFlag = rootView.findViewById(id);
      if (txtManagerFlag == null) {
        break missingId;
      }

      id = R.id.txtMeetingAddress;
      TextView txtMeetingAddress = rootView.findViewById(id);
      if (txtMeetingAddress == null) {
        break missingId;
      }

      id = R.id.txtMeetingDate;
      TextView txtMeetingDate = rootView.findViewById(id);
      if (txtMeetingDate == null) {
        break missingId;
      }

      id = R.id.txtNumberOfPeople;
      TextView txtNumberOfPeople = rootView.findViewById(id);
      if (txtNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.txtOrderQuantity;
      TextView txtOrderQuantity = rootView.findViewById(id);
      if (txtOrderQuantity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast still throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityLargrGrowerMeetingInfoBinding((LinearLayout) rootView, back, grid0, grid1,
          grid3, list, ll0, ll1, ll3, txtDistributor, txtManagerFlag, txtMeetingAddress,
          txtMeetingDate, txtNumberOfPeople, txtOrderQuantity);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the view, for example one ending in id/ll0 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
