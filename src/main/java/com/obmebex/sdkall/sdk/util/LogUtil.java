/*
 * Debug logging under one fixed tag, which the tests match messages against.
 */
package com.obmebex.sdkall.sdk.util;

import android.util.Log;

public class LogUtil {

	public static final String TAG = "sdkall";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}
}
