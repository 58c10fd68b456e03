/*
 * Exposes the feedback screen's views as final fields of one holder: a text entry, four radio
 * buttons plus a radio group, a submit text and a back image. Instances come only from bind,
 * reached directly or through inflate. bind looks up eight ids in turn and throws on the first one
 * it cannot find, so a constructed holder never has a null field. getRoot returns the same
 * LinearLayout that bind was given.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

/**
 * Activity 意见反馈
 */
public final class ActivityUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final MyRadioButton radioContent;

  @NonNull
  public final MyRadioButton radioOther;

  @NonNull
  public final MyRadioButton radioProductSuggest;

  @NonNull
  public final MyRadioButton radioTechQuest;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView submit;

  /**
   * Private, so every instance is built by bind after all eight lookups have succeeded, which is
   * what lets each field be marked NonNull.
   */
  private ActivityUserFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText content, @NonNull MyRadioButton radioContent,
      @NonNull MyRadioButton radioOther, @NonNull MyRadioButton radioProductSuggest,
      @NonNull MyRadioButton radioTechQuest, @NonNull RadioGroup radiogroup,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.radioContent = radioContent;
    this.radioOther = radioOther;
    this.radioProductSuggest = radioProductSuggest;
    this.radioTechQuest = radioTechQuest;
    this.radiogroup = radiogroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth in the layout, not only as direct children.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.radio_content;
      MyRadioButton radioContent = rootView.findViewById(id);
      if (radioContent == null) {
        break missingId;
      }

      // Example: if radio_content is present but radio_other is not, id holds R.id.radio_other
      // when the block is left, and the exception text ends with that id's full resource name in
      // package:id/name form.
      id = R.id.radio_other;
      MyRadioButton radioOther = rootView.findViewById(id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_product_suggest;
      MyRadioButton radioProductSuggest = rootView.findViewById(id);
      if (radioProductSuggest == null) {
        break missingId;
      }

      id = R.id.radio_tech_quest;
      MyRadioButton radioTechQuest = rootView.findViewById(id);
      if (radioTechQuest == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // The group and the four buttons are checked separately; nothing here verifies that the
      // buttons actually sit inside that group.
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityUserFeedbackBinding((LinearLayout) rootView, back, content,
          radioContent, radioOther, radioProductSuggest, radioTechQuest, radiogroup, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
