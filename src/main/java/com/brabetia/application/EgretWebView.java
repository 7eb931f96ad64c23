/*
 * Game WebView with a two-way string bridge. setting() applies WebHelper's setup, keeps navigation
 * inside the view and exposes this object to scripts. The page's callNative looks up a handler
 * that setExternalInterface registered by name, and replies go back through callExternalInterface
 * as a call to a page function. Both directions are posted to the view's thread, so handlers and
 * scripts run there in the order they were posted.
 */
package com.brabetia.application;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The game view. The page calls native handlers through the object registered under
 * WebHelper.JsName, and native code answers the page's handlers with callExternalInterface.
 */
public class EgretWebView extends WebView {

    public interface INativeInterface {
        void callback(String msg);
    }

    /**
     * One handler per name; registering the same name again replaces the earlier handler.
     */
    private final Map<String, INativeInterface> interfaces = new HashMap<String, INativeInterface>();

    public EgretWebView(Context context) {
        super(context);
    }

    public void setting() {
        WebHelper.init(getContext(), this);
        // Keeps the game's pages inside this view instead of handing them to a browser.
        setWebViewClient(new WebViewClient());
        // The page sees this object only from its next load on, so setting() has to run before the
        // game URL is loaded.
        addJavascriptInterface(this, WebHelper.JsName);
    }

    public void setExternalInterface(String name, INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    /**
     * Called by the page, on a WebView thread; the handler runs on the UI thread. A name without
     * a handler is ignored.
     */
    @JavascriptInterface
    public void callNative(final String name, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                INativeInterface nativeInterface = interfaces.get(name);
                if (nativeInterface != null) {
                    nativeInterface.callback(message);
                }
            }
        });
    }

    /**
     * Calls the page's handler of that name with the value as a JS string.
     */
    public void callExternalInterface(final String name, final String value) {
        post(new Runnable() {
            @Override
            public void run() {
                // quote turns the value into a JS string literal, e.g. name sendToJS and value hi
                // become sendToJS("hi"); the script's result is not read.
                evaluateJavascript(name + "(" + JSONObject.quote(value) + ")", null);
            }
        });
    }
}
