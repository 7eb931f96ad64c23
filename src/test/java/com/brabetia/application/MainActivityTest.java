/*
 * Drives MainActivity under Robolectric the way the game page would. Each test builds and resumes
 * a fresh activity, takes the EgretWebView from the content frame, calls callNative on the object
 * registered under WebHelper.JsName, runs the main looper so the posted handler and any reply run,
 * and reads the last evaluated script. Channel traffic is checked through ChannelService's log
 * lines under its tag, and other effects through shadows of intents, dialogs, toasts, clipboard,
 * network and process. ChannelService keeps one static instance and a static paid flag, so a test
 * that changes the flag sets it back.
 */
package com.brabetia.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmebex.sdkall.sdk.util.LogUtil;
import com.quicksdk.ChannelService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The game screen and its JS bridge, called as the page would call it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private EgretWebView webView;

    @Before
    public void setUp() {
        // setup() runs create, start and resume and makes the activity visible, so the channel has
        // already seen onStart and onResume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The game view is taken as the first child of the content frame, so MainActivity has to
        // add it before anything else.
        webView = (EgretWebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Calls the bridge as the page would and returns the last script sent back to the page. */
    private String call(String name, String message) {
        ((EgretWebView) shadowOf(webView).getJavascriptInterface(WebHelper.JsName)).callNative(name, message);
        // Runs only tasks that are due now: the posted bridge call, its reply and zero-delay
        // channel answers, but not the init answer that ChannelService delays by 500 ms.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the last script ever evaluated, so a call that sends nothing returns an earlier
        // script, or null if none was sent.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /**
     * Joins ChannelService's messages in the order they were logged, each ending with a newline,
     * so tests can match runs of lines.
     */
    private String channelLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(ChannelService.TAG)) {
                log.append(item.msg).append('\n');
            }
        }
        return log.toString();
    }

    /**
     * Needs an exact match of both tag and message.
     */
    private boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag) && item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void gameScreenIsSetUpBeforeTheGameLoads() {
        assertEquals("https://web-game.example/client/proj08_diguobt1-link/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUserAgentString().endsWith("/AndroidBox"));
        // The keyboard workaround sizes the view on its first layout pass.
        assertNotEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);

        // The focus change is what applies immersive full screen; only these two flags are masked,
        // so other bits may also be set.
        activity.onWindowFocusChanged(true);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN,
                flags & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN));
    }

    @Test
    public void configAndEchoAnswerThePage() {
        // Replies are quoted JS strings, so the config {} arrives as getConfigCb("{}").
        assertEquals("getConfigCb(\"{}\")", call("getConfig", ""));
        assertEquals("sendToJS(\"Get message: hi\")", call("sendToNative", "hi"));
        // Names starting with @ send nothing to the page; they are only logged under MainActivity.
        call("@onState", "ready");
        call("@onError", "boom");
        assertTrue(logged("MainActivity", "Get @onState: ready"));
        assertTrue(logged("MainActivity", "Get @onError: boom"));
    }

    @Test
    public void loginIsHeldUntilInitAndAFailedLoginIsALogout() throws Exception {
        // Init is answered 500 ms after setup and idle() does not move the clock, so login is
        // still held and nothing has been sent yet.
        assertNull(call("login", ""));
        // Moving the clock one second delivers the init answer and then the held login's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script.startsWith("onLoginSuccess("));
        // Drops the 15 characters of onLoginSuccess( and the closing parenthesis, then reads the
        // JS string literal as a one-item JSON array to unescape it into the object's JSON text.
        JSONObject user = new JSONObject(new JSONArray("[" + script.substring(15, script.length() - 1) + "]").getString(0));
        assertEquals(ChannelService.getInstance().getUserId(), user.getString("uid"));
        assertEquals(ChannelService.getInstance().getToken(), user.getString("sign"));
        // tstamp and channelUserId are sent as empty strings.
        assertEquals("", user.getString("tstamp"));
        assertEquals("", user.getString("channelUserId"));

        // Once the channel session has ended, login fails.
        activity.onDestroy();
        // The activity's destroy ended the channel session, so login now answers 1 at once, and
        // the page hears onLogout with an empty string.
        assertEquals("onLogout(\"\")", call("login", ""));
    }

    @Test
    public void logoutAnswersOnLogout() {
        assertEquals("onLogout(\"\")", call("logout", ""));
    }

    @Test
    public void payHandsTheOrderToTheChannel() {
        String order = "{\"order\":\"A1\",\"mGameRoleID\":\"r1\",\"mGameRoleName\":\"hero\",\"ctype\":\"1\","
                + "\"id\":\"25\",\"money\":\"6\",\"des\":\"gold\",\"rate\":\"10\"}";
        call("doPay", order);
        // ctype 1 and id 25 give product 125, and the order id doubles as the extra; contains is
        // needed because the line goes on with paid=false.
        assertTrue(channelLog().contains("pay order=A1 product=125 name=gold money=6 role=r1 extra=A1"));
        // An answer of 1 logs this message under the SDK's tag; the paid run below logs the other
        // one.
        assertTrue(logged(LogUtil.TAG, "支付失败或者退出支付页面"));

        // paid is static, so it is set back right after the call to keep later orders unpaid.
        ChannelService.setPaid(true);
        call("doPay", order);
        ChannelService.setPaid(false);
        assertTrue(logged(LogUtil.TAG, "支付流程完成"));

        // Clearing the log makes the next checks see only the two orders that follow.
        ShadowLog.clear();
        // An order missing fields never reaches the channel, and neither does the full order with
        // money 6.5.
        call("doPay", "{\"order\":\"A2\"}");
        assertFalse(channelLog().contains("pay"));
        call("doPay", order.replace("\"6\"", "\"6.5\""));
        assertFalse(channelLog().contains("pay"));
    }

    @Test
    public void roleReportsCarryTheirInfoType() {
        String role = "{\"role_id\":\"r1\",\"username\":\"hero\",\"role_level\":\"3\",\"server_id\":\"s1\","
                + "\"server_name\":\"One\",\"role_ctime\":\"100\",\"balance\":\"0\"}";
        call("exportServerSelected", role);
        call("exportCreate", role);
        call("exportLevel", role);
        // One contains check over three joined lines proves both the order of the reports and each
        // bridge name's type: selected 1, create 0, level 2.
        assertTrue(channelLog().contains("role type=1 id=r1 name=hero level=3 server=s1 One\n"
                + "role type=0 id=r1 name=hero level=3 server=s1 One\n"
                + "role type=2 id=r1 name=hero level=3 server=s1 One\n"));
    }

    @Test
    public void exitGoesThroughTheChannelDialog() {
        // Back opens the channel's exit dialog; Cancel answers 1, which must neither end the
        // channel session nor kill the process.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(channelLog().contains("destroy"));

        // exitPre from the page opens the same dialog; OK answers 0, after which the channel is
        // destroyed and the process killed.
        call("exitPre", "");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(channelLog().contains("destroy"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitFinishesAndKillsAtOnce() {
        // exit skips the dialog: the activity finishes and the process is killed at once.
        call("exit", "");
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void clipboardCopiesAndPastes() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        call("copy", "code-42");
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Paste answers with the clip's text, and with an empty string once the clipboard is
        // cleared.
        assertEquals("pasteCb(\"code-42\")", call("paste", ""));

        clipboard.clearPrimaryClip();
        assertEquals("pasteCb(\"\")", call("paste", ""));
    }

    @Test
    public void checkNetTellsNoneWifiAndOther() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type, subtype, availability and state.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo noWifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);

        // No active network gives 0, connected Wi-Fi gives 1, and a mobile network while Wi-Fi is
        // down gives 2.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("checkNetCB(\"0\")", call("checkNet", ""));
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        assertEquals("checkNetCB(\"1\")", call("checkNet", ""));
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, noWifi);
        assertEquals("checkNetCB(\"2\")", call("checkNet", ""));
    }

    @Test
    public void linksOpenTheBrowserAndTheStore() {
        call("goLink", "https://example.com/news");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/news", browser.getDataString());
        // With no other browser able to open the link, the intent is pinned to
        // com.android.browser.
        assertEquals("com.android.browser", browser.getComponent().getPackageName());

        call("goAppStore", "com.example.store");
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The argument becomes the intent's package, while the id in the market URI does not come
        // from it.
        assertEquals("market://details?id=com.example.game", store.getDataString());
        assertEquals("com.example.store", store.getPackage());

        call("goAppStore", "");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // From here startActivity throws when nothing resolves the intent; the activity shows the
        // ActivityNotFoundException text in a toast instead of crashing.
        shadowOf(activity.getApplication()).checkActivities(true);
        call("goAppStore", "com.example.store");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ActivityNotFoundException"));

        ResolveInfo otherBrowser = new ResolveInfo();
        otherBrowser.activityInfo = new ActivityInfo();
        otherBrowser.activityInfo.packageName = "com.example.browser";
        otherBrowser.activityInfo.name = "com.example.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/news")), otherBrowser);
        call("goLink", "https://example.com/news");
        // Once another activity resolves the link, the intent is sent without a component.
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void clearAllCacheDeletesTheCacheThenAnswers() throws Exception {
        File cached = new File(activity.getCacheDir(), "page.bin");
        assertTrue(cached.createNewFile());
        // The reply comes only after the cache is emptied, so the file is already gone.
        assertEquals("clearAllCacheSuc(\"\")", call("clearAllCache", ""));
        assertFalse(cached.exists());
    }

    @Test
    public void backdropShowsUntilStopSplash() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A stopSplash before the backdrop exists must not stop the later backdrop from showing.
        call("stopSplash", "");
        call("gameServiceInitialize", "");
        // gameServiceInitialize adds an ImageView as the last child of the content frame.
        View backdrop = content.getChildAt(content.getChildCount() - 1);
        assertTrue(backdrop instanceof ImageView);
        assertEquals(View.VISIBLE, backdrop.getVisibility());
        call("stopSplash", "");
        // stopSplash hides the backdrop with GONE rather than removing it.
        assertEquals(View.GONE, backdrop.getVisibility());
    }

    @Test
    public void lifecycleEventsReachTheSdk() {
        controller.pause().stop().restart().resume().newIntent(new Intent());
        activity.onActivityResult(1, 0, null);
        controller.pause().stop().destroy();
        // An exact log: the application-context line from startup, setup's start and resume, then
        // each step in order; onReStart reports onRestart, and destroy reaches the channel's
        // destroy rather than a lifecycle event.
        assertEquals("application com.brabetia.application\nonStart\nonResume\nonPause\nonStop\nonRestart\nonStart\nonResume\n"
                + "onNewIntent\nonActivityResult\nonPause\nonStop\ndestroy\n", channelLog());
    }
}
