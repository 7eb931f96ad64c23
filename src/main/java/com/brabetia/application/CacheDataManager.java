/*
 * Empties the app's internal cache folder, and the external one when there is one, by walking each
 * tree depth-first so children are deleted before the folder that held them.
 */
package com.brabetia.application;

import android.content.Context;

import java.io.File;

public class CacheDataManager {

    /**
     * Deletes everything under the app's cache directory, and under the external one when there
     * is one. The directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            deleteContents(externalCache);
        }
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a plain file or a folder it cannot read, which ends the
        // recursion at that point.
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
