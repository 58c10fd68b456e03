/*
 * Gives typed access to every view of a form for entering a model field record: text inputs,
 * selector rows with their value labels, a location row, an image grid and a yes/no radio pair.
 * Both inflate overloads create the layout and hand its root to bind, and callers with an existing
 * root call bind directly. bind looks up 38 required children one by one in a fixed order. Only if
 * all are present does it build the object through the private constructor. The first missing id
 * ends binding with an exception. The resulting fields are final, so they keep pointing at the
 * views found at bind time.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class ActivityAddModelFieldBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, btnKjChannel and txtKjChannelName are each looked up on their own from the root.
   * The binding records no link between them, so showing, hiding or filling one does not affect
   * the others.
   */
  @NonNull
  public final LinearLayout LayoutKjChannel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout btnBelongCounty;

  @NonNull
  public final LinearLayout btnBelongDistributor;

  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnBelongTown;

  @NonNull
  public final LinearLayout btnBelongVillage;

  @NonNull
  public final LinearLayout btnBusinessMan;

  @NonNull
  public final LinearLayout btnKjChannel;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final LinearLayout btnPerNum;

  @NonNull
  public final LinearLayout btnPlantCover;

  @NonNull
  public final LinearLayout btnPlantMatch;

  @NonNull
  public final LinearLayout btnPlantNum;

  @NonNull
  public final LinearLayout btnSelectModelFieldType;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editModelFieldName;

  @NonNull
  public final EditText editPerNum;

  @NonNull
  public final EditText editPlantNum;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final TextView txtBelongCounty;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBusinessMan;

  @NonNull
  public final TextView txtKjChannelName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtModelFieldTypeName;

  @NonNull
  public final TextView txtPlantCover;

  @NonNull
  public final TextView txtPlantMatch;

  /**
   * The 39 parameters are matched by position. Many share the type LinearLayout, TextView or
   * EditText, so the argument order in bind must follow this signature exactly. A swap between two
   * same-typed arguments compiles, but it quietly attaches the fields to the wrong views.
   */
  private ActivityAddModelFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutKjChannel, @NonNull ImageView back, @NonNull ImageView book,
      @NonNull LinearLayout btnBelongCounty, @NonNull LinearLayout btnBelongDistributor,
      @NonNull LinearLayout btnBelongSalesman, @NonNull LinearLayout btnBelongTown,
      @NonNull LinearLayout btnBelongVillage, @NonNull LinearLayout btnBusinessMan,
      @NonNull LinearLayout btnKjChannel, @NonNull ImageView btnLocation,
      @NonNull LinearLayout btnPerNum, @NonNull LinearLayout btnPlantCover,
      @NonNull LinearLayout btnPlantMatch, @NonNull LinearLayout btnPlantNum,
      @NonNull LinearLayout btnSelectModelFieldType, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull EditText editMobile,
      @NonNull EditText editModelFieldName, @NonNull EditText editPerNum,
      @NonNull EditText editPlantNum, @NonNull EditText editRemark,
      @NonNull GridViewForScrollView images, @NonNull MyRadioButton radioNotOK,
      @NonNull MyRadioButton radioOK, @NonNull RadioGroup radiogroup2,
      @NonNull TextView txtBelongCounty, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongTown,
      @NonNull TextView txtBelongVillage, @NonNull TextView txtBusinessMan,
      @NonNull TextView txtKjChannelName, @NonNull TextView txtLocation,
      @NonNull TextView txtModelFieldTypeName, @NonNull TextView txtPlantCover,
      @NonNull TextView txtPlantMatch) {
    // The constructor only stores references; it adds no listeners and reads no view state, so all
    // behaviour is left to the code that uses the binding.
    this.rootView = rootView;
    this.LayoutKjChannel = LayoutKjChannel;
    this.back = back;
    this.book = book;
    this.btnBelongCounty = btnBelongCounty;
    this.btnBelongDistributor = btnBelongDistributor;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnBelongTown = btnBelongTown;
    this.btnBelongVillage = btnBelongVillage;
    this.btnBusinessMan = btnBusinessMan;
    this.btnKjChannel = btnKjChannel;
    this.btnLocation = btnLocation;
    this.btnPerNum = btnPerNum;
    this.btnPlantCover = btnPlantCover;
    this.btnPlantMatch = btnPlantMatch;
    this.btnPlantNum = btnPlantNum;
    this.btnSelectModelFieldType = btnSelectModelFieldType;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.editMobile = editMobile;
    this.editModelFieldName = editModelFieldName;
    this.editPerNum = editPerNum;
    this.editPlantNum = editPlantNum;
    this.editRemark = editRemark;
    this.images = images;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.radiogroup2 = radiogroup2;
    this.txtBelongCounty = txtBelongCounty;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBusinessMan = txtBusinessMan;
    this.txtKjChannelName = txtKjChannelName;
    this.txtLocation = txtLocation;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtPlantCover = txtPlantCover;
    this.txtPlantMatch = txtPlantMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModelFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and with no parent layout
    // params; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModelFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout params and never attaches here. Attaching
    // happens afterwards, so bind sees the same root whether attachToParent is true or false. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_model_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModelFieldBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the view
    // that was not found.
    int id;
    // Each block below sets id, looks the view up and breaks on null. The return at the end is
    // reached only when all 38 lookups succeed. For example, if the layout lacked txtLocation, the
    // first 34 checks would pass, id would stay at R.id.txtLocation, and control would jump past
    // the return to the throw.
    missingId: {
      id = R.id.LayoutKjChannel;
      // findViewById searches the root and its descendants and takes its result type from the
      // variable. A view found under this id with a different class causes a ClassCastException,
      // not the missing-view message.
      LinearLayout LayoutKjChannel = rootView.findViewById(id);
      if (LayoutKjChannel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnBelongCounty;
      LinearLayout btnBelongCounty = rootView.findViewById(id);
      if (btnBelongCounty == null) {
        break missingId;
      }

      id = R.id.btnBelongDistributor;
      LinearLayout btnBelongDistributor = rootView.findViewById(id);
      if (btnBelongDistributor == null) {
        break missingId;
      }

      id = R.id.btnBelongSalesman;
      LinearLayout btnBelongSalesman = rootView.findViewById(id);
      if (btnBelongSalesman == null) {
        break missingId;
      }

      id = R.id.btnBelongTown;
      LinearLayout btnBelongTown = rootView.findViewById(id);
      if (btnBelongTown == null) {
        break missingId;
      }

      id = R.id.btnBelongVillage;
      LinearLayout btnBelongVillage = rootView.findViewById(id);
      if (btnBelongVillage == null) {
        break missingId;
      }

      id = R.id.btnBusinessMan;
      LinearLayout btnBusinessMan = rootView.findViewById(id);
      if (btnBusinessMan == null) {
        break missingId;
      }

      id = R.id.btnKjChannel;
      LinearLayout btnKjChannel = rootView.findViewById(id);
      if (btnKjChannel == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnPerNum;
      LinearLayout btnPerNum = rootView.findViewById(id);
      if (btnPerNum == null) {
        break missingId;
      }

      id = R.id.btnPlantCover;
      LinearLayout btnPlantCover = rootView.findViewById(id);
      if (btnPlantCover == null) {
        break missingId;
      }

      id = R.id.btnPlantMatch;
      LinearLayout btnPlantMatch = rootView.findViewById(id);
      if (btnPlantMatch == null) {
        break missingId;
      }

      id = R.id.btnPlantNum;
      LinearLayout btnPlantNum = rootView.findViewById(id);
      if (btnPlantNum == null) {
        break missingId;
      }

      id = R.id.btnSelectModelFieldType;
      LinearLayout btnSelectModelFieldType = rootView.findViewById(id);
      if (btnSelectModelFieldType == null) {
        break missingId;
      }

      // The field is camel case but the id is btn_submit; a change to the layout id must be
      // matched in this constant.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editModelFieldName;
      EditText editModelFieldName = rootView.findViewById(id);
      if (editModelFieldName == null) {
        break missingId;
      }

      id = R.id.editPerNum;
      EditText editPerNum = rootView.findViewById(id);
      if (editPerNum == null) {
        break missingId;
      }

      id = R.id.editPlantNum;
      EditText editPlantNum = rootView.findViewById(id);
      if (editPlantNum == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      // images is looked up like any other view; this method does no adapter or content setup for
      // the grid.
      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      // The two MyRadioButton views and radiogroup2 are found separately from the root. The
      // binding does not check that the buttons sit inside that group, and it does not read which
      // one is checked.
      id = R.id.radio_Not_OK;
      MyRadioButton radioNotOK = rootView.findViewById(id);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radio_OK;
      MyRadioButton radioOK = rootView.findViewById(id);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = rootView.findViewById(id);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.txtBelongCounty;
      TextView txtBelongCounty = rootView.findViewById(id);
      if (txtBelongCounty == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(id);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtBelongTown;
      TextView txtBelongTown = rootView.findViewById(id);
      if (txtBelongTown == null) {
        break missingId;
      }

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = rootView.findViewById(id);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBusinessMan;
      TextView txtBusinessMan = rootView.findViewById(id);
      if (txtBusinessMan == null) {
        break missingId;
      }

      id = R.id.txtKjChannelName;
      TextView txtKjChannelName = rootView.findViewById(id);
      if (txtKjChannelName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(id);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtPlantCover;
      TextView txtPlantCover = rootView.findViewById(id);
      if (txtPlantCover == null) {
        break missingId;
      }

      id = R.id.txtPlantMatch;
      TextView txtPlantMatch = rootView.findViewById(id);
      if (txtPlantMatch == null) {
        break missingId;
      }

      // The argument list must keep the constructor's order. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown even when every child was found.
      return new ActivityAddModelFieldBinding((LinearLayout) rootView, LayoutKjChannel, back, book,
          btnBelongCounty, btnBelongDistributor, btnBelongSalesman, btnBelongTown, btnBelongVillage,
          btnBusinessMan, btnKjChannel, btnLocation, btnPerNum, btnPlantCover, btnPlantMatch,
          btnPlantNum, btnSelectModelFieldType, btnSubmit, btnUpdateLocation, editMobile,
          editModelFieldName, editPerNum, editPlantNum, editRemark, images, radioNotOK, radioOK,
          radiogroup2, txtBelongCounty, txtBelongDistributor, txtBelongSalesman, txtBelongTown,
          txtBelongVillage, txtBusinessMan, txtKjChannelName, txtLocation, txtModelFieldTypeName,
          txtPlantCover, txtPlantMatch);
    }
    // Only the first missing view in lookup order is named, for example "Missing required view
    // with ID: com.norlania.marketing:id/LayoutKjChannel". Views that are also missing further
    // down go unreported until that one is added.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the saved int id into a readable name. The exception leaves bind and
    // also ends either inflate call, so a caller never receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
