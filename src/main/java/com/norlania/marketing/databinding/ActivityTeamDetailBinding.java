/*
 * Binds the activity_team_detail layout, whose top view is a RelativeLayout, to six typed child
 * views. inflate creates the tree and passes it to bind. bind looks each child up by ID and
 * throws, naming the first ID it cannot find; otherwise it builds the binding through the private
 * constructor.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class ActivityTeamDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StatefulLayout llStatefulHome;

  /**
   * Despite its name, this field is not the top view. bind fills it from the refreshLayout ID,
   * while the actual top view is rootView, which getRoot returns.
   */
  @NonNull
  public final MySwipeRefreshLayout root;

  @NonNull
  public final RecyclerView rvListHome;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvTitle;

  private ActivityTeamDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull StatefulLayout llStatefulHome, @NonNull MySwipeRefreshLayout root,
      @NonNull RecyclerView rvListHome, @NonNull RelativeLayout titleLay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llStatefulHome = llStatefulHome;
    this.root = root;
    this.rvListHome = rvListHome;
    this.titleLay = titleLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the addView below alone decides attachment;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each break carries out the ID stored just before it, so the lines after the block name the
    // view that failed.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llStatefulHome;
      StatefulLayout llStatefulHome = rootView.findViewById(R.id.llStatefulHome);
      if (llStatefulHome == null) {
        break missingId;
      }

      // This view is found under refreshLayout but held in a local named root. The constructor
      // takes its arguments by position, so the call below must keep this value in the root slot.
      id = R.id.refreshLayout;
      MySwipeRefreshLayout root = rootView.findViewById(R.id.refreshLayout);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvListHome;
      RecyclerView rvListHome = rootView.findViewById(R.id.rvListHome);
      if (rvListHome == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = rootView.findViewById(R.id.titleLay);
      if (titleLay == null) {
        break missingId;
      }

      // This ID comes from the com.solvefen.updateapp resource class, so the title is found only if
      // the layout uses that same ID.
      id = com.solvefen.updateapp.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.solvefen.updateapp.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a RelativeLayout.
      return new ActivityTeamDetailBinding((RelativeLayout) rootView, ivSearch, llStatefulHome, root,
          rvListHome, titleLay, tvTitle);
    }
    // These lines are reached only through a break; the resource name makes the message readable,
    // for example ending in id/ivSearch when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
