/*
 * Finds resource ids by name in the app's own package through getIdentifier, which returns 0 when
 * no resource has that name and type.
 */
package com.brabetia.application;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public class SqTool {

    public static int getResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
