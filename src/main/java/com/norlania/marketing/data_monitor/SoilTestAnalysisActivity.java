/*
 * Shows one of two soil-analysis pages from a fixed server path in a zoomable WebView. The "flag"
 * extra picks the page: "2" loads the content page, while "1", any other value or a missing extra
 * loads the index page. Loading progress drives the bar, links stay in the view and failures show
 * a long toast.
 */
package com.norlania.marketing.data_monitor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.R;

public class SoilTestAnalysisActivity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_test_analysis);
        String url = "/a/soil/display/index";
        String flag = getIntent().getStringExtra("flag");
        // The null check comes first, so a missing extra falls back to the index page instead of
        // throwing.
        if (flag!=null&&flag.equals("2")){
            url = "/a/soil/display/content";
        }
        bar = findViewById(R.id.myProgressBar);

        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setSupportZoom(true);
// 设置显示缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                    bar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastUtils.showLong("加载失败，请检查网络连接");


            }

            @Override
            public void onPageFinished(WebView view, String url) {


            }
        });
        // Loading starts only after both clients are set, so progress and link handling apply from
        // the first request. The chosen path is appended to the fixed base address.
        webView.loadUrl("https://portal.example/prod-api/app/api"+url);
    }
}
