/*
 * Loads the "target" extra's URL in a WebView that fills the screen; the plain WebViewClient keeps
 * links that are followed inside this view.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page at the "target" extra inside the app. */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        // Without a client set, tapped links could leave the app for an outside browser.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("target"));
    }
}
