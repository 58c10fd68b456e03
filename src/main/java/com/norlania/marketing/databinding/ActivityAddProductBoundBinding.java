/*
 * Typed handle for the activity_add_product_bound layout: a LinearLayout root with a back image,
 * an add image, two clickable LinearLayouts, a ListViewForScrollView, a submit text and three
 * dealer or factory texts. inflate creates the tree without attaching it, adds it to parent only
 * on request and then calls bind. bind resolves the nine views by id in order and throws a
 * NullPointerException that names the first one absent. A binding is returned only when every view
 * is found.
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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityAddProductBoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnFactory;

  /**
   * Typed as ListViewForScrollView rather than a plain ListView, so the view with id list in the
   * layout must be that class or the assignment in bind fails.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtDealer;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtFactory;

  private ActivityAddProductBoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull LinearLayout btnDistributor,
      @NonNull LinearLayout btnFactory, @NonNull ListViewForScrollView list,
      @NonNull TextView submit, @NonNull TextView txtDealer, @NonNull TextView txtDealerName,
      @NonNull TextView txtFactory) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnDistributor = btnDistributor;
    this.btnFactory = btnFactory;
    this.list = list;
    this.submit = submit;
    this.txtDealer = txtDealer;
    this.txtDealerName = txtDealerName;
    this.txtFactory = txtFactory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches by hand below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_product_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBoundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnFactory;
      LinearLayout btnFactory = rootView.findViewById(id);
      if (btnFactory == null) {
        break missingId;
      }

      // findViewById is generic, so a view of a different class under R.id.list fails with
      // ClassCastException here rather than with the missing-view error.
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

      id = R.id.txtDealer;
      TextView txtDealer = rootView.findViewById(id);
      if (txtDealer == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtFactory;
      TextView txtFactory = rootView.findViewById(id);
      if (txtFactory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here.
      return new ActivityAddProductBoundBinding((LinearLayout) rootView, back, btnAdd,
          btnDistributor, btnFactory, list, submit, txtDealer, txtDealerName, txtFactory);
    }
    // Reached only through a break; getResourceName turns id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
