/*
 * Wraps the activity_note_edit view tree in an object that holds typed references to its root
 * LinearLayout and twenty-one views found beneath it. Both inflate overloads end in bind. bind
 * looks up each required id in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first id it could not find. Every reference is final
 * and assigned once, so a binding stays tied to the one tree it was built from.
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

public final class ActivityNoteEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts whatever view it receives to
   * LinearLayout, so a layout whose top element is another class fails there with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnHiddenGrower;

  @NonNull
  public final LinearLayout btnLargeGrower;

  @NonNull
  public final LinearLayout btnModelField;

  @NonNull
  public final LinearLayout btnSelectDistributor;

  @NonNull
  public final LinearLayout btnTerminal;

  @NonNull
  public final TextView crop;

  /**
   * The four list fields share one widget type and differ only by id, so swapping list1 through
   * list4 in the layout silently changes which view each field refers to, with no compile or
   * runtime error.
   */
  @NonNull
  public final ListViewForScrollView list1;

  @NonNull
  public final ListViewForScrollView list2;

  @NonNull
  public final ListViewForScrollView list3;

  @NonNull
  public final ListViewForScrollView list4;

  @NonNull
  public final TextView meetingSalesPromotion;

  /**
   * Typed as EditText here, while the note_send layout's binding reads the same note_edit id as a
   * TextView. Each bind searches only its own tree, so the two never meet.
   */
  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView noteSend;

  @NonNull
  public final TextView pestControl;

  @NonNull
  public final TextView sendTest;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtHiddenGrower;

  @NonNull
  public final TextView txtLargeGrower;

  @NonNull
  public final TextView txtModelField;

  @NonNull
  public final TextView txtTerminal;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked non-null. Parameters follow the same order in which bind performs its lookups.
   */
  private ActivityNoteEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnHiddenGrower, @NonNull LinearLayout btnLargeGrower,
      @NonNull LinearLayout btnModelField, @NonNull LinearLayout btnSelectDistributor,
      @NonNull LinearLayout btnTerminal, @NonNull TextView crop,
      @NonNull ListViewForScrollView list1, @NonNull ListViewForScrollView list2,
      @NonNull ListViewForScrollView list3, @NonNull ListViewForScrollView list4,
      @NonNull TextView meetingSalesPromotion, @NonNull EditText noteEdit,
      @NonNull TextView noteSend, @NonNull TextView pestControl, @NonNull TextView sendTest,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtHiddenGrower,
      @NonNull TextView txtLargeGrower, @NonNull TextView txtModelField,
      @NonNull TextView txtTerminal) {
    this.rootView = rootView;
    this.back = back;
    this.btnHiddenGrower = btnHiddenGrower;
    this.btnLargeGrower = btnLargeGrower;
    this.btnModelField = btnModelField;
    this.btnSelectDistributor = btnSelectDistributor;
    this.btnTerminal = btnTerminal;
    this.crop = crop;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.meetingSalesPromotion = meetingSalesPromotion;
    this.noteEdit = noteEdit;
    this.noteSend = noteSend;
    this.pestControl = pestControl;
    this.sendTest = sendTest;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtHiddenGrower = txtHiddenGrower;
    this.txtLargeGrower = txtLargeGrower;
    this.txtModelField = txtModelField;
    this.txtTerminal = txtTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from any container and is
   * returned detached.
   */
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then attaches by hand with addView when
   * asked. The parent can still supply layout params during inflation while attachment stays in
   * this method. Passing attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before calling findViewById, so a break leaves exactly the id
   * that failed. For example, if btn_model_field is absent, the lookups for back and the first two
   * buttons succeed, id holds R.id.btn_model_field at the break, and the exception message ends
   * with that id's resource name. Lookups search the whole subtree under rootView, not only direct
   * children.
   */
  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_hidden_grower;
      LinearLayout btnHiddenGrower = rootView.findViewById(R.id.btn_hidden_grower);
      if (btnHiddenGrower == null) {
        break missingId;
      }

      id = R.id.btn_large_grower;
      LinearLayout btnLargeGrower = rootView.findViewById(R.id.btn_large_grower);
      if (btnLargeGrower == null) {
        break missingId;
      }

      id = R.id.btn_model_field;
      LinearLayout btnModelField = rootView.findViewById(R.id.btn_model_field);
      if (btnModelField == null) {
        break missingId;
      }

      id = R.id.btnSelectDistributor;
      LinearLayout btnSelectDistributor = rootView.findViewById(R.id.btnSelectDistributor);
      if (btnSelectDistributor == null) {
        break missingId;
      }

      id = R.id.btn_terminal;
      LinearLayout btnTerminal = rootView.findViewById(R.id.btn_terminal);
      if (btnTerminal == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = rootView.findViewById(R.id.crop);
      if (crop == null) {
        break missingId;
      }

      id = R.id.list1;
      ListViewForScrollView list1 = rootView.findViewById(R.id.list1);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      ListViewForScrollView list2 = rootView.findViewById(R.id.list2);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.list3;
      ListViewForScrollView list3 = rootView.findViewById(R.id.list3);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.list4;
      ListViewForScrollView list4 = rootView.findViewById(R.id.list4);
      if (list4 == null) {
        break missingId;
      }

      id = R.id.meeting_sales_promotion;
      TextView meetingSalesPromotion = rootView.findViewById(R.id.meeting_sales_promotion);
      if (meetingSalesPromotion == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = rootView.findViewById(R.id.note_edit);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.note_send;
      TextView noteSend = rootView.findViewById(R.id.note_send);
      if (noteSend == null) {
        break missingId;
      }

      id = R.id.pest_control;
      TextView pestControl = rootView.findViewById(R.id.pest_control);
      if (pestControl == null) {
        break missingId;
      }

      id = R.id.send_test;
      TextView sendTest = rootView.findViewById(R.id.send_test);
      if (sendTest == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txt_hidden_grower;
      TextView txtHiddenGrower = rootView.findViewById(R.id.txt_hidden_grower);
      if (txtHiddenGrower == null) {
        break missingId;
      }

      id = R.id.txt_large_grower;
      TextView txtLargeGrower = rootView.findViewById(R.id.txt_large_grower);
      if (txtLargeGrower == null) {
        break missingId;
      }

      id = R.id.txt_model_field;
      TextView txtModelField = rootView.findViewById(R.id.txt_model_field);
      if (txtModelField == null) {
        break missingId;
      }

      id = R.id.txt_terminal;
      TextView txtTerminal = rootView.findViewById(R.id.txt_terminal);
      if (txtTerminal == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new ActivityNoteEditBinding((LinearLayout) rootView, back, btnHiddenGrower,
          btnLargeGrower, btnModelField, btnSelectDistributor, btnTerminal, crop, list1, list2,
          list3, list4, meetingSalesPromotion, noteEdit, noteSend, pestControl, sendTest,
          txtBelongDistributor, txtHiddenGrower, txtLargeGrower, txtModelField, txtTerminal);
    }
    // getResourceName turns the integer id into its package:type/entry name, which reads far
    // better in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
