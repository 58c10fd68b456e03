/*
 * Gives typed access to the views of the item_distributor_list layout, so a caller can reach the
 * row's buttons, totals and text fields without looking them up again. A caller either inflates
 * the layout with one of the two inflate methods or passes an already inflated view to bind. Both
 * paths end in bind, which finds every required child by id and only then calls the private
 * constructor. Because construction goes only through bind, every public field of an instance
 * refers to a view that was found, and no field is reassigned afterwards.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * An instance is fixed at construction: one root and twenty-one child references that describe a
 * single inflated row. Use it only with the view tree it was bound to.
 */
public final class ItemDistributorListBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is the same view that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  /**
   * Declared as a LinearLayout, like cusLevelLay and layoutDo, so the layout must give this id a
   * LinearLayout or a subclass of it. Any other view type makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final LinearLayout cusLevelLay;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total0;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  @NonNull
  public final TextView total3;

  @NonNull
  public final TextView total4;

  @NonNull
  public final TextView total5;

  @NonNull
  public final TextView total7;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCusLevel;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtDistributorType;

  @NonNull
  public final TextView txtSalesman;

  /**
   * Private, so the only way to create an instance is through bind, which has already checked
   * every argument for null. The constructor itself runs no checks and only stores the references.
   */
  private ItemDistributorListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull LinearLayout btnItem, @NonNull TextView btnVisit, @NonNull LinearLayout cusLevelLay,
      @NonNull TextView distance, @NonNull LinearLayout layoutDo, @NonNull TextView total,
      @NonNull TextView total0, @NonNull TextView total1, @NonNull TextView total2,
      @NonNull TextView total3, @NonNull TextView total4, @NonNull TextView total5,
      @NonNull TextView total7, @NonNull TextView txtAddress, @NonNull TextView txtCusLevel,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtDistributorType,
      @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnItem = btnItem;
    this.btnVisit = btnVisit;
    this.cusLevelLay = cusLevelLay;
    this.distance = distance;
    this.layoutDo = layoutDo;
    this.total = total;
    this.total0 = total0;
    this.total1 = total1;
    this.total2 = total2;
    this.total3 = total3;
    this.total4 = total4;
    this.total5 = total5;
    this.total7 = total7;
    this.txtAddress = txtAddress;
    this.txtCusLevel = txtCusLevel;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtDistributorType = txtDistributorType;
    this.txtSalesman = txtSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
    // methods on the row root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemDistributorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no parent-specific layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attachToRoot is always false, so the returned view is the layout root and not the parent.
    // Attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.item_distributor_list, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails while it is being
    // inflated, not at its first use.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing. On
   * success it passes the references to the constructor in declaration order. findViewById
   * searches the root and its whole subtree, so an id that occurs twice yields only one of those
   * views.
   */
  @NonNull
  public static ItemDistributorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id
    // already set, so the throw is written only once instead of after every check.
    missingId: {
      // id is set before each lookup, so a break carries the id that failed. For example, if
      // btn_check and btn_item are present but btn_visit is absent, id last holds R.id.btn_visit
      // and the message names btn_visit.
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(R.id.btn_check);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_item;
      LinearLayout btnItem = rootView.findViewById(R.id.btn_item);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = rootView.findViewById(R.id.btn_visit);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.cusLevelLay;
      LinearLayout cusLevelLay = rootView.findViewById(R.id.cusLevelLay);
      if (cusLevelLay == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.layout_do;
      LinearLayout layoutDo = rootView.findViewById(R.id.layout_do);
      if (layoutDo == null) {
        break missingId;
      }

      // The totals are checked in the order total, total0 through total5, then total7. This order
      // only decides which id is reported when more than one is missing.
      id = R.id.total;
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.total0;
      TextView total0 = rootView.findViewById(R.id.total0);
      if (total0 == null) {
        break missingId;
      }

      id = R.id.total1;
      TextView total1 = rootView.findViewById(R.id.total1);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.total2;
      TextView total2 = rootView.findViewById(R.id.total2);
      if (total2 == null) {
        break missingId;
      }

      id = R.id.total3;
      TextView total3 = rootView.findViewById(R.id.total3);
      if (total3 == null) {
        break missingId;
      }

      id = R.id.total4;
      TextView total4 = rootView.findViewById(R.id.total4);
      if (total4 == null) {
        break missingId;
      }

      id = R.id.total5;
      TextView total5 = rootView.findViewById(R.id.total5);
      if (total5 == null) {
        break missingId;
      }

      id = R.id.total7;
      TextView total7 = rootView.findViewById(R.id.total7);
      if (total7 == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCusLevel;
      TextView txtCusLevel = rootView.findViewById(R.id.txtCusLevel);
      if (txtCusLevel == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(R.id.txtDepartment);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(R.id.txtDistributorNumber);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtDistributorType;
      TextView txtDistributorType = rootView.findViewById(R.id.txtDistributorType);
      if (txtDistributorType == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other type fails here
      // with a ClassCastException, after all the lookups have succeeded.
      return new ItemDistributorListBinding((LinearLayout) rootView, btnCheck, btnItem, btnVisit,
          cusLevelLay, distance, layoutDo, total, total0, total1, total2, total3, total4, total5,
          total7, txtAddress, txtCusLevel, txtDepartment, txtDistributorName, txtDistributorNumber,
          txtDistributorType, txtSalesman);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/btn_visit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every missing view. Only the message, built from the
    // resource name above, tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
