/*
 * Binds the search_list_dialog layout and exposes eleven required children as typed final fields.
 * These include a search field, close and search icons, a RecyclerView list, a StatefulLayout, a
 * ShadowLayout and several text buttons. inflate produces the tree and hands it to bind. bind
 * resolves each child in declaration order and either returns a complete binding or throws, naming
 * the first absent one. Instances are immutable and built only through the static factories.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class SearchListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final TextView btnSure;

  /**
   * Typed only as TextView, so an EditText or any other TextView subclass with this id is
   * accepted. Code using this binding sees only TextView methods unless it casts.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout keyboardTopRl;

  /**
   * Must be the StatefulLayout type from the xui widget package, because the lookup result is
   * assigned to it.
   */
  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final ShadowLayout mShadowLayout;

  /**
   * Only the view is bound here. Adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRefa;

  @NonNull
  public final TextView tvSave;

  private SearchListDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEmpty,
      @NonNull TextView btnSure, @NonNull TextView etSearch, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout keyboardTopRl,
      @NonNull StatefulLayout llStateful, @NonNull ShadowLayout mShadowLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvRefa, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.btnSure = btnSure;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.keyboardTopRl = keyboardTopRl;
    this.llStateful = llStateful;
    this.mShadowLayout = mShadowLayout;
    this.rvList = rvList;
    this.tvRefa = tvRefa;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root. addView
    // below attaches it when requested, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.search_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnEmpty;
      TextView btnEmpty = rootView.findViewById(R.id.btnEmpty);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(R.id.btnSure);
      if (btnSure == null) {
        break missingId;
      }

      // This layout uses snake_case ids et_search and iv_search. These are different resources
      // from the camelCase etSearch and ivSearch that SearchviewBinding looks up, so neither
      // layout satisfies the other binding.
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      // The same id constant that NoteDialogBinding resolves. The search is confined to this root,
      // so the other dialog's view is never found here.
      id = R.id.keyboard_top_rl;
      LinearLayout keyboardTopRl = rootView.findViewById(R.id.keyboard_top_rl);
      if (keyboardTopRl == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      StatefulLayout llStateful = rootView.findViewById(R.id.ll_stateful);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(R.id.mShadowLayout);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvRefa;
      TextView tvRefa = rootView.findViewById(R.id.tvRefa);
      if (tvRefa == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // All eleven children were found. The root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new SearchListDialogBinding((LinearLayout) rootView, btnEmpty, btnSure, etSearch,
          ivClose, ivSearch, keyboardTopRl, llStateful, mShadowLayout, rvList, tvRefa, tvSave);
    }
    // For example, if rv_list is absent, the block exits with id equal to R.id.rv_list, and the
    // thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
