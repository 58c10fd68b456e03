/*
 * Binds the activity_note_send layout: the root LinearLayout plus sixteen required descendant
 * views, held as final public fields. inflate builds the tree and delegates to bind. bind finds
 * each id in a fixed order and either calls the private constructor or throws with the name of the
 * first missing id. The binding never re-queries the tree, so the references it holds are the ones
 * found at bind time.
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

public final class ActivityNoteSendBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before construction, so this field can only ever hold
   * a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSent;

  @NonNull
  public final TextView allSentCount;

  @NonNull
  public final TextView allSentNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final TextView countPrinciple;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llMonthSent;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView monthSent;

  @NonNull
  public final TextView monthSentCount;

  /**
   * Only TextView behaviour is promised here, even though the note_edit layout's binding uses the
   * same id for an EditText. Lookups are scoped to each tree.
   */
  @NonNull
  public final TextView noteEdit;

  @NonNull
  public final TextView rejectNum;

  @NonNull
  public final TextView repost;

  @NonNull
  public final TextView sentContent;

  @NonNull
  public final TextView sentNum;

  /**
   * Private, so every instance comes from bind with all sixteen views already known to be
   * non-null.
   */
  private ActivityNoteSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allSent,
      @NonNull TextView allSentCount, @NonNull TextView allSentNum, @NonNull ImageView back,
      @NonNull TextView checkNum, @NonNull TextView countPrinciple, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llMonthSent, @NonNull LinearLayout llReject,
      @NonNull TextView monthSent, @NonNull TextView monthSentCount, @NonNull TextView noteEdit,
      @NonNull TextView rejectNum, @NonNull TextView repost, @NonNull TextView sentContent,
      @NonNull TextView sentNum) {
    this.rootView = rootView;
    this.allSent = allSent;
    this.allSentCount = allSentCount;
    this.allSentNum = allSentNum;
    this.back = back;
    this.checkNum = checkNum;
    this.countPrinciple = countPrinciple;
    this.llCheck = llCheck;
    this.llMonthSent = llMonthSent;
    this.llReject = llReject;
    this.monthSent = monthSent;
    this.monthSentCount = monthSentCount;
    this.noteEdit = noteEdit;
    this.rejectNum = rejectNum;
    this.repost = repost;
    this.sentContent = sentContent;
    this.sentNum = sentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true the root is added with
   * addView, and parent must then be non-null.
   */
  @NonNull
  public static ActivityNoteSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order. For example, if ll_check is missing, the first six
   * views are found, id is R.id.ll_check at the break, and the thrown message names ll_check. Any
   * view further down the order is not checked in that call.
   */
  @NonNull
  public static ActivityNoteSendBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.all_sent;
      LinearLayout allSent = rootView.findViewById(R.id.all_sent);
      if (allSent == null) {
        break missingId;
      }

      id = R.id.all_sent_count;
      TextView allSentCount = rootView.findViewById(R.id.all_sent_count);
      if (allSentCount == null) {
        break missingId;
      }

      id = R.id.all_sent_num;
      TextView allSentNum = rootView.findViewById(R.id.all_sent_num);
      if (allSentNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_num;
      TextView checkNum = rootView.findViewById(R.id.check_num);
      if (checkNum == null) {
        break missingId;
      }

      id = R.id.count_principle;
      TextView countPrinciple = rootView.findViewById(R.id.count_principle);
      if (countPrinciple == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_month_sent;
      LinearLayout llMonthSent = rootView.findViewById(R.id.ll_month_sent);
      if (llMonthSent == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = rootView.findViewById(R.id.ll_reject);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.month_sent;
      TextView monthSent = rootView.findViewById(R.id.month_sent);
      if (monthSent == null) {
        break missingId;
      }

      id = R.id.month_sent_count;
      TextView monthSentCount = rootView.findViewById(R.id.month_sent_count);
      if (monthSentCount == null) {
        break missingId;
      }

      id = R.id.note_edit;
      TextView noteEdit = rootView.findViewById(R.id.note_edit);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.reject_num;
      TextView rejectNum = rootView.findViewById(R.id.reject_num);
      if (rejectNum == null) {
        break missingId;
      }

      id = R.id.repost;
      TextView repost = rootView.findViewById(R.id.repost);
      if (repost == null) {
        break missingId;
      }

      id = R.id.sent_content;
      TextView sentContent = rootView.findViewById(R.id.sent_content);
      if (sentContent == null) {
        break missingId;
      }

      id = R.id.sent_num;
      TextView sentNum = rootView.findViewById(R.id.sent_num);
      if (sentNum == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found.
      return new ActivityNoteSendBinding((LinearLayout) rootView, allSent, allSentCount, allSentNum,
          back, checkNum, countPrinciple, llCheck, llMonthSent, llReject, monthSent, monthSentCount,
          noteEdit, rejectNum, repost, sentContent, sentNum);
    }
    // Converts the recorded integer id into its resource name so the error says which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
