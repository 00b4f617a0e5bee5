package com.zenvovel.asdk.core.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.util.HandlerHelper;
import com.zenvovel.asdk.core.util.ResUtils;

/**
 * A non-cancelable loading dialog. show and dismiss post to the main thread, so both are safe from
 * any thread, and they run in the order they were called. The Dialog itself is built on the main
 * thread at the first show, because a Dialog needs a Looper on the thread that creates it.
 */
public class LoadingDialog {

    private final Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        HandlerHelper.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // A finishing activity has no window to show in.
                if (activity.isFinishing()) {
                    return;
                }
                try {
                    if (dialog == null) {
                        dialog = createDialog();
                    }
                    dialog.show();
                } catch (Exception e) {
                    LogUtils.printE("LoadingDialog show fail", e);
                }
            }
        });
    }

    public void dismiss() {
        HandlerHelper.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    // The activity may already be gone.
                    LogUtils.printE("LoadingDialog dismiss fail", e);
                }
            }
        });
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(activity, ResUtils.getIdentifier("zenvovel_asdk_dialog_style", "style"));
        d.setContentView(ResUtils.getIdentifier("zenvovel_asdk_dialog_loading", "layout"));
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        return d;
    }
}
