// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the WebViewClient that belongs to one BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    /**
     * The view is not kept and nothing is overridden; JsBridge's client uses it to handle the
     * bridge's own URLs.
     */
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
