/*
 * Binds the choose_date_dialog layout to typed fields. These are two parallel sets of year, month,
 * date, hour and minute number pickers (one plain, one prefixed end), their label text views, the
 * header views and two buttons. The inflate overloads inflate the layout without attaching, add it
 * to the parent only when asked, and hand the root to bind. bind resolves all 24 child views by id
 * in a fixed order and builds the binding only when every one is found. The root must be a
 * LinearLayout, because bind casts it.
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

public final class ChooseDateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the view under which every lookup in bind searches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five end-prefixed pickers mirror the five plain pickers below, field for field. bind
   * assigns each lookup to a TextConfigNumberPicker variable, so the layout must declare that
   * class or a subclass for the id, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextConfigNumberPicker endNumberPickerDate;

  @NonNull
  public final TextConfigNumberPicker endNumberPickerHour;

  @NonNull
  public final TextConfigNumberPicker endNumberPickerMinute;

  @NonNull
  public final TextConfigNumberPicker endNumberPickerMonth;

  @NonNull
  public final TextConfigNumberPicker endNumberPickerYear;

  /**
   * Only three end labels exist, for hour, month and year. Unlike the plain set, which also has
   * textViewDate, the end set has no date label.
   */
  @NonNull
  public final TextView endTextViewHour;

  @NonNull
  public final TextView endTextViewMonth;

  @NonNull
  public final TextView endTextViewYear;

  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind reads this view as a RoundedImageView, so a plain ImageView with this id in the layout
   * would fail the typed assignment.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout keyboardTopRl;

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

  /**
   * tvEmpty and tvSave are looked up as Button, so the layout must keep them as Button or a
   * subclass, not a plain TextView.
   */
  @NonNull
  public final Button tvEmpty;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances and every argument has passed its null check.
   * Many neighbouring parameters share a type, so a swapped argument in the call at the end of
   * bind would still type-check; the order here and there must stay identical.
   */
  private ChooseDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextConfigNumberPicker endNumberPickerDate,
      @NonNull TextConfigNumberPicker endNumberPickerHour,
      @NonNull TextConfigNumberPicker endNumberPickerMinute,
      @NonNull TextConfigNumberPicker endNumberPickerMonth,
      @NonNull TextConfigNumberPicker endNumberPickerYear, @NonNull TextView endTextViewHour,
      @NonNull TextView endTextViewMonth, @NonNull TextView endTextViewYear,
      @NonNull LinearLayout itemLinearLayout, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout keyboardTopRl,
      @NonNull TextConfigNumberPicker numberPickerDate,
      @NonNull TextConfigNumberPicker numberPickerHour,
      @NonNull TextConfigNumberPicker numberPickerMinute,
      @NonNull TextConfigNumberPicker numberPickerMonth,
      @NonNull TextConfigNumberPicker numberPickerYear, @NonNull TextView textViewDate,
      @NonNull TextView textViewHour, @NonNull TextView textViewMonth,
      @NonNull TextView textViewYear, @NonNull Button tvEmpty, @NonNull Button tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endNumberPickerDate = endNumberPickerDate;
    this.endNumberPickerHour = endNumberPickerHour;
    this.endNumberPickerMinute = endNumberPickerMinute;
    this.endNumberPickerMonth = endNumberPickerMonth;
    this.endNumberPickerYear = endNumberPickerYear;
    this.endTextViewHour = endTextViewHour;
    this.endTextViewMonth = endTextViewMonth;
    this.endTextViewYear = endTextViewYear;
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
    this.tvEmpty = tvEmpty;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.choose_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there for the
    // message below. For example, if text_view_year is absent, the twenty lookups before it
    // succeed and the exception names text_view_year. The order of lookups therefore decides which
    // missing view is reported when several are absent.
    missingId: {
      id = R.id.end_number_picker_date;
      TextConfigNumberPicker endNumberPickerDate = rootView.findViewById(id);
      if (endNumberPickerDate == null) {
        break missingId;
      }

      id = R.id.end_number_picker_hour;
      TextConfigNumberPicker endNumberPickerHour = rootView.findViewById(id);
      if (endNumberPickerHour == null) {
        break missingId;
      }

      id = R.id.end_number_picker_minute;
      TextConfigNumberPicker endNumberPickerMinute = rootView.findViewById(id);
      if (endNumberPickerMinute == null) {
        break missingId;
      }

      id = R.id.end_number_picker_month;
      TextConfigNumberPicker endNumberPickerMonth = rootView.findViewById(id);
      if (endNumberPickerMonth == null) {
        break missingId;
      }

      id = R.id.end_number_picker_year;
      TextConfigNumberPicker endNumberPickerYear = rootView.findViewById(id);
      if (endNumberPickerYear == null) {
        break missingId;
      }

      id = R.id.end_text_view_hour;
      TextView endTextViewHour = rootView.findViewById(id);
      if (endTextViewHour == null) {
        break missingId;
      }

      id = R.id.end_text_view_month;
      TextView endTextViewMonth = rootView.findViewById(id);
      if (endTextViewMonth == null) {
        break missingId;
      }

      id = R.id.end_text_view_year;
      TextView endTextViewYear = rootView.findViewById(id);
      if (endTextViewYear == null) {
        break missingId;
      }

      // item_linear_layout and keyboard_top_rl are both read as LinearLayout; a layout that
      // changes either to another container type breaks this assignment.
      id = R.id.item_linear_layout;
      LinearLayout itemLinearLayout = rootView.findViewById(id);
      if (itemLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.keyboard_top_rl;
      LinearLayout keyboardTopRl = rootView.findViewById(id);
      if (keyboardTopRl == null) {
        break missingId;
      }

      // The plain pickers are checked after all end pickers and labels, so a missing end view is
      // reported before any missing plain one.
      id = R.id.number_picker_date;
      TextConfigNumberPicker numberPickerDate = rootView.findViewById(id);
      if (numberPickerDate == null) {
        break missingId;
      }

      id = R.id.number_picker_hour;
      TextConfigNumberPicker numberPickerHour = rootView.findViewById(id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.number_picker_minute;
      TextConfigNumberPicker numberPickerMinute = rootView.findViewById(id);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.number_picker_month;
      TextConfigNumberPicker numberPickerMonth = rootView.findViewById(id);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.number_picker_year;
      TextConfigNumberPicker numberPickerYear = rootView.findViewById(id);
      if (numberPickerYear == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_hour;
      TextView textViewHour = rootView.findViewById(id);
      if (textViewHour == null) {
        break missingId;
      }

      id = R.id.text_view_month;
      TextView textViewMonth = rootView.findViewById(id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.text_view_year;
      TextView textViewYear = rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      // tvEmpty and tvSave are required like every other view; the dialog cannot be bound without
      // both buttons.
      id = R.id.tvEmpty;
      Button tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSave;
      Button tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This id comes from com.solvefen.updateapp.R, not from com.norlania.marketing.R. The tvTitle
      // view in choose_date_dialog must carry that id, or this lookup returns null and bind
      // throws.
      id = com.solvefen.updateapp.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order here must match the constructor exactly. The cast of rootView to
      // LinearLayout throws ClassCastException if the root has any other type, even after all 24
      // children were found.
      return new ChooseDateDialogBinding((LinearLayout) rootView, endNumberPickerDate,
          endNumberPickerHour, endNumberPickerMinute, endNumberPickerMonth, endNumberPickerYear,
          endTextViewHour, endTextViewMonth, endTextViewYear, itemLinearLayout, ivClose, ivHead,
          keyboardTopRl, numberPickerDate, numberPickerHour, numberPickerMinute, numberPickerMonth,
          numberPickerYear, textViewDate, textViewHour, textViewMonth, textViewYear, tvEmpty, tvSave,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
