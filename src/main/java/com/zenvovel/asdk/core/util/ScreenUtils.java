/*
 * Tells whether the context's current resource configuration is portrait.
 */
package com.zenvovel.asdk.core.util;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
