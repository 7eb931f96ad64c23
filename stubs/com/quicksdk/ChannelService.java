/*
 * Stand-in for the channel SDK's sign-in and billing service, which is outside code and not part
 * of this project. It has only the calls that QYManager makes: init succeeds, login signs in a
 * guest, logout succeeds, pay answers unpaid, a role report is logged, exit asks with a plain
 * dialog, and destroy ends the session. Answers arrive later on the main thread, as a service's
 * would; init takes a moment longer, as a service's start-up does.
 */
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class ChannelService {

    public interface Callback {
        void onResult(int code);
    }

    public static final String TAG = "ChannelService";

    private static final ChannelService instance = new ChannelService();

    /** Orders answer unpaid unless a test sets this. */
    private static boolean paid = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private boolean inited;
    private String userId;
    private String token;

    public static ChannelService getInstance() {
        return instance;
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void setApplicationContext(Context context) {
        appContext = context;
        Log.i(TAG, "application " + context.getPackageName());
    }

    public void init(Activity activity, String productCode, String productKey, Callback callback) {
        inited = true;
        answer(callback, 0, 500);
    }

    /**
     * Signs in a guest: the id is made once and kept in preferences, the token is new each time.
     * Fails while no session is open.
     */
    public void login(Activity activity, Callback callback) {
        if (!inited) {
            answer(callback, 1);
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("channel_guest", Context.MODE_PRIVATE);
        userId = prefs.getString("guest_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("guest_id", userId).apply();
        }
        token = UUID.randomUUID().toString();
        answer(callback, 0);
    }

    public void logout(Activity activity, Callback callback) {
        token = null;
        answer(callback, 0);
    }

    public void pay(Activity activity, String orderId, String productId, String productName, int money,
                    String roleId, String extra, Callback callback) {
        Log.i(TAG, "pay order=" + orderId + " product=" + productId + " name=" + productName
                + " money=" + money + " role=" + roleId + " extra=" + extra + " paid=" + paid);
        answer(callback, paid ? 0 : 1);
    }

    public void reportRole(int infoType, String roleId, String roleName, String roleLevel,
                           String serverId, String serverName) {
        Log.i(TAG, "role type=" + infoType + " id=" + roleId + " name=" + roleName + " level=" + roleLevel
                + " server=" + serverId + " " + serverName);
    }

    /** OK answers 0, Cancel answers 1. */
    public void exit(Activity activity, final Callback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(0);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(1);
                    }
                })
                .show();
    }

    public void destroy() {
        inited = false;
        token = null;
        Log.i(TAG, "destroy");
    }

    public void onLifecycle(Activity activity, String event) {
        Log.i(TAG, event);
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    private void answer(Callback callback, int code) {
        answer(callback, code, 0);
    }

    private void answer(final Callback callback, final int code, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code);
            }
        }, delayMillis);
    }
}
