package com.obmebex.sdkall.sdk.activity;

import android.app.Application;

/**
 * The SDK's Application base class; the game's Application extends it.
 */
public class QYApplication extends Application {
}
