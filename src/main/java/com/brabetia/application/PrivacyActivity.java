/*
 * Shows a fixed-size, centred consent dialog whose WebView loads a bundled agreement page, and
 * records the user's choice. onCreate reads the agreement and policy URLs from the manifest
 * meta-data. It then exposes this activity to the page's JavaScript, which calls callAgreement or
 * callPolicy to open AgreenmentActivity with the matching URL. Agreeing stores the "privacy" key
 * in the preferences that ShanPingActivity checks, then starts MainActivity. Rejecting sends the
 * user to the home screen and ends the process.
 */
package com.brabetia.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

public class PrivacyActivity extends Activity implements View.OnClickListener {

    private WebView mWebView;
    private Button mRejectBtn;
    private Button mAgreeBtn;

    /**
     * Stays "" when the manifest has no meta-data, and becomes null if the meta-data lacks the
     * key, because Bundle.getString returns null for a missing key.
     */
    String agreementUrl = "";
    String policyUrl = "";
    private WindowManager.LayoutParams params;


    @Override
    public void onClick(View v) {
        // Both ids are looked up by name through SqTool at each click, not taken from the
        // generated R constants.
        if (v.getId() == SqTool.getResId(this, "zw_tip_reject")) {
            //不同意
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            // Starting an activity from outside a task-bound flow here needs NEW_TASK so the
            // launcher opens as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
            // Kills the process right after handing off to the home screen, so no activity of this
            // app stays alive.
            System.exit(0);
        } else if (v.getId() == SqTool.getResId(this, "zw_tip_agree")) {
            //同意
            SharedPreferences settings = getSharedPreferences(ShanPingActivity.PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // ShanPingActivity only tests whether "privacy" is non-null, so the stored value
            // itself does not matter.
            editor.putString("privacy", ShanPingActivity.PREFS_NAME);
            // Commit the edits!
            editor.commit();
            startActivity(new Intent(this, MainActivity.class));

            // Finishing removes the dialog so Back from MainActivity does not return to it.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(SqTool.getLayoutId(this, "zw_activity_sqtip"));
        // Touching outside the dialog does not dismiss it.
        setFinishOnTouchOutside(false); // 点击外部不可消失
        params = getWindow().getAttributes();
        // At density 2.0, 320 dp becomes 640 px and 260 dp becomes 520 px.
        params.width = dp2px(this, 320);
        params.height = dp2px(this, 260);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        ApplicationInfo ai = null;
        try {
            ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bundle bundle = ai.metaData;
        if (bundle != null) {
            agreementUrl = bundle.getString("userAgreementUrl");
            policyUrl = bundle.getString("privacyUrl");
        }
        mWebView = findViewById(SqTool.getResId(this, "webview"));
        mRejectBtn = findViewById(SqTool.getResId(this, "zw_tip_reject"));
        mAgreeBtn = findViewById(SqTool.getResId(this, "zw_tip_agree"));
        this.mRejectBtn.setOnClickListener(this);
        this.mAgreeBtn.setOnClickListener(this);

        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // The page reaches only the @JavascriptInterface methods, callAgreement and callPolicy,
        // through the name "callbackObject".
        mWebView.addJavascriptInterface(this, "callbackObject");
        mWebView.loadUrl("file:///android_asset/agreement.html");

    }


    @JavascriptInterface
    public void callAgreement() {
        Intent intent = new Intent(PrivacyActivity.this, AgreenmentActivity.class);
        intent.putExtra("AGREENMENT", agreementUrl);
        startActivity(intent);
    }


    @JavascriptInterface
    public void callPolicy() {
        Intent intent = new Intent(PrivacyActivity.this, AgreenmentActivity.class);
        intent.putExtra("AGREENMENT", policyUrl);
        startActivity(intent);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; for example, 260 dp at density 1.5
     * gives 390.5, which becomes 390.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
