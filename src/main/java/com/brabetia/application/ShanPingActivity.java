/*
 * Entry activity with no layout of its own. On create it routes to PrivacyActivity until consent
 * has been stored, and otherwise goes straight to MainActivity, finishing itself in both cases.
 */
package com.brabetia.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

public class ShanPingActivity extends Activity {

    /**
     * The same preferences file name is used by PrivacyActivity, so changing it loses any stored
     * consent.
     */
    public static String PREFS_NAME = "jianyiwan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSqSplashStop();
    }


    public int getSqBackgroundColor() {
        return Color.WHITE;
    }

    public void startGame() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void onSqSplashStop() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // null means the user has never pressed agree.
        if (settings.getString("privacy", null) == null) {
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
            return;
        }

        startGame();
    }

}
