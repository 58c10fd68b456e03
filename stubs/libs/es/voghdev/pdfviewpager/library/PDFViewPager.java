// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which is not served: the app only declares the view in
// a layout and calls nothing on it, so it is a plain ViewPager.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
