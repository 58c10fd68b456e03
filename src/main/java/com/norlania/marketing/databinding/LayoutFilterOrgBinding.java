/*
 * Wraps the layout_filter_org layout in an object with typed references. The inflate overloads
 * create the view tree from R.layout.layout_filter_org, then delegate to bind. bind resolves five
 * LinearLayouts and four TextViews by id before calling the private constructor. A binding exists
 * only if every lookup succeeded, so none of its public fields is ever null. getRoot returns the
 * same LinearLayout that was passed to bind, which callers use as the content to display or add.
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

public final class LayoutFilterOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemOrg0;

  @NonNull
  public final LinearLayout itemOrg1;

  @NonNull
  public final LinearLayout itemOrg2;

  @NonNull
  public final LinearLayout itemOrg3;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final TextView txtorg0;

  @NonNull
  public final TextView txtorg1;

  @NonNull
  public final TextView txtorg2;

  @NonNull
  public final TextView txtorg3;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it reaches
   * this call only after every reference below was found non-null.
   */
  private LayoutFilterOrgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemOrg0,
      @NonNull LinearLayout itemOrg1, @NonNull LinearLayout itemOrg2,
      @NonNull LinearLayout itemOrg3, @NonNull LinearLayout layoutOrganize,
      @NonNull TextView txtorg0, @NonNull TextView txtorg1, @NonNull TextView txtorg2,
      @NonNull TextView txtorg3) {
    this.rootView = rootView;
    this.itemOrg0 = itemOrg0;
    this.itemOrg1 = itemOrg1;
    this.itemOrg2 = itemOrg2;
    this.itemOrg3 = itemOrg3;
    this.layoutOrganize = layoutOrganize;
    this.txtorg0 = txtorg0;
    this.txtorg1 = txtorg1;
    this.txtorg2 = txtorg2;
    this.txtorg3 = txtorg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and no attach leaves the returned root detached, so the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added by the
    // explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterOrgBinding bind(@NonNull View rootView) {
    // When a view is missing, the block is left with id naming that view.
    int id;
    // Each step stores the id before searching, so at a break the variable still holds the id of
    // the lookup that failed. The statements after the block therefore report exactly that view.
    // For example, if item_org2 is absent, item_org0 and item_org1 are found and the message names
    // item_org2.
    missingId: {
      // findViewById searches the root itself as well as its descendants, so any view carrying
      // this id anywhere in the tree satisfies the check.
      id = R.id.item_org0;
      LinearLayout itemOrg0 = rootView.findViewById(id);
      if (itemOrg0 == null) {
        break missingId;
      }

      id = R.id.item_org1;
      LinearLayout itemOrg1 = rootView.findViewById(id);
      if (itemOrg1 == null) {
        break missingId;
      }

      id = R.id.item_org2;
      LinearLayout itemOrg2 = rootView.findViewById(id);
      if (itemOrg2 == null) {
        break missingId;
      }

      id = R.id.item_org3;
      LinearLayout itemOrg3 = rootView.findViewById(id);
      if (itemOrg3 == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(id);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.txtorg0;
      TextView txtorg0 = rootView.findViewById(id);
      if (txtorg0 == null) {
        break missingId;
      }

      id = R.id.txtorg1;
      TextView txtorg1 = rootView.findViewById(id);
      if (txtorg1 == null) {
        break missingId;
      }

      id = R.id.txtorg2;
      TextView txtorg2 = rootView.findViewById(id);
      if (txtorg2 == null) {
        break missingId;
      }

      id = R.id.txtorg3;
      TextView txtorg3 = rootView.findViewById(id);
      if (txtorg3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast then demands a LinearLayout root,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new LayoutFilterOrgBinding((LinearLayout) rootView, itemOrg0, itemOrg1, itemOrg2,
          itemOrg3, layoutOrganize, txtorg0, txtorg1, txtorg2, txtorg3);
    }
    // The id here is always a valid resource id taken from R, so getResourceName can render it as
    // a qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
