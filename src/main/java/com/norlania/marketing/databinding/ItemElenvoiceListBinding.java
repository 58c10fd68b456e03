/*
 * Gives typed access to the item_elenvoice_list layout: a LinearLayout root with two LinearLayout
 * children and five TextViews. The inflate methods create the view tree and pass it to bind. bind
 * resolves each id in a fixed order, throws an exception naming the first one it cannot find, and
 * otherwise passes every reference to the private constructor. The fields are final and public, so
 * a caller reads views from them directly but cannot replace them.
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

public final class ItemElenvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, as is btnYulan, so the layout must use a LinearLayout or a
   * subclass of it for both ids. Any other type makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnPDF;

  @NonNull
  public final LinearLayout btnYulan;

  @NonNull
  public final TextView erdat;

  @NonNull
  public final TextView oricode;

  @NonNull
  public final TextView vbeln;

  @NonNull
  public final TextView vbelv;

  @NonNull
  public final TextView ztypen;

  private ItemElenvoiceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPDF,
      @NonNull LinearLayout btnYulan, @NonNull TextView erdat, @NonNull TextView oricode,
      @NonNull TextView vbeln, @NonNull TextView vbelv, @NonNull TextView ztypen) {
    this.rootView = rootView;
    this.btnPDF = btnPDF;
    this.btnYulan = btnYulan;
    this.erdat = erdat;
    this.oricode = oricode;
    this.vbeln = vbeln;
    this.vbelv = vbelv;
    this.ztypen = ztypen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElenvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-specific layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElenvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This keeps the return value the layout
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_elenvoice_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElenvoiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btnPDF, btnYulan, then the five TextViews in field order. For example, with
      // btnYulan absent, id is R.id.btnYulan at the break and erdat through ztypen are never
      // searched.
      id = R.id.btnPDF;
      LinearLayout btnPDF = rootView.findViewById(R.id.btnPDF);
      if (btnPDF == null) {
        break missingId;
      }

      id = R.id.btnYulan;
      LinearLayout btnYulan = rootView.findViewById(R.id.btnYulan);
      if (btnYulan == null) {
        break missingId;
      }

      id = R.id.erdat;
      TextView erdat = rootView.findViewById(R.id.erdat);
      if (erdat == null) {
        break missingId;
      }

      id = R.id.oricode;
      TextView oricode = rootView.findViewById(R.id.oricode);
      if (oricode == null) {
        break missingId;
      }

      id = R.id.vbeln;
      TextView vbeln = rootView.findViewById(R.id.vbeln);
      if (vbeln == null) {
        break missingId;
      }

      id = R.id.vbelv;
      TextView vbelv = rootView.findViewById(R.id.vbelv);
      if (vbelv == null) {
        break missingId;
      }

      id = R.id.ztypen;
      TextView ztypen = rootView.findViewById(R.id.ztypen);
      if (ztypen == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires the view passed in to be a
      // LinearLayout.
      return new ItemElenvoiceListBinding((LinearLayout) rootView, btnPDF, btnYulan, erdat, oricode,
          vbeln, vbelv, ztypen);
    }
    // Reached only through a break. The resource name of id, not its integer value, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
