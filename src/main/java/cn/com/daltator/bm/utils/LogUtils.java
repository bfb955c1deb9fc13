/*
 * Thin wrappers over android.util.Log, using the default tag "bm" when none is given.
 * String.valueOf turns a null message into the text "null" so that Log never receives null.
 */
package cn.com.daltator.bm.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "bm";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
