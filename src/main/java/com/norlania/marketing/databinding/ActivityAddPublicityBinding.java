/*
 * Typed handle for the activity_add_publicity layout: a LinearLayout root holding a back image,
 * three action texts, a number EditText, a ListViewForScrollView and a total-money text. inflate
 * inflates the layout unattached, adds it to parent only when asked and passes the root to bind.
 * bind looks up all seven views by id in order. If any view is absent, it raises a
 * NullPointerException naming that view's resource.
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

public final class ActivityAddPublicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAddPublicity;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtTotalMoney;

  private ActivityAddPublicityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnAddPublicity, @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
      @NonNull EditText editNumber, @NonNull ListViewForScrollView list,
      @NonNull TextView txtTotalMoney) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddPublicity = btnAddPublicity;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editNumber = editNumber;
    this.list = list;
    this.txtTotalMoney = txtTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPublicityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Every lookup sets id before calling findViewById, so a break leaves id identifying the view
    // that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAddPublicity;
      TextView btnAddPublicity = rootView.findViewById(id);
      if (btnAddPublicity == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      // The id list is shared by name with other layouts in this package; each binding resolves it
      // only inside its own root view.
      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityAddPublicityBinding((LinearLayout) rootView, back, btnAddPublicity,
          btnCancel, btnSubmit, editNumber, list, txtTotalMoney);
    }
    // Only reached through a break; getResourceName renders id as a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
