/*
 * Shows a single page: a WebView made in code fills the screen and loads the URL string taken from
 * the starting intent.
 */
package com.brabetia.application;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the agreement page whose URL PrivacyActivity passes in the "AGREENMENT" extra.
 */
public class AgreenmentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("AGREENMENT"));
    }
}
