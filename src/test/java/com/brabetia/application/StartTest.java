/*
 * Follows the app's start the way Android would: each intent is resolved against the manifest, the
 * named activity is built and resumed, and each step checks the next started intent, the consent
 * preference or what a WebView loaded. Consent is the privacy key in the jianyiwan preferences;
 * once it is set, ShanPingActivity goes straight to the game.
 */
package com.brabetia.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: launcher splash, routing, consent screen and agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the intent resolves to in the manifest, as Android would. */
    private Activity start(Intent intent) throws Exception {
        // Resolves through the manifest's intent filters, so routing by custom actions is
        // exercised too; an intent that nothing matches leaves info null and the call throws.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launch: launcher splash -> ShanPingActivity -> consent screen, or the game once agreed. */
    @Test
    public void launcherRoutesToConsentAndThenToTheGame() throws Exception {
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // One second of clock lets the launcher splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent action = shadowOf(splash).getNextStartedActivity();
        // The splash leaves by a custom action rather than a class, and finishes itself.
        assertEquals("com.quickgame.bxwzbt", action.getAction());
        assertTrue(splash.isFinishing());

        Activity shanPing = start(action);
        assertTrue(shanPing instanceof ShanPingActivity);
        // With no consent stored, ShanPingActivity opens PrivacyActivity.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(shanPing).getNextStartedActivity().getComponent().getClassName());

        // commit writes at once, so the next start already sees consent.
        app.getSharedPreferences("jianyiwan", 0).edit().putString("privacy", "jianyiwan").commit();
        shanPing = start(action);
        assertEquals(MainActivity.class.getName(), shadowOf(shanPing).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shanPing.isFinishing());
    }

    @Test
    public void agreeStoresConsentAndOpensTheGame() throws Exception {
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/agreement.html", shadowOf(webView).getLastLoadedUrl());

        privacy.findViewById(R.id.zw_tip_agree).performClick();
        // Only a non-null value is required; the value itself is not checked.
        assertNotNull(app.getSharedPreferences("jianyiwan", 0).getString("privacy", null));
        assertEquals(MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheMetaDataUrls() throws Exception {
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The consent page's script object is registered as callbackObject and is the
        // PrivacyActivity itself.
        PrivacyActivity page = (PrivacyActivity) shadowOf((WebView) privacy.findViewById(R.id.webview))
                .getJavascriptInterface("callbackObject");

        page.callAgreement();
        // The started intent resolves to AgreenmentActivity, which loads the agreement URL from
        // the meta-data.
        Activity agreement = start(shadowOf(privacy).getNextStartedActivity());
        assertTrue(agreement instanceof AgreenmentActivity);
        WebView agreementView = (WebView) ((ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/", shadowOf(agreementView).getLastLoadedUrl());

        page.callPolicy();
        // The policy link uses the same AGREENMENT extra with its own URL.
        assertEquals("https://example.org/", shadowOf(privacy).getNextStartedActivity().getStringExtra("AGREENMENT"));
    }

    @Test
    public void applicationStartsTheSdk() {
        assertTrue(app instanceof MyApplication);
        boolean handedOver = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The |= keeps any earlier match; the line is what ChannelService logs when it
            // receives the application context, so MyApplication's start reached it.
            handedOver |= item.msg.equals("application com.brabetia.application");
        }
        assertTrue(handedOver);
    }
}
