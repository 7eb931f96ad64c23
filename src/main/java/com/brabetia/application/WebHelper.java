/*
 * Applies one fixed set of settings to a caller-supplied WebView, covering JavaScript, caching,
 * storage, layout, user agent and scrollbars. It returns the same instance so the call can be
 * chained.
 */
package com.brabetia.application;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebHelper {

    /**
     * Appended to the user agent, so pages can detect this app's WebView.
     */
    public static String JsName = "AndroidBox";

    public static WebView init(Context aty, WebView wb) {
        WebSettings webSettings = wb.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        // setSafeBrowsingEnabled exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true);
        }
        //WEBVIEW 缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        /**
         * 本地缓存
         */
        webSettings.setAppCacheEnabled(true);
        // getDir creates the private "appcache" directory if needed and returns it.
        webSettings
                .setAppCachePath(aty.getDir("appcache", Context.MODE_PRIVATE).getPath()); // 设置缓存
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // For example, a default agent "Mozilla/5.0 … Mobile" becomes "Mozilla/5.0 …
        // Mobile/AndroidBox".
        webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(aty) + "/" + JsName);
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        // Pages loaded from file URLs may not read other file URLs or content from any other
        // origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        // Runs after the SINGLE_COLUMN call above, so NARROW_COLUMNS is the layout that takes
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        wb.setHorizontalScrollBarEnabled(false);
        wb.setVerticalScrollBarEnabled(false);
        return wb;
    }

}
