/*
 * Shows a web page whose address and heading come from the "loadUrl" and "title" Intent extras,
 * with JavaScript enabled, a progress bar while loading and a toast when loading fails. Links open
 * inside the same WebView, and every back control steps back through its history before closing
 * the screen.
 */
package com.norlania.marketing.data_monitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gushenge.atools.util.AView;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.TitleView;

public class DataMonitorWebActivity extends AppCompatActivity {
    private TextView txtTitle;
    private WebView webView;
    private ProgressBar bar;
    private TitleView titelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AView.Companion.setStatusBar
                (this, false, Color.parseColor("#ffffff"));

        setContentView(R.layout.activity_book_info);
        titelView= findViewById(R.id.titelView);
        // The title-bar back view, the R.id.back view and the system back key share one rule:
        // go back in history if possible, otherwise finish.
        titelView.getBackView().setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        findViewById(R.id.back).setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        txtTitle = findViewById(R.id.title);
        txtTitle.setText(getIntent().getStringExtra("title"));
        bar = findViewById(R.id.myProgressBar);

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("loadUrl"));
        webView.setWebViewClient(new WebViewClient() {

            // Loading the URL here and returning true keeps every link in this WebView instead of
            // passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // A failure only raises a toast and nothing is retried.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                Toast.makeText(DataMonitorWebActivity.this, "加载失败，请检查网络连接", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onPageFinished(WebView view, String url) {


            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again, so a new navigation brings
                // it back.
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                    bar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });








    }
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
