/*
 * Shows a page in a WebView, taking the title and URL from intent extras, with JavaScript and DOM
 * storage turned on. The on-screen back button and the system back key both end in close(), which
 * sets RESULT_OK before finishing. The system back key first steps back through the WebView's own
 * history.
 */
package com.cydario.dywl.fun.main.web;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;

/**
 * 网页：协议、合同、保险、ETC 等。extras "httpUrl"（地址）与 "title"（标题）。
 * 关闭时返回 RESULT_OK，签署合同的调用方据此重新查询签署状态。
 */
public class WebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    public int getContentView() {
        return R.layout.act_web_view;
    }

    @Override
    public void init() {
        webView = findViewById(R.id.web_content);
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("httpUrl");
        // A missing URL leaves the page blank; trim drops spaces around the address before
        // loading.
        if (url != null) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView before it leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }

    private void close() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; after this call the view must not be used.
        webView.destroy();
        super.onDestroy();
    }
}
