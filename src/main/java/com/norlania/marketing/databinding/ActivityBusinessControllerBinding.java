/*
 * Binds the activity_business_controller layout, exposing five ImageViews and three TextViews
 * under a LinearLayout root. inflate reads R.layout.activity_business_controller, optionally adds
 * it to a parent, and delegates to bind, which also serves roots inflated elsewhere. bind resolves
 * all eight children by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first absent view aborts with an exception naming its id.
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

public final class ActivityBusinessControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView txtNumberOfTerminalPoint;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtTerminalVolume;

  /**
   * Private, so instances exist only through bind after each view has been found. The eight
   * arguments are positional, and with five ImageViews in a row a swapped pair would still
   * compile.
   */
  private ActivityBusinessControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView book, @NonNull ImageView btnAdd,
      @NonNull ImageView btnFilter, @NonNull ImageView sort,
      @NonNull TextView txtNumberOfTerminalPoint, @NonNull TextView txtSalesman,
      @NonNull TextView txtTerminalVolume) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnFilter = btnFilter;
    this.sort = sort;
    this.txtNumberOfTerminalPoint = txtNumberOfTerminalPoint;
    this.txtSalesman = txtSalesman;
    this.txtTerminalVolume = txtTerminalVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; adding happens below so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_business_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order follows the ids alphabetically, back first and txtTerminalVolume last, which decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.btn_add;
      // btn_add is a TextView in the book list layout but must be an ImageView here. A view of the
      // wrong class under this id would throw ClassCastException on assignment instead of reaching
      // the missing-view path.
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = rootView.findViewById(R.id.sort);
      if (sort == null) {
        break missingId;
      }

      id = R.id.txtNumberOfTerminalPoint;
      TextView txtNumberOfTerminalPoint = rootView.findViewById(R.id.txtNumberOfTerminalPoint);
      if (txtNumberOfTerminalPoint == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtTerminalVolume;
      TextView txtTerminalVolume = rootView.findViewById(R.id.txtTerminalVolume);
      if (txtTerminalVolume == null) {
        break missingId;
      }

      return new ActivityBusinessControllerBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, sort, txtNumberOfTerminalPoint, txtSalesman, txtTerminalVolume);
    }
    // Reached only by a break; the resource name gives a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
