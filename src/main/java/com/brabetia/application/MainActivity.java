/*
 * Hosts a game page in an EgretWebView and bridges it to the SDK reached through QYManager.
 * onCreate builds the view, registers the named handlers the page calls, starts SDK init and then
 * loads the page; handlers answer the page through callExternalInterface under reply names. Login
 * depends on two flags, the SDK's init success and the page's login request, and whichever arrives
 * second starts it. Payment and role reports turn JSON from the page into SDK objects. Lifecycle
 * events are forwarded to the SDK, and a nested helper resizes the content view when the visible
 * frame shrinks.
 */
package com.brabetia.application;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;
import android.widget.Toast;

import com.brabetia.application.EgretWebView.INativeInterface;
import com.obmebex.sdkall.QYManager;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;
import com.obmebex.sdkall.sdk.util.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    private FrameLayout rootLayout = null;

    /**
     * Set in onCreate; the network check, link, and cache handlers reach the activity through this
     * static field.
     */
    public static MainActivity instance = null;

    private EgretWebView webView;
    private Activity context;
    private CustomVideoView videoView;
    private ImageView image;
    private Activity activity;

    private ActionBar.LayoutParams params;
    /**
     * Set only by an onInit with code 0; together with canlogin it gates checkLogin.
     */
    private boolean sdkInitSucceeded = false;
    /**
     * Set by the page's login call and never reset, so a later successful onInit still starts
     * login.
     */
    private boolean canlogin = false;
    private String PREFS_NAME = "fzdmx_yinshi_yinhe";
    private final String TAG = "MainActivity";
    private TextView tvContent;
    /**
     * Each of these five strings goes into getConfig's reply only when it is non-empty.
     */
    private String platform = "";
    private String userXieyi = "";
    private String yinsiXieyi = "";
    private String loadingVersion = "";
    private String gameID = "";
    private String linkUrl = "https://web-game.example/client/proj08_diguobt1-link/";
    /**
     * Receives SDK results, where code 0 means success; login and logout outcomes are relayed to
     * the page.
     */
    SDKListener mListener = new SDKListener() {

        @Override
        public void onInit(int code) {
            // If the page asked to log in first, canlogin is already true and nothing happened
            // then; this sets sdkInitSucceeded and checkLogin now starts login.
            if (code == 0) { // 初始化成功
                sdkInitSucceeded = true;
                checkLogin();
            }
        }

        @Override
        public void onLogin(Object obj, int code) {
            if (code == 0) { // 登陆成功
                CallbackInfo callbackInfo = (CallbackInfo) obj;
                LogUtil.log("callbackInfo==>>" + callbackInfo.toString());
                String custid = callbackInfo.userId; // 用户id
                String sign = callbackInfo.sign; // 用户签名

                // The page receives uid and sign from the SDK; tstamp and channelUserId are sent
                // as empty strings.
                JSONObject jObj = new JSONObject();
                try {
                    jObj.put("uid", custid);
                    jObj.put("tstamp", "");
                    jObj.put("sign", sign);
                    jObj.put("channelUserId", "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                LogUtil.log("登陆返回uid:" + custid);
                webView.callExternalInterface("onLoginSuccess", jObj.toString());
            } else { // 登陆失败
                // Any non-zero login code reaches the page as a logout.
                webView.callExternalInterface("onLogout", "");
            }
        }

        @Override
        public void onLogout(int code) {
            if (code == 0) { // 登出成功
                webView.callExternalInterface("onLogout", "");
            }
        }

        @Override
        public void onPay(int code) {
            // Pay results are only logged; nothing is sent to the page from here.
            if (code == 0) { // 支付流程完成
                LogUtil.log("支付流程完成");
            } else { // 支付失败
                LogUtil.log("支付失败或者退出支付页面");
            }
        }

        @Override
        public void onExit(int code) {
            LogUtil.log("exitcode:" + code);
            // Code 0 releases the SDK and then kills the process, so nothing after this runs.
            if (code == 0) { // 退出游戏
                QYManager.getInstace().sdkDestroy();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        instance = this;
        activity = this;
        // initWebView has registered every handler before this load starts, so early calls from
        // the page find them.
        initWebView();
        webView.loadUrl(linkUrl);

        closeAndroidPDialog();

    }

    private void initWebView() {
        webView = new EgretWebView(context);
        // The web view must already be the content view, because AndroidBug5497Workaround takes
        // the first child of the content frame.
        setContentView(webView);
        AndroidBug5497Workaround.assistActivity(this);
        webView.setting();

        setExternalInterfaces();

        // SDK init starts on each creation; its onInit result may come before or after the page's
        // login request.
        this.gameSDKInit();

    }

    // 用户登陆
    protected void doLogin(String arg) {
        // The argument is ignored; login proceeds only once the SDK has also reported init
        // success.
        canlogin = true;
        this.checkLogin();
    }

    private void gameSDKInit() {
        SdkInitInfo sdkInitInfo = new SdkInitInfo();
        sdkInitInfo.setmCtx(this);
        QYManager.getInstace().init(sdkInitInfo, mListener);

    }

    private void checkLogin() {
        // Both orders work: whichever of onInit and doLogin sets the second flag is the call that
        // reaches login.
        if (sdkInitSucceeded && canlogin) {
            Log.i(TAG, "请求登陆");
            QYManager.getInstace().login();
        }
    }

    // 登出
    protected void doLogout(String arg) {
        QYManager.getInstace().logout();
    }

    /**
     * One instance shared by every doPay call; each call overwrites its fields before pay.
     */
    QYPayInfo paymentInfo = new QYPayInfo();

    /**
     * Expects JSON whose keys order, mGameRoleID, mGameRoleName, ctype, id, money, des and rate
     * are all read as strings.
     */
    private void doPay(String payParams) {

        try {
            // A missing key or a non-numeric money or rate is printed, and no payment starts.
            JSONObject params = new JSONObject(payParams);
            String orderid = params.getString("order"); // 订单号（cporderid）,CP自己的订单号
            paymentInfo.setCpOrderId(orderid);
            paymentInfo.setRoleId(params.getString("mGameRoleID"));
            paymentInfo.setRoleName(params.getString("mGameRoleName"));

            // The order id is also passed as the callback string for the payment.
            paymentInfo.setCallBackStr(orderid);
            // The product id is the two strings joined: ctype "a" and id "12" give "a12".
            paymentInfo.setProductId(params.getString("ctype") + params.getString("id"));
            // money must be an integer string: "6" gives 6, while "6.00" throws before pay is
            // reached.
            paymentInfo.setMoney(Integer.parseInt(params.getString("money")));

            paymentInfo.setNoticeUrl("https://web-game.example:7302/diguobt1/pay_back.php");
            paymentInfo.setPayType(1);
            paymentInfo.setMoreCharge(0);
            paymentInfo.setProductName(params.getString("des"));
            paymentInfo.setRate(Integer.parseInt(params.getString("rate")));
            paymentInfo.setGameGold("元宝");
            paymentInfo.setExStr("ext");

            //支付
            QYManager.getInstace().pay(paymentInfo);

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Server choice, role creation and level-up each forward the page's JSON with a type code that
     * setUserData maps.
     */
    private void exportServerSelected(String message) {
        setUserData(1, message);

    }

    private void exportCreate(String message) {
        setUserData(2, message);

    }

    // 角色升级
    private void exportLevel(String message) {
        setUserData(3, message);

    }


    private String roleid = "jjzhuan";
    private String rolename = "jjzhuan";
    private String roleLev = "jjzhuan";
    private String serverid = "jjzhuan";
    private String servername = "jjzhuan";

    /**
     * Maps the caller's type to the SDK info type: 1 stays 1, 3 becomes 2, and 2 (role creation)
     * or any other value falls through to 0.
     */
    private void setUserData(int type, String message) {
        int infoType = 0;
        if (type == 1) {
            infoType = 1;
        } else if (type == 3) {
            infoType = 2;
        }

        try {
            // All seven keys are required; if role_ctime is missing, the five fields below are
            // already updated but the throw skips sdkRoleInfo, so nothing is reported.
            JSONObject params = new JSONObject(message);
            // These fields keep the last reported role and start as placeholder strings.
            roleid = params.getString("role_id");
            rolename = params.getString("username");
            roleLev = params.getString("role_level");
            serverid = params.getString("server_id");
            servername = params.getString("server_name");

            RoleInfos roleInfos = new RoleInfos();
            roleInfos.setInfoType(infoType);
            roleInfos.setRoleId(params.getString("role_id"));
            roleInfos.setRoleLevel(params.getString("role_level"));
            roleInfos.setServerId(params.getString("server_id"));
            roleInfos.setRoleName(params.getString("username"));
            roleInfos.setServerName(params.getString("server_name"));
            roleInfos.setCreateRoleTime(params.getString("role_ctime"));
            roleInfos.setBalance(params.getString("balance"));
            roleInfos.setPartyName("无帮派");

            //秒
            roleInfos.setRoleUpLevelTime((System.currentTimeMillis() / 1000) + "");

            QYManager.getInstace().sdkRoleInfo(roleInfos);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 退出游戏
    private void doExit() {
        // The SDK answers through onExit, and only code 0 there ends the process.
        QYManager.getInstace().sdkExit();
    }

    /**
     * Finishes the activity and kills the process at once, without going through the SDK exit
     * flow.
     */
    private void exitImp() {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // 设置回调
    private void setExternalInterfaces() {
        // Each name is what the page calls; replies go back under a separate name such as
        // getConfigCb, pasteCb or checkNetCB.
        webView.setExternalInterface("getConfig", new INativeInterface() {
            @Override
            public void callback(String msg) {
                Log.d(TAG, "Get message: " + msg);

                // With all five fields empty the reply is "{}".
                JSONObject jObj = new JSONObject();
                try {
                    if (platform.length() > 0) {
                        jObj.put("platform", platform);
                    }
                    if (userXieyi.length() > 0) {
                        jObj.put("userXieyi", userXieyi);
                    }
                    if (yinsiXieyi.length() > 0) {
                        jObj.put("yinsiXieyi", yinsiXieyi);
                    }
                    if (loadingVersion.length() > 0) {
                        jObj.put("loadingVersion", loadingVersion);
                    }
                    if (gameID.length() > 0) {
                        jObj.put("gameID", gameID);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webView.callExternalInterface("getConfigCb", jObj.toString());
            }
        });

        webView.setExternalInterface("sendToNative", new INativeInterface() {
            @Override
            public void callback(String msg) {
                Log.d(TAG, "Get message: " + msg);
                // Echoes the message back to the page, prefixed with "Get message: ".
                webView.callExternalInterface("sendToJS", "Get message: " + msg);
            }
        });

        webView.setExternalInterface("@onState", new INativeInterface() {
            @Override
            public void callback(String msg) {
                Log.e(TAG, "Get @onState: " + msg);
            }
        });

        webView.setExternalInterface("@onError", new INativeInterface() {
            @Override
            public void callback(String msg) {
                Log.e(TAG, "Get @onError: " + msg);
            }
        });

        // Registered with an empty body, so page calls under this name and the ones like it below
        // are accepted and ignored.
        webView.setExternalInterface("@onJSError", new INativeInterface() {
            @Override
            public void callback(String msg) {
            }
        });

        webView.setExternalInterface("getSystemMsg", new INativeInterface() {
            @Override
            public void callback(String msg) {
            }
        });

        webView.setExternalInterface("stopSplash", new INativeInterface() {
            @Override
            public void callback(String msg) {
                // Before gameServiceInitialize has added the backdrop, this does nothing.
                stopSplash();
            }
        });

        webView.setExternalInterface("gameServiceInitialize", new INativeInterface() {
            @Override
            public void callback(String msg) {
                // Puts the full-screen backdrop image over the web view.
                addTop();
            }
        });

        // 登录
        webView.setExternalInterface("login", new INativeInterface() {
            @Override
            public void callback(String msg) {
                doLogin(msg);
            }
        });

        // 登出
        webView.setExternalInterface("logout", new INativeInterface() {
            @Override
            public void callback(String msg) {
                doLogout(msg);
            }
        });

        webView.setExternalInterface("doPay", new INativeInterface() {
            @Override
            public void callback(String msg) {
                doPay(msg);
            }
        });

        webView.setExternalInterface("exportServerSelected", new INativeInterface() {
            @Override
            public void callback(String msg) {
                exportServerSelected(msg);
            }
        });

        webView.setExternalInterface("exportCreate", new INativeInterface() {
            @Override
            public void callback(String msg) {
                exportCreate(msg);
            }
        });

        webView.setExternalInterface("exportLevel", new INativeInterface() {
            @Override
            public void callback(String msg) {
                exportLevel(msg);
            }
        });

        webView.setExternalInterface("exitPre", new INativeInterface() {
            @Override
            public void callback(String msg) {
                doExit();
            }
        });

        webView.setExternalInterface("exit", new INativeInterface() {
            @Override
            public void callback(String msg) {
                exitImp();
            }
        });

        webView.setExternalInterface("copy", new INativeInterface() {
            @Override
            public void callback(String msg) {

                // Replaces the current clip with the message as plain text with no label.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, msg));
            }
        });

        webView.setExternalInterface("paste", new INativeInterface() {
            @Override
            public void callback(String arg0) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = cmb.getPrimaryClip();
                // Replies with the first item's text, or "" when there is no clip, no item, or the
                // item holds no text.
                if (cd != null && cd.getItemCount() > 0) {
                    CharSequence text = cd.getItemAt(0).getText();
                    String msg = text != null ? text.toString() : "";
                    webView.callExternalInterface("pasteCb", msg);
                } else {
                    webView.callExternalInterface("pasteCb", "");
                }
            }
        });

        webView.setExternalInterface("checkNet", new INativeInterface() {
            @Override
            public void callback(String msg) {
                // Replies "0" with no usable active network, "1" when Wi-Fi is available, and "2"
                // otherwise.
                if (isNetworkConnected()) {
                    if (isWifiConnected()) {
                        webView.callExternalInterface("checkNetCB", "1");
                    } else {
                        webView.callExternalInterface("checkNetCB", "2");
                    }
                } else {
                    // 当前网络不可用
                    webView.callExternalInterface("checkNetCB", "0");
                }
            }

            /**
             * 判断网络是否连接
             */
            public boolean isNetworkConnected() {
                // False before instance is set or when no network is active.
                if (instance != null) {
                    ConnectivityManager mConnectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        return mNetworkInfo.isAvailable();
                    }
                }
                return false;
            }

            /**
             * 判断wifi 是否可用
             */
            public boolean isWifiConnected() {
                if (instance != null) {
                    ConnectivityManager mConnectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Checks whether the Wi-Fi network is available, not whether it is the active
                    // one.
                    NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (mWiFiNetworkInfo != null) {
                        return mWiFiNetworkInfo.isAvailable();
                    }
                }
                return false;
            }

        });

        webView.setExternalInterface("fbkInivit", new INativeInterface() {
            @Override
            public void callback(String desc) {
            }
        });

        webView.setExternalInterface("getRoleHeadUrl", new INativeInterface() {
            @Override
            public void callback(String msg) {
            }
        })
        ;

        webView.setExternalInterface("goLink", new INativeInterface() {
            @Override
            public void callback(String msg) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);

                // The page's message is used directly as the URI to open.
                Uri url = Uri.parse(msg);
                intent.setData(url);

                // NEW_TASK lets the viewer start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 系统默认浏览器

                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                // The named browser component is tried first; clearing it on failure lets any app
                // that handles the view action open the link, and if none does, the error is shown
                // as a toast.
                try {
                    MainActivity.instance.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 没有系统默认浏览器时，交给任一能打开链接的应用
                    intent.setComponent(null);
                    try {
                        MainActivity.instance.startActivity(intent);
                    } catch (ActivityNotFoundException none) {
                        Toast.makeText(MainActivity.instance, none.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        })
        ;

        webView.setExternalInterface("isVisitor", new INativeInterface() {
            @Override
            public void callback(String msg) {
            }
        });

        webView.setExternalInterface("goAppStore", new INativeInterface() {
            @Override
            public void callback(String packageName) {
                try {
                    // The page passes the package of the store app to open; an empty name does
                    // nothing.
                    if (packageName.isEmpty()) {
                        return;
                    }

                    // The market URI is fixed; only the app chosen to open it varies.
                    String url = "market://details?id=com.example.game";

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setPackage(packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Any failure, including no app with that package, is shown as a toast.
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        webView.setExternalInterface("clearAllCache", new INativeInterface() {
            @Override
            public void callback(String msg) {
                // The success reply is sent once clearAllCache returns; an exception there would
                // skip it.
                CacheDataManager.clearAllCache(instance);
                //回调
                webView.callExternalInterface("clearAllCacheSuc", "");
            }
        });


    }

    /**
     * Activity 生命周期
     */
    @Override
    protected void onStart() {
        // Each lifecycle hook calls super first, then forwards the same event to the SDK.
        super.onStart();
        QYManager.getInstace().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QYManager.getInstace().onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QYManager.getInstace().onReStart(this);
    }

    @Override
    public void onBackPressed() {
        // Back starts the SDK exit flow instead of finishing the activity.
        QYManager.getInstace().sdkExit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QYManager.getInstace().onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QYManager.getInstace().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QYManager.getInstace().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QYManager.getInstace().sdkDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 返回键监听
        // The back key is consumed here and starts the SDK exit flow; other keys keep default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the SDK so it can complete requests it started.
        QYManager.getInstace().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Full-screen flags are reapplied each time the window regains focus.
        NavigationBarStatusBar(this, hasFocus);
    }

    // 沉浸式全屏，隐藏状态栏和导航栏
    public static void NavigationBarStatusBar(Activity activity, boolean hasFocus) {
        // Requires KITKAT for IMMERSIVE_STICKY; the flags hide both bars and lay content out
        // beneath them.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void addTop() {
        startImg();
    }

    private void startMovie() {

    }

    private void stopMovie() {
        ((ViewGroup) videoView.getParent()).removeView(videoView);
    }

    public void startImg() {

        // ActionBar.LayoutParams is used for its gravity field; the image fills the window,
        // centered.
        params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        image = new ImageView(this);
        image.setScaleType(ScaleType.CENTER_CROP);
        image.setImageResource(R.drawable.back);
        // addContentView stacks the image above the web view; each call adds another view and
        // image keeps only the latest.
        addContentView(image, params);
    }

    public void stopImg() {

        // Hidden rather than removed, so the view stays in the hierarchy.
        image.setVisibility(View.GONE);
    }

    public void stopSplash() {
        // The backdrop exists only once gameServiceInitialize has added it.
        if (image != null) {
            stopImg();
        }
    }

    private static String getFileDirByUrl(String url) {
        return url.substring(0, url.lastIndexOf('/') + 1).replaceFirst("://", "/").replace(":", "#0A");
    }

    // 通过反射关闭 Android P 隐藏 API 警告弹窗
    private void closeAndroidPDialog() {
        // Each reflective step has its own try, so a failure in the first still lets the second
        // run.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the hidden-API warning as already shown on the current ActivityThread, so it
            // is not displayed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the content view's first child to the visible frame when that frame is more than a
     * quarter shorter than the root view, and to full root height otherwise.
     */
    public static class AndroidBug5497Workaround {

        // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

        public static void assistActivity(Activity activity) {
            new AndroidBug5497Workaround(activity);
        }

        /**
         * Starts at 0, so the first layout with a non-zero visible height applies a size.
         */
        private int usableHeightPrevious;
        private View mChildOfContent;
        private FrameLayout.LayoutParams frameLayoutParams;

        private AndroidBug5497Workaround(Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            // The cast holds because the child's parent is the content FrameLayout.
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        private void possiblyResizeChildOfContent() {
            // Runs on every global layout but acts only when the visible height has changed.
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // With root 2000 and visible 1200 the gap is 800, over 500, so the height becomes
                // 1200; visible 1900 leaves a gap of 100, restoring 2000.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            // Height of the window's visible display frame in pixels, which shrinks when the
            // keyboard covers part of the window.
            return (r.bottom - r.top);
        }

    }
}
