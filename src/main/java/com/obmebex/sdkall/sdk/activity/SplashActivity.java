/*
 * Shows the parent class's splash screen on a white background. When the splash stops, it launches
 * whatever activity handles a fixed implicit intent action and closes itself.
 */
package com.obmebex.sdkall.sdk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.obmebex.sdkall.sdk.util.LogUtil;
import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSplashStop() {
		LogUtil.log("---- onSplashStop ----");
		Intent intent = new Intent();
		intent.setAction("com.quickgame.bxwzbt");
		startActivity(intent);
		// Finishing removes the splash from the back stack, so pressing back on the next screen
		// does not return here.
		finish();
	}

	/**
	 * 设置背景颜色
	 */
	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}
}
