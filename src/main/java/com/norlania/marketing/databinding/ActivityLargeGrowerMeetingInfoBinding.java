/*
 * Wraps the inflated activity_large_grower_meeting_info layout and holds one typed reference for
 * each required view, so callers use fields instead of repeated lookups. Both inflate overloads
 * lead into bind. bind looks up every id once under the given root, in a fixed order, and only
 * then calls the private constructor, so a built instance has all nineteen child fields non-null.
 * A layout that lacks any of the ids gives a NullPointerException naming the first missing one. A
 * root that is not a LinearLayout fails the cast in bind. The instance holds no other state and
 * does not query the views again.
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

public final class ActivityLargeGrowerMeetingInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAddorder;

  @NonNull
  public final TextView btnMeetingScene;

  @NonNull
  public final LinearLayout btnMeetingTitle;

  @NonNull
  public final TextView btnQrcode;

  /**
   * grid0 to grid3 hold GridViewForScrollView instances found by id under the root; the binding
   * only stores them and sets no adapter or data.
   */
  @NonNull
  public final GridViewForScrollView grid0;

  @NonNull
  public final GridViewForScrollView grid1;

  @NonNull
  public final GridViewForScrollView grid2;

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
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor checks nothing itself and just stores the references.
   */
  private ActivityLargeGrowerMeetingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnAddorder, @NonNull TextView btnMeetingScene,
      @NonNull LinearLayout btnMeetingTitle, @NonNull TextView btnQrcode,
      @NonNull GridViewForScrollView grid0, @NonNull GridViewForScrollView grid1,
      @NonNull GridViewForScrollView grid2, @NonNull GridViewForScrollView grid3,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout ll0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll3, @NonNull TextView txtDistributor, @NonNull TextView txtManagerFlag,
      @NonNull TextView txtMeetingAddress, @NonNull TextView txtMeetingDate,
      @NonNull TextView txtNumberOfPeople, @NonNull TextView txtOrderQuantity) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddorder = btnAddorder;
    this.btnMeetingScene = btnMeetingScene;
    this.btnMeetingTitle = btnMeetingTitle;
    this.btnQrcode = btnQrcode;
    this.grid0 = grid0;
    this.grid1 = grid1;
    this.grid2 = grid2;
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
   * Returns the root given to bind; after inflate this is the freshly inflated view, attached to a
   * parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityLargeGrowerMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params
   * for the root; attaching happens separately through addView before binding. When attachToParent
   * is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityLargeGrowerMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_large_grower_meeting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself and any descendant. id is reassigned before each lookup,
   * so after a break it holds exactly the id that came back null.
   */
  @NonNull
  public static ActivityLargeGrowerMeetingInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order and stop at the first null. If back is found but btn_addorder is
    // not, id equals R.id.btn_addorder at the break, and btn_meeting_scene and every later id are
    // never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_addorder;
      TextView btnAddorder = rootView.findViewById(id);
      if (btnAddorder == null) {
        break missingId;
      }

      id = R.id.btn_meeting_scene;
      TextView btnMeetingScene = rootView.findViewById(id);
      if (btnMeetingScene == null) {
        break missingId;
      }

      id = R.id.btn_meeting_title;
      LinearLayout btnMeetingTitle = rootView.findViewById(id);
      if (btnMeetingTitle == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      TextView btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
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

      id = R.id.grid2;
      GridViewForScrollView grid2 = rootView.findViewById(id);
      if (grid2 == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout; any other root type throws ClassCastException here even though
      // every child was found.
      return new ActivityLargeGrowerMeetingInfoBinding((LinearLayout) rootView, back, btnAddorder,
          btnMeetingScene, btnMeetingTitle, btnQrcode, grid0, grid1, grid2, grid3, list, ll0, ll1,
          ll3, txtDistributor, txtManagerFlag, txtMeetingAddress, txtMeetingDate, txtNumberOfPeople,
          txtOrderQuantity);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so in the
    // example above the message ends in id/btn_addorder rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a layout missing one required view fails as a whole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
