/*
 * Gives typed access to the activity_book_info layout: a LinearLayout root holding a back image, a
 * ProgressBar, a TitleView, two text views and a WebView. The inflate overloads build the tree and
 * call bind, which can also wrap an existing root. bind resolves the six children by id in order
 * and constructs the object only when all are found. Otherwise it throws, naming the first missing
 * id.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.TitleView;

public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * The field keeps the spelling of its resource id, titelView, and is typed as the app's own
   * TitleView.
   */
  @NonNull
  public final TitleView titelView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webview;

  private ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar myProgressBar, @NonNull TitleView titelView, @NonNull TextView title,
      @NonNull TextView tvShare, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.myProgressBar = myProgressBar;
    this.titelView = titelView;
    this.title = title;
    this.tvShare = tvShare;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself. When attachToParent is true, the
    // root is added to parent below, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup. If myProgressBar is missing, the break happens at the
      // second check and id still holds R.id.myProgressBar for the message.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = rootView.findViewById(id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.titelView;
      TitleView titelView = rootView.findViewById(id);
      if (titelView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Only reached when all six views were found; the root cast requires a LinearLayout.
      return new ActivityBookInfoBinding((LinearLayout) rootView, back, myProgressBar, titelView,
          title, tvShare, webview);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
