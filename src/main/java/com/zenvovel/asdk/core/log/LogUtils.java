package com.zenvovel.asdk.core.log;

import android.util.Log;

import com.zenvovel.asdk.core.config.AppParamsHelper;

/**
 * One tag for the whole SDK. d and e print only when logDebug is on in the config; the print*
 * methods always print.
 */
public class LogUtils {
    private static final String TAG = "ZenvovelASDK";

    public static void d(String msg) {
        if (AppParamsHelper.getInstance().isLogDebug()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (AppParamsHelper.getInstance().isLogDebug()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void printI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void printW(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void printE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void printE(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
