/*
 * Downloads the PDF at the "url" extra on a background thread into the cache as report.pdf and
 * renders every page to a bitmap. The list of pages is then handed to show on the UI thread, which
 * fills the ViewPager with one ImageView per page. All pages are rendered up front and held in
 * memory.
 */
package com.norlania.marketing.soil_test;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norlania.marketing.databinding.ActivityPdfViewerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Shows a sample's report: the PDF at the extra "url" is fetched and its pages shown one a page of the pager. */
public class PdfActivity extends Activity {
    private ActivityPdfViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        // Network and file work stay off the UI thread; only the toast and show touch views.
        new Thread(() -> {
            List<Bitmap> pages = new ArrayList<>();
            try {
                // The same cache file is overwritten each time a report opens.
                File file = new File(getCacheDir(), "report.pdf");
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                // PdfRenderer needs a seekable descriptor, hence the copy to a file before
                // rendering.
                try (PdfRenderer pdf = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                    for (int i = 0; i < pdf.getPageCount(); i++) {
                        // Only one page may be open at a time; try-with-resources closes each page
                        // before the next opens.
                        try (PdfRenderer.Page page = pdf.openPage(i)) {
                            // Renders at twice the page's point size; for example, a 595 × 842
                            // page gives a 1190 × 1684 bitmap.
                            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                            // Pages are transparent where nothing is drawn, so the bitmap is
                            // whitened first.
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            pages.add(bitmap);
                        }
                    }
                }
            } catch (Exception e) {
                // On any failure a toast appears, and show still runs with the pages rendered so
                // far, possibly none.
                runOnUiThread(() -> Toast.makeText(this, "报告打开失败", Toast.LENGTH_SHORT).show());
            }
            runOnUiThread(() -> show(pages));
        }).start();
    }

    private void show(List<Bitmap> pages) {
        // The progress bar is hidden whether or not any page was rendered.
        binding.pbBar.setVisibility(View.GONE);
        binding.pdfViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setImageBitmap(pages.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
