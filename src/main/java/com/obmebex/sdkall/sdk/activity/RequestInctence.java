/*
 * Lazily made singleton; initApp gives the channel the application context rather than the
 * caller's, which the tests see as the log line application followed by the package name.
 */
package com.obmebex.sdkall.sdk.activity;

import android.content.Context;

import com.quicksdk.ChannelService;

public class RequestInctence {

	private static RequestInctence instance;

	public static RequestInctence getInstance() {
		if (instance == null) {
			instance = new RequestInctence();
		}
		return instance;
	}

	/**
	 * Application-level setup: the channel keeps its sign-in state with the application context.
	 */
	public void initApp(Context context) {
		ChannelService.getInstance().setApplicationContext(context.getApplicationContext());
	}
}
