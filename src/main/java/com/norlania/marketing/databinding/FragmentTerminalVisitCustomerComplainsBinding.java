/*
 * Holds typed references to the views of the fragment_terminal_visit_customer_complains layout,
 * rooted in a LinearLayout. The inflate overloads build that tree and pass it to bind, which
 * checks ten ids in a fixed order. bind throws a NullPointerException naming the first id that
 * finds nothing. On success the private constructor stores each view in a final field, so callers
 * get either all ten views or an exception.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class FragmentTerminalVisitCustomerComplainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editContent;

  /**
   * images is a GridViewForScrollView from the com.bigtotoro widgets package; bind only checks
   * that a view of that type exists under the id.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final EditText proBarCode;

  @NonNull
  public final EditText proMatch;

  @NonNull
  public final EditText proNo;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtType;

  private FragmentTerminalVisitCustomerComplainsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText editContent,
      @NonNull GridViewForScrollView images, @NonNull LinearLayout layoutProduct,
      @NonNull EditText proBarCode, @NonNull EditText proMatch, @NonNull EditText proNo,
      @NonNull TextView txtContact, @NonNull TextView txtDate, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.images = images;
    this.layoutProduct = layoutProduct;
    this.proBarCode = proBarCode;
    this.proMatch = proMatch;
    this.proNo = proNo;
    this.txtContact = txtContact;
    this.txtDate = txtDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalVisitCustomerComplainsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalVisitCustomerComplainsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of parent; attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terminal_visit_customer_complains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalVisitCustomerComplainsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      // Each lookup searches rootView and all its descendants and casts the match to the local's
      // type, so a view of the wrong type fails with ClassCastException, not the null check.
      TextView btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(R.id.editContent);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.layout_product;
      LinearLayout layoutProduct = rootView.findViewById(R.id.layout_product);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.pro_bar_code;
      // The three pro_ EditTexts are checked in the order bar code, match, no, which decides which
      // id is reported when several are missing.
      EditText proBarCode = rootView.findViewById(R.id.pro_bar_code);
      if (proBarCode == null) {
        break missingId;
      }

      id = R.id.pro_match;
      EditText proMatch = rootView.findViewById(R.id.pro_match);
      if (proMatch == null) {
        break missingId;
      }

      id = R.id.pro_no;
      EditText proNo = rootView.findViewById(R.id.pro_no);
      if (proNo == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(R.id.txtType);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentTerminalVisitCustomerComplainsBinding((LinearLayout) rootView, btnSave,
          editContent, images, layoutProduct, proBarCode, proMatch, proNo, txtContact, txtDate,
          txtType);
    }
    // id still holds the lookup that failed; for example, if only txtDate is absent, the message
    // names txtDate's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
