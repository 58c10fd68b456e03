/*
 * Gives typed access to the views of the fragment_distributor_check_info layout. Both inflate
 * overloads build the view tree and pass it to bind; a caller with an existing tree can call bind
 * directly. bind looks up 23 required child views by id and fails on the first one that is absent.
 * The resulting object holds the root LinearLayout and final references to one submit TextView,
 * two EditTexts, two LinearLayouts, twelve MyRadioButtons and six RadioGroups. All of these are
 * set once in the private constructor and never reassigned, so the binding refers to exactly the
 * tree it was built from.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

/**
 * Instances come only from bind, because the constructor is private. getRoot hands back the same
 * view object that bind received, so a host that needs the whole screen uses getRoot().
 */
public final class FragmentDistributorCheckInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object passed to bind, cast to
   * LinearLayout once every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edMoneyComeBack;

  @NonNull
  public final EditText edPolicyComplete;

  @NonNull
  public final LinearLayout linerlayout1;

  @NonNull
  public final LinearLayout linerlayout2;

  /**
   * The twelve MyRadioButton fields and the six RadioGroup fields are bound independently. Nothing
   * in this class records which button sits inside which group, so code that reads checked state
   * must query the groups or the buttons itself.
   */
  @NonNull
  public final MyRadioButton radioDeliveryOrderQualified;

  @NonNull
  public final MyRadioButton radioDeliveryOrderUnqualified;

  @NonNull
  public final MyRadioButton radioHasCashTransaction;

  @NonNull
  public final MyRadioButton radioHasNotCashTransaction;

  @NonNull
  public final MyRadioButton radioHasSalesman;

  @NonNull
  public final MyRadioButton radioNoSalesman;

  @NonNull
  public final MyRadioButton radioPerformanceChecked;

  @NonNull
  public final MyRadioButton radioPerformanceUnchecked;

  @NonNull
  public final MyRadioButton radioPolicyComplete;

  @NonNull
  public final MyRadioButton radioPolicyNotComplete;

  @NonNull
  public final MyRadioButton radioStorehouseChecked;

  @NonNull
  public final MyRadioButton radioStorehouseUnchecked;

  @NonNull
  public final RadioGroup radiogroup0;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final RadioGroup radiogroup3;

  @NonNull
  public final RadioGroup radiogroup4;

  @NonNull
  public final RadioGroup radiogroup5;

  private FragmentDistributorCheckInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText edMoneyComeBack,
      @NonNull EditText edPolicyComplete, @NonNull LinearLayout linerlayout1,
      @NonNull LinearLayout linerlayout2, @NonNull MyRadioButton radioDeliveryOrderQualified,
      @NonNull MyRadioButton radioDeliveryOrderUnqualified,
      @NonNull MyRadioButton radioHasCashTransaction,
      @NonNull MyRadioButton radioHasNotCashTransaction, @NonNull MyRadioButton radioHasSalesman,
      @NonNull MyRadioButton radioNoSalesman, @NonNull MyRadioButton radioPerformanceChecked,
      @NonNull MyRadioButton radioPerformanceUnchecked, @NonNull MyRadioButton radioPolicyComplete,
      @NonNull MyRadioButton radioPolicyNotComplete, @NonNull MyRadioButton radioStorehouseChecked,
      @NonNull MyRadioButton radioStorehouseUnchecked, @NonNull RadioGroup radiogroup0,
      @NonNull RadioGroup radiogroup1, @NonNull RadioGroup radiogroup2,
      @NonNull RadioGroup radiogroup3, @NonNull RadioGroup radiogroup4,
      @NonNull RadioGroup radiogroup5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edMoneyComeBack = edMoneyComeBack;
    this.edPolicyComplete = edPolicyComplete;
    this.linerlayout1 = linerlayout1;
    this.linerlayout2 = linerlayout2;
    this.radioDeliveryOrderQualified = radioDeliveryOrderQualified;
    this.radioDeliveryOrderUnqualified = radioDeliveryOrderUnqualified;
    this.radioHasCashTransaction = radioHasCashTransaction;
    this.radioHasNotCashTransaction = radioHasNotCashTransaction;
    this.radioHasSalesman = radioHasSalesman;
    this.radioNoSalesman = radioNoSalesman;
    this.radioPerformanceChecked = radioPerformanceChecked;
    this.radioPerformanceUnchecked = radioPerformanceUnchecked;
    this.radioPolicyComplete = radioPolicyComplete;
    this.radioPolicyNotComplete = radioPolicyNotComplete;
    this.radioStorehouseChecked = radioStorehouseChecked;
    this.radioStorehouseUnchecked = radioStorehouseUnchecked;
    this.radiogroup0 = radiogroup0;
    this.radiogroup1 = radiogroup1;
    this.radiogroup2 = radiogroup2;
    this.radiogroup3 = radiogroup3;
    this.radiogroup4 = radiogroup4;
    this.radiogroup5 = radiogroup5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributorCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes have no parent to build
    // LayoutParams from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributorCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent. Passing parent still lets the inflater create LayoutParams that match it.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_distributor_check_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and each found view must have its declared type. Otherwise a
   * cast throws ClassCastException instead of the missing-view error. The cast of rootView itself
   * happens only after all lookups pass.
   */
  @NonNull
  public static FragmentDistributorCheckInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one in this list. For example, if btn_submit is present and edMoneyComeBack is
      // absent, id holds R.id.edMoneyComeBack when the break is taken.
      id = R.id.btn_submit;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edMoneyComeBack;
      EditText edMoneyComeBack = (EditText) rootView.findViewById(id);
      if (edMoneyComeBack == null) {
        break missingId;
      }

      id = R.id.edPolicyComplete;
      EditText edPolicyComplete = (EditText) rootView.findViewById(id);
      if (edPolicyComplete == null) {
        break missingId;
      }

      id = R.id.linerlayout1;
      LinearLayout linerlayout1 = (LinearLayout) rootView.findViewById(id);
      if (linerlayout1 == null) {
        break missingId;
      }

      id = R.id.linerlayout2;
      LinearLayout linerlayout2 = (LinearLayout) rootView.findViewById(id);
      if (linerlayout2 == null) {
        break missingId;
      }

      id = R.id.radioDeliveryOrderQualified;
      // The cast is directly to MyRadioButton. A view of another type under this id fails here
      // with ClassCastException, not with the missing-view message.
      MyRadioButton radioDeliveryOrderQualified = (MyRadioButton) rootView.findViewById(id);
      if (radioDeliveryOrderQualified == null) {
        break missingId;
      }

      id = R.id.radioDeliveryOrderUnqualified;
      MyRadioButton radioDeliveryOrderUnqualified = (MyRadioButton) rootView.findViewById(id);
      if (radioDeliveryOrderUnqualified == null) {
        break missingId;
      }

      id = R.id.radioHasCashTransaction;
      MyRadioButton radioHasCashTransaction = (MyRadioButton) rootView.findViewById(id);
      if (radioHasCashTransaction == null) {
        break missingId;
      }

      id = R.id.radioHasNotCashTransaction;
      MyRadioButton radioHasNotCashTransaction = (MyRadioButton) rootView.findViewById(id);
      if (radioHasNotCashTransaction == null) {
        break missingId;
      }

      id = R.id.radioHasSalesman;
      MyRadioButton radioHasSalesman = (MyRadioButton) rootView.findViewById(id);
      if (radioHasSalesman == null) {
        break missingId;
      }

      id = R.id.radioNoSalesman;
      MyRadioButton radioNoSalesman = (MyRadioButton) rootView.findViewById(id);
      if (radioNoSalesman == null) {
        break missingId;
      }

      id = R.id.radioPerformanceChecked;
      MyRadioButton radioPerformanceChecked = (MyRadioButton) rootView.findViewById(id);
      if (radioPerformanceChecked == null) {
        break missingId;
      }

      id = R.id.radioPerformanceUnchecked;
      MyRadioButton radioPerformanceUnchecked = (MyRadioButton) rootView.findViewById(id);
      if (radioPerformanceUnchecked == null) {
        break missingId;
      }

      id = R.id.radioPolicyComplete;
      MyRadioButton radioPolicyComplete = (MyRadioButton) rootView.findViewById(id);
      if (radioPolicyComplete == null) {
        break missingId;
      }

      id = R.id.radioPolicyNotComplete;
      MyRadioButton radioPolicyNotComplete = (MyRadioButton) rootView.findViewById(id);
      if (radioPolicyNotComplete == null) {
        break missingId;
      }

      id = R.id.radioStorehouseChecked;
      MyRadioButton radioStorehouseChecked = (MyRadioButton) rootView.findViewById(id);
      if (radioStorehouseChecked == null) {
        break missingId;
      }

      id = R.id.radioStorehouseUnchecked;
      MyRadioButton radioStorehouseUnchecked = (MyRadioButton) rootView.findViewById(id);
      if (radioStorehouseUnchecked == null) {
        break missingId;
      }

      // The groups are looked up after every button, so a missing button is reported before a
      // missing group.
      id = R.id.radiogroup0;
      RadioGroup radiogroup0 = (RadioGroup) rootView.findViewById(id);
      if (radiogroup0 == null) {
        break missingId;
      }

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = (RadioGroup) rootView.findViewById(id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = (RadioGroup) rootView.findViewById(id);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.radiogroup3;
      RadioGroup radiogroup3 = (RadioGroup) rootView.findViewById(id);
      if (radiogroup3 == null) {
        break missingId;
      }

      id = R.id.radiogroup4;
      RadioGroup radiogroup4 = (RadioGroup) rootView.findViewById(id);
      if (radiogroup4 == null) {
        break missingId;
      }

      id = R.id.radiogroup5;
      RadioGroup radiogroup5 = (RadioGroup) rootView.findViewById(id);
      if (radiogroup5 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null.
      return new FragmentDistributorCheckInfoBinding((LinearLayout) rootView, btnSubmit,
          edMoneyComeBack, edPolicyComplete, linerlayout1, linerlayout2,
          radioDeliveryOrderQualified, radioDeliveryOrderUnqualified, radioHasCashTransaction,
          radioHasNotCashTransaction, radioHasSalesman, radioNoSalesman, radioPerformanceChecked,
          radioPerformanceUnchecked, radioPolicyComplete, radioPolicyNotComplete,
          radioStorehouseChecked, radioStorehouseUnchecked, radiogroup0, radiogroup1, radiogroup2,
          radiogroup3, radiogroup4, radiogroup5);
    }
    // Reached only through a break. getResourceName turns the int id into a package-qualified name
    // ending in id/ plus the entry, so the message reads like "Missing required view with ID:
    // …:id/edMoneyComeBack". If the id is not in these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
