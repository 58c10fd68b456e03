/*
 * Gives typed access to the views of the activity_select_contacts layout: a LinearLayout root
 * holding an ImageView, a LinearLayout, an EditText, two TextViews, a ListView and a
 * SmartRefreshLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required view by id and hands them to the private constructor, and it can also be
 * used on a tree inflated elsewhere. Every field is final and set once, so the instance keeps the
 * views found at bind time.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivitySelectContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  private ActivitySelectContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFilter, @NonNull TextView btnRight, @NonNull EditText etName,
      @NonNull TextView ivSearch, @NonNull ListView mlist,
      @NonNull SmartRefreshLayout mrefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.btnRight = btnRight;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.mrefreshLayout = mrefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching is left to the
    // explicit addView below, which runs only on request.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mlist;
      ListView mlist = rootView.findViewById(R.id.mlist);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.mrefreshLayout;
      SmartRefreshLayout mrefreshLayout = rootView.findViewById(R.id.mrefreshLayout);
      if (mrefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. It is reached only after all seven
      // lookups succeed, so a wrong root type fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivitySelectContactsBinding((LinearLayout) rootView, back, btnFilter, btnRight,
          etName, ivSearch, mlist, mrefreshLayout);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if et_name is
    // absent, id is R.id.et_name and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
