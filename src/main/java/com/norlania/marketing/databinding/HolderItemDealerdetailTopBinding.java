/*
 * Binds one inflated holder_item_dealerdetail_top layout: its root LinearLayout plus thirteen
 * child views, exposed as public final fields typed to match the layout, including FlowTagLayout,
 * ShadowLayout and RoundedImageView. Either inflate overload inflates the layout and passes the
 * result to bind. Bind looks up the children by ID in a fixed order and builds the binding only
 * after all are found. The first absent ID stops the process with a NullPointerException that
 * names it, so a binding never holds a null view.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class HolderItemDealerdetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the XUI FlowTagLayout. Bind casts the view found at this ID to that type, so the
   * layout must use FlowTagLayout or a subclass there, or bind throws ClassCastException.
   */
  @NonNull
  public final FlowTagLayout ftlLabel;

  /**
   * Typed as the ShadowLayout container from com.lihang, so callers reach its own API without a
   * cast.
   */
  @NonNull
  public final ShadowLayout infoLay1;

  /**
   * Typed as RoundedImageView, matching the cast applied in bind.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout navaLay;

  @NonNull
  public final LinearLayout tagLay;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAre;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLastVisitTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPart;

  /**
   * Private, so the only caller is bind, after every lookup has succeeded.
   */
  private HolderItemDealerdetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout ftlLabel, @NonNull ShadowLayout infoLay1,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout navaLay, @NonNull LinearLayout tagLay,
      @NonNull TextView tvAccount, @NonNull TextView tvAre, @NonNull TextView tvBusiness,
      @NonNull TextView tvContact, @NonNull TextView tvId, @NonNull TextView tvLastVisitTime,
      @NonNull TextView tvName, @NonNull TextView tvPart) {
    this.rootView = rootView;
    this.ftlLabel = ftlLabel;
    this.infoLay1 = infoLay1;
    this.ivHead = ivHead;
    this.navaLay = navaLay;
    this.tagLay = tagLay;
    this.tvAccount = tvAccount;
    this.tvAre = tvAre;
    this.tvBusiness = tvBusiness;
    this.tvContact = tvContact;
    this.tvId = tvId;
    this.tvLastVisitTime = tvLastVisitTime;
    this.tvName = tvName;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemDealerdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemDealerdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because true would make LayoutInflater return parent, not the
    // new root that bind must search and cast. Parent, when given, still provides the layout
    // params.
    View root = inflater.inflate(R.layout.holder_item_dealerdetail_top, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemDealerdetailTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and reaches the throw with id holding
    // the failed lookup.
    missingId: {
      // The order matters only for which ID is reported. If ftlLabel and infoLay1 are present but
      // ivHead is missing, the message names ivHead and the ten later IDs are not checked.
      id = R.id.ftlLabel;
      FlowTagLayout ftlLabel = (FlowTagLayout) rootView.findViewById(id);
      if (ftlLabel == null) {
        break missingId;
      }

      id = R.id.infoLay1;
      ShadowLayout infoLay1 = (ShadowLayout) rootView.findViewById(id);
      if (infoLay1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.navaLay;
      LinearLayout navaLay = (LinearLayout) rootView.findViewById(id);
      if (navaLay == null) {
        break missingId;
      }

      id = R.id.tagLay;
      LinearLayout tagLay = (LinearLayout) rootView.findViewById(id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAre;
      TextView tvAre = (TextView) rootView.findViewById(id);
      if (tvAre == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = (TextView) rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLastVisitTime;
      TextView tvLastVisitTime = (TextView) rootView.findViewById(id);
      if (tvLastVisitTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPart;
      TextView tvPart = (TextView) rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; casting rootView requires the layout's top
      // element to be a LinearLayout, otherwise ClassCastException.
      return new HolderItemDealerdetailTopBinding((LinearLayout) rootView, ftlLabel, infoLay1,
          ivHead, navaLay, tagLay, tvAccount, tvAre, tvBusiness, tvContact, tvId, tvLastVisitTime,
          tvName, tvPart);
    }
    // Converts the integer ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
