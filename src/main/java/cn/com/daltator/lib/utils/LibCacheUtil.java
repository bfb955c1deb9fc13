/*
 * Measures and deletes the WebView folder under the app's cache directory. Both walk the tree
 * recursively. getSize adds up the length of every file, and delete removes children before their
 * parent, since a non-empty directory cannot be deleted.
 */
package cn.com.daltator.lib.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 浏览器缓存
 */
public class LibCacheUtil {

    private static File getWebViewCacheDir(Context context) {
        return new File(context.getCacheDir(), "WebView");
    }

    public static String getWebViewCacheSize(Context context) {
        return Formatter.formatFileSize(context, getSize(getWebViewCacheDir(context)));
    }

    public static void cleanWebViewCache(Context context) {
        delete(getWebViewCacheDir(context));
    }

    /**
     * listFiles returns null for a plain file and also for a missing path, whose length is 0, so
     * an absent cache measures 0. Example: WebView/index of 2000 bytes plus WebView/Default/data_1
     * of 3000 bytes gives 5000.
     */
    private static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Deletes the WebView folder itself as well; the boolean result of delete is not checked.
        file.delete();
    }
}
