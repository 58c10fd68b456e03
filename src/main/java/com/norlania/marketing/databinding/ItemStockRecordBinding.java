/*
 * Gives typed access to the five child views of the item_stock_record layout, two of them editable
 * EditText fields. inflate creates the layout and forwards the root to bind, which finds each
 * child by id and throws naming the first one not found. The private constructor stores the found
 * views, so a binding exists only for a fully populated tree.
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

import com.norlania.marketing.R;

public final class ItemStockRecordBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView delete;

  /**
   * Declared as EditText, so the layout must use an editable view under this id, unlike the
   * read-only TextView fields.
   */
  @NonNull
  public final EditText txtMatchEq;

  @NonNull
  public final EditText txtStockVolume;

  @NonNull
  public final TextView txtTechnologyName;

  /**
   * Called only from bind once every view is known to be non-null.
   */
  private ItemStockRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView delete, @NonNull EditText txtMatchEq, @NonNull EditText txtStockVolume,
      @NonNull TextView txtTechnologyName) {
    this.rootView = rootView;
    this.brand = brand;
    this.delete = delete;
    this.txtMatchEq = txtMatchEq;
    this.txtStockVolume = txtStockVolume;
    this.txtTechnologyName = txtTechnologyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ItemStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since parent.addView is called
   * directly.
   */
  @NonNull
  public static ItemStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is done
    // separately, below.
    View root = inflater.inflate(R.layout.item_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up brand, delete, txtMatchEq, txtStockVolume and txtTechnologyName in that order; if
   * delete is absent, the error names delete even when later views are absent too.
   */
  @NonNull
  public static ItemStockRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // After a break, id still holds the value set just before the lookup that failed.
    missingId: {
      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.txtMatchEq;
      EditText txtMatchEq = rootView.findViewById(id);
      if (txtMatchEq == null) {
        break missingId;
      }

      id = R.id.txtStockVolume;
      EditText txtStockVolume = rootView.findViewById(id);
      if (txtStockVolume == null) {
        break missingId;
      }

      id = R.id.txtTechnologyName;
      TextView txtTechnologyName = rootView.findViewById(id);
      if (txtTechnologyName == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded.
      return new ItemStockRecordBinding((LinearLayout) rootView, brand, delete, txtMatchEq,
          txtStockVolume, txtTechnologyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
