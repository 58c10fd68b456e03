/*
 * Holds the code and name text views and the editable num field of a visit entry row. inflate
 * creates the row and passes it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemLargeEnterVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final EditText num;

  private ItemLargeEnterVisitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialCode, @NonNull TextView materialName, @NonNull EditText num) {
    this.rootView = rootView;
    this.materialCode = materialCode;
    this.materialName = materialName;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeEnterVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeEnterVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_large_enter_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeEnterVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores (material_code, material_name), while the fields use camel
      // case.
      id = R.id.material_code;
      TextView materialCode = rootView.findViewById(R.id.material_code);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = rootView.findViewById(R.id.material_name);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      // num is an EditText, so callers can read user input from it as well as set its text.
      return new ItemLargeEnterVisitBinding((LinearLayout) rootView, materialCode, materialName,
          num);
    }
    // id holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
