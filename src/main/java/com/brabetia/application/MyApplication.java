/*
 * Extends the SDK's QYApplication: once the base onCreate has run, it passes this application to
 * RequestInctence's initApp and logs a marker.
 */
package com.brabetia.application;

import android.util.Log;

import com.obmebex.sdkall.sdk.activity.QYApplication;
import com.obmebex.sdkall.sdk.activity.RequestInctence;

public class MyApplication extends QYApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化
        RequestInctence.getInstance().initApp(this);
        Log.e("MyApplication","=========>>onCreate()");

    }

}
