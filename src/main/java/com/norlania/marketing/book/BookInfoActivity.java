/*
 * Shows an article web page from the intent's url under the intent's title, and lets the user
 * share the title and url as plain text. On creation it also posts the intent's id to the server
 * to mark the message as read, with a progress dialog shown until the request ends. The WebView
 * cancels pages with certificate errors, shows load progress in a bar, and the back key walks its
 * history before leaving the screen.
 */
package com.norlania.marketing.book;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.gushenge.atools.util.AView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.wiget.TitleView;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BookInfoActivity extends BaseAppActivity {
    public final static String TAG = "BookInfoActivity";
    private ProgressBar bar;
    private WebView webView;
    private TextView txtTitle;
    private String id;
    private TextView tvShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_info);
        initBase();
        // Sets the status bar color to white.
        AView.Companion.setStatusBar(this, false, Color.parseColor("#ffffff"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String title = this.getIntent().getStringExtra("title");
        String url = this.getIntent().getStringExtra("url");
        String id = this.getIntent().getStringExtra("id");
        txtTitle = (TextView) findViewById(R.id.title);
        TitleView titleView = (TitleView) findViewById(R.id.titelView);
        // Concatenating with an empty string makes a missing title show as the text "null" instead
        // of passing null.
        txtTitle.setText(title + "");
        titleView.setText(title + "");
        tvShare = (TextView) findViewById(R.id.tvShare);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // 添加分享内容，标题和URL
                shareIntent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
                Intent chooser = Intent.createChooser(shareIntent, "分享");

                startActivity(chooser);
            }
        });
        bar = (ProgressBar) findViewById(R.id.myProgressBar);
        webView = findViewById(R.id.webview);


        // API 21 is where setMixedContentMode is available, so only that path sets it; both paths
        // otherwise set up the WebView the same way.
        if (Build.VERSION.SDK_INT >= 21) {
            setWebView1(url);
        } else {
            setWebView2(url);
        }

        // Uses the local id from the intent, which is the value sent to the read-state request.
        readMessage(id);

        webView.setWebChromeClient(new WebChromeClient() {
            //设置ProgressBar的显示逻辑
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page is loaded and the bar is hidden; any lower value shows it and
                // updates it.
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

    private void setWebView2(String url) {
        // 设置WebViewClient，处理证书错误
        webView.setWebViewClient(new WebViewClient() {
            // Calling cancel stops loading the page instead of going on past the certificate
            // error.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时取消加载
                handler.cancel();
            }
        });
// 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(url);

    }

    private void setWebView1(String url) {
        // 设置WebViewClient，处理证书错误
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时取消加载
                handler.cancel();
            }
        });
        // 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 允许webview加载http图片等被动资源（混合内容），脚本等主动内容仍需https
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 加载网页
        webView.loadUrl(url);
    }

    /**
     * Posts the id with login fields to mark the message as read. The response body is not used;
     * the dialog is dismissed on success or error, and only an error shows a toast.
     */
    private void readMessage(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Dialog dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/messagerecord/updateMessageReadState", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            dialog.dismiss();

                            Toast.makeText(BookInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 如果返回按钮按下，会调用这个方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否按下的是返回键，并且WebView可以后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // 如果WebView可以后退，则执行后退操作
            webView.goBack();
            // Returning true consumes the key so the activity stays open.
            return true;
        }
        // 如果不是后退键或者WebView不能后退，则执行默认操作
        return super.onKeyDown(keyCode, event);
    }
}
