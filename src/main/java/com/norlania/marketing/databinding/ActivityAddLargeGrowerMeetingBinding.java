/*
 * Wraps the views of one meeting-entry screen layout so callers get typed references instead of
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, or a
 * caller passes an existing root to bind directly. bind looks up each required child by id in a
 * fixed order, and only when all of them are found does it build the object through the private
 * constructor. The first id that cannot be found ends binding with an exception, so no partly
 * filled binding is ever returned. After that the fields are fixed and getRoot gives back the same
 * root.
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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityAddLargeGrowerMeetingBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, narrowed to LinearLayout; getRoot returns this object, and
   * it is the view a caller must put on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnFarmTechMeetingType;

  @NonNull
  public final TextView distributorStar;

  @NonNull
  public final EditText editFarmTechMeetingName;

  @NonNull
  public final EditText editMeetingAddress;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtFarmTechMeetingType;

  @NonNull
  public final TextView txtMeetingDate;

  /**
   * Only bind calls this, and it has already checked every reference for null. The arguments are
   * positional and several share a type, so swapping two TextView arguments at the call would
   * still compile but would wire the fields to the wrong views.
   */
  private ActivityAddLargeGrowerMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView book, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnCalendar, @NonNull LinearLayout btnDistributor,
      @NonNull LinearLayout btnFarmTechMeetingType, @NonNull TextView distributorStar,
      @NonNull EditText editFarmTechMeetingName, @NonNull EditText editMeetingAddress,
      @NonNull ListViewForScrollView list, @NonNull TextView submit,
      @NonNull TextView txtDistributor, @NonNull TextView txtFarmTechMeetingType,
      @NonNull TextView txtMeetingDate) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnCalendar = btnCalendar;
    this.btnDistributor = btnDistributor;
    this.btnFarmTechMeetingType = btnFarmTechMeetingType;
    this.distributorStar = distributorStar;
    this.editFarmTechMeetingName = editFarmTechMeetingName;
    this.editMeetingAddress = editMeetingAddress;
    this.list = list;
    this.submit = submit;
    this.txtDistributor = txtDistributor;
    this.txtFarmTechMeetingType = txtFarmTechMeetingType;
    this.txtMeetingDate = txtMeetingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLargeGrowerMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLargeGrowerMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the next step so that bind always sees the same root. If attachToParent is true with a
    // null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_large_grower_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLargeGrowerMeetingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all of its descendants. A view that has this id but is
      // not an ImageView fails here with a ClassCastException, not with the missing-view message.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      LinearLayout btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnFarmTechMeetingType;
      LinearLayout btnFarmTechMeetingType = rootView.findViewById(id);
      if (btnFarmTechMeetingType == null) {
        break missingId;
      }

      id = R.id.distributorStar;
      TextView distributorStar = rootView.findViewById(id);
      if (distributorStar == null) {
        break missingId;
      }

      id = R.id.editFarmTechMeetingName;
      EditText editFarmTechMeetingName = rootView.findViewById(id);
      if (editFarmTechMeetingName == null) {
        break missingId;
      }

      id = R.id.editMeetingAddress;
      EditText editMeetingAddress = rootView.findViewById(id);
      if (editMeetingAddress == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtFarmTechMeetingType;
      TextView txtFarmTechMeetingType = rootView.findViewById(id);
      if (txtFarmTechMeetingType == null) {
        break missingId;
      }

      id = R.id.txtMeetingDate;
      TextView txtMeetingDate = rootView.findViewById(id);
      if (txtMeetingDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // even when all fourteen children are present.
      return new ActivityAddLargeGrowerMeetingBinding((LinearLayout) rootView, back, book, btnAdd,
          btnCalendar, btnDistributor, btnFarmTechMeetingType, distributorStar,
          editFarmTechMeetingName, editMeetingAddress, list, submit, txtDistributor,
          txtFarmTechMeetingType, txtMeetingDate);
    }
    // getResourceName gives the package:type/entry form, for example "Missing required view with
    // ID: com.norlania.marketing:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
