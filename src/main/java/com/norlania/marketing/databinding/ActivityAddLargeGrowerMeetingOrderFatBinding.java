/*
 * Builds typed references to the views of a meeting order screen, which includes an image grid and
 * a list. The inflate overloads create the layout and pass its root to bind, or a caller can bind
 * a root it already has. bind looks up eight required children in a fixed order and builds the
 * object only if every lookup succeeds. Otherwise it throws, naming the first missing id, and the
 * fields never change once set.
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

public final class ActivityAddLargeGrowerMeetingOrderFatBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnQrcode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtOrderQuantity;

  @NonNull
  public final TextView txtPersonNum;

  private ActivityAddLargeGrowerMeetingOrderFatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull ImageView back, @NonNull LinearLayout btnQrcode,
      @NonNull TextView btnSubmit, @NonNull GridViewForScrollView images,
      @NonNull ListViewForScrollView list, @NonNull TextView txtOrderQuantity,
      @NonNull TextView txtPersonNum) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.btnQrcode = btnQrcode;
    this.btnSubmit = btnSubmit;
    this.images = images;
    this.list = list;
    this.txtOrderQuantity = txtOrderQuantity;
    this.txtPersonNum = txtPersonNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLargeGrowerMeetingOrderFatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLargeGrowerMeetingOrderFatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching, when asked for, happens right after, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_large_grower_meeting_order_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLargeGrowerMeetingOrderFatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the view that was not found. For example,
    // if the layout has the first six views but no txtOrderQuantity, id becomes
    // R.id.txtOrderQuantity, the break skips the return, and the exception names that id.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The id constants use underscores (btn_qrcode, btn_submit) while the fields are camel case;
      // if the layout id changes, this constant must change too, but the field name does not need
      // to.
      id = R.id.btn_qrcode;
      LinearLayout btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtOrderQuantity;
      TextView txtOrderQuantity = rootView.findViewById(id);
      if (txtOrderQuantity == null) {
        break missingId;
      }

      id = R.id.txtPersonNum;
      TextView txtPersonNum = rootView.findViewById(id);
      if (txtPersonNum == null) {
        break missingId;
      }

      // Reaching this call means all eight lookups returned non-null; the root must still be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityAddLargeGrowerMeetingOrderFatBinding((LinearLayout) rootView, add, back,
          btnQrcode, btnSubmit, images, list, txtOrderQuantity, txtPersonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the saved int id into a readable resource name for the message; the
    // exception goes up to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
