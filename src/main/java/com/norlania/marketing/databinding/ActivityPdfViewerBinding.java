/*
 * Binds the activity_pdf_viewer layout, exposing a back image, a progress bar, a PDFViewPager and
 * a RelativeLayout container under a LinearLayout root. inflate builds the tree without attaching
 * it through the inflater, optionally adds it to the given parent, and hands the root to bind.
 * bind resolves the four children in a fixed order and throws on the first one missing, so a
 * returned binding never holds a null field.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar pbBar;

  /**
   * The pager type comes from the pdfviewpager library. The layout must declare that class, or a
   * subclass, under the pdfViewPager id, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar pbBar, @NonNull PDFViewPager pdfViewPager,
      @NonNull RelativeLayout remotePdfRoot) {
    this.rootView = rootView;
    this.back = back;
    this.pbBar = pbBar;
    this.pdfViewPager = pdfViewPager;
    this.remotePdfRoot = remotePdfRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // leaving the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the exception below names the view that was
    // not found. For example, a layout lacking both pb_bar and pdfViewPager reports pb_bar, since
    // it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar pbBar = rootView.findViewById(R.id.pb_bar);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = rootView.findViewById(R.id.pdfViewPager);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.remote_pdf_root;
      RelativeLayout remotePdfRoot = rootView.findViewById(R.id.remote_pdf_root);
      if (remotePdfRoot == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root is cast, not looked up, so
      // it needs no id but must be a LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, back, pbBar, pdfViewPager,
          remotePdfRoot);
    }
    // The resource name, not the int id, goes into the message so the error reads as the id
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
