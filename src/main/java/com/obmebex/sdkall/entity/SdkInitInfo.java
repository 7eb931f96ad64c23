/*
 * Carries the Activity that QYManager.init keeps for all later channel calls.
 */
package com.obmebex.sdkall.entity;

import android.app.Activity;

public class SdkInitInfo {

	private Activity mCtx;

	public Activity getmCtx() {
		return mCtx;
	}

	public void setmCtx(Activity mCtx) {
		this.mCtx = mCtx;
	}
}
