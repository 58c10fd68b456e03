/*
 * Gives typed access to the item_book_list layout: a LinearLayout root holding a TextView
 * btn_remove, an ImageView check and a TextView text. inflate creates the tree and hands it to
 * bind, which finds the three children by id and either returns a binding with every field
 * non-null or throws.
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

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemove;

  /**
   * The only non-text child here. bind assigns the lookup to an ImageView variable, so a different
   * view type under id check fails with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView text;

  private ItemBookListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemove,
      @NonNull ImageView check, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.check = check;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      // Checked second: if btn_remove is missing, the break happens before check or text are
      // searched.
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemBookListBinding((LinearLayout) rootView, btnRemove, check, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
