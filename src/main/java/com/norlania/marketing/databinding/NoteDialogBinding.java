/*
 * Wraps the note_dialog layout and exposes twenty required children as typed final fields. These
 * are two LinearLayouts, two image views, five TextConfigNumberPicker widgets, the TextViews
 * beside them, several amount TextViews, a save Button and a title. inflate builds the tree and
 * hands it to bind. bind resolves every child in a fixed order and stops at the first one that is
 * absent. The title is the only child resolved through another package's R class, so this layout
 * depends on that library's id resources. Instances are immutable and built only by the static
 * factories.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.TextConfigNumberPicker;

public final class NoteDialogBinding implements ViewBinding {
  /**
   * The outer LinearLayout that bind casts from the given view and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a RoundedImageView or a subclass, because findViewById's result is assigned to this
   * type and any other ImageView throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout keyboardTopRl;

  /**
   * The five pickers share the custom TextConfigNumberPicker type. A stock NumberPicker with one
   * of these ids fails the assignment in bind rather than producing the missing-view error.
   */
  @NonNull
  public final TextConfigNumberPicker numberPickerDate;

  @NonNull
  public final TextConfigNumberPicker numberPickerHour;

  @NonNull
  public final TextConfigNumberPicker numberPickerMinute;

  @NonNull
  public final TextConfigNumberPicker numberPickerMonth;

  @NonNull
  public final TextConfigNumberPicker numberPickerYear;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewHour;

  @NonNull
  public final TextView textViewMonth;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableRebates;

  @NonNull
  public final TextView tvOrderMoney;

  /**
   * Typed as Button here, while SearchListDialogBinding types its tvSave as TextView. Because
   * Button extends TextView, a Button satisfies both bindings, but a plain TextView works only in
   * the other one.
   */
  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnsettledExpenses;

  private NoteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinearLayout, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout keyboardTopRl,
      @NonNull TextConfigNumberPicker numberPickerDate,
      @NonNull TextConfigNumberPicker numberPickerHour,
      @NonNull TextConfigNumberPicker numberPickerMinute,
      @NonNull TextConfigNumberPicker numberPickerMonth,
      @NonNull TextConfigNumberPicker numberPickerYear, @NonNull TextView textViewDate,
      @NonNull TextView textViewHour, @NonNull TextView textViewMonth, @NonNull TextView textViewYear,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvAvailableRebates,
      @NonNull TextView tvOrderMoney, @NonNull Button tvSave, @NonNull TextView tvSecurityDeposit,
      @NonNull TextView tvTitle, @NonNull TextView tvUnsettledExpenses) {
    this.rootView = rootView;
    this.itemLinearLayout = itemLinearLayout;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.keyboardTopRl = keyboardTopRl;
    this.numberPickerDate = numberPickerDate;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMinute = numberPickerMinute;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
    this.textViewDate = textViewDate;
    this.textViewHour = textViewHour;
    this.textViewMonth = textViewMonth;
    this.textViewYear = textViewYear;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableRebates = tvAvailableRebates;
    this.tvOrderMoney = tvOrderMoney;
    this.tvSave = tvSave;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvTitle = tvTitle;
    this.tvUnsettledExpenses = tvUnsettledExpenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters come only from the layout itself
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. addView below does it, which keeps the
    // returned and bound view equal to the layout root. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, the error names whichever
      // comes first. For instance, if both ivHead and tvSave are absent, only ivHead is reported.
      id = R.id.item_linear_layout;
      LinearLayout itemLinearLayout = rootView.findViewById(R.id.item_linear_layout);
      if (itemLinearLayout == null) {
        break missingId;
      }

      // ivClose and keyboard_top_rl are the same id constants that SearchListDialogBinding uses.
      // Each bind searches only its own root, so the shared ids do not collide.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.keyboard_top_rl;
      LinearLayout keyboardTopRl = rootView.findViewById(R.id.keyboard_top_rl);
      if (keyboardTopRl == null) {
        break missingId;
      }

      id = R.id.number_picker_date;
      TextConfigNumberPicker numberPickerDate = rootView.findViewById(R.id.number_picker_date);
      if (numberPickerDate == null) {
        break missingId;
      }

      id = R.id.number_picker_hour;
      TextConfigNumberPicker numberPickerHour = rootView.findViewById(R.id.number_picker_hour);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.number_picker_minute;
      TextConfigNumberPicker numberPickerMinute = rootView.findViewById(R.id.number_picker_minute);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.number_picker_month;
      TextConfigNumberPicker numberPickerMonth = rootView.findViewById(R.id.number_picker_month);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.number_picker_year;
      TextConfigNumberPicker numberPickerYear = rootView.findViewById(R.id.number_picker_year);
      if (numberPickerYear == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = rootView.findViewById(R.id.text_view_date);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_hour;
      TextView textViewHour = rootView.findViewById(R.id.text_view_hour);
      if (textViewHour == null) {
        break missingId;
      }

      id = R.id.text_view_month;
      TextView textViewMonth = rootView.findViewById(R.id.text_view_month);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.text_view_year;
      TextView textViewYear = rootView.findViewById(R.id.text_view_year);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = rootView.findViewById(R.id.tvAvailableBalance);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvAvailableRebates;
      TextView tvAvailableRebates = rootView.findViewById(R.id.tvAvailableRebates);
      if (tvAvailableRebates == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = rootView.findViewById(R.id.tvOrderMoney);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvSave;
      Button tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSecurityDeposit;
      TextView tvSecurityDeposit = rootView.findViewById(R.id.tvSecurityDeposit);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      // This id comes from com.solvefen.updateapp.R.id, not this app's R.id, so the layout's
      // title view must carry that id. It is also the id named in the error if the title is
      // absent.
      id = com.solvefen.updateapp.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.solvefen.updateapp.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call below means all twenty children were found.
      id = R.id.tvUnsettledExpenses;
      TextView tvUnsettledExpenses = rootView.findViewById(R.id.tvUnsettledExpenses);
      if (tvUnsettledExpenses == null) {
        break missingId;
      }

      // Casting the root to LinearLayout can still throw ClassCastException after every child
      // lookup succeeded, if the given view is some other type.
      return new NoteDialogBinding((LinearLayout) rootView, itemLinearLayout, ivClose, ivHead,
          keyboardTopRl, numberPickerDate, numberPickerHour, numberPickerMinute, numberPickerMonth,
          numberPickerYear, textViewDate, textViewHour, textViewMonth, textViewYear,
          tvAvailableBalance, tvAvailableRebates, tvOrderMoney, tvSave, tvSecurityDeposit, tvTitle,
          tvUnsettledExpenses);
    }
    // id holds the failed lookup's constant. If the title is the one missing, the name comes from
    // the other package's resource, as set above. getResourceName turns the constant into the
    // readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
