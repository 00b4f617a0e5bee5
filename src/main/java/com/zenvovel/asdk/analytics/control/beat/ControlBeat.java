package com.zenvovel.asdk.analytics.control.beat;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.NetHelper;
import com.zenvovel.asdk.core.net.OkHttpUtil;
import com.zenvovel.asdk.core.net.RsaAuthHttpListener;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Server control heartbeat: the app ids go to /api/heartbeat at once and then every
 * BEAT_INTERVAL_MS until stop.
 */
public class ControlBeat {

    private static final long BEAT_INTERVAL_MS = 60 * 1000L;

    private Timer timer;

    private static final class ControlBeatHolder {
        private static final ControlBeat instance = new ControlBeat();
    }

    public static ControlBeat getInstance() {
        return ControlBeatHolder.instance;
    }

    private ControlBeat() {
    }

    /**
     * A second start while running keeps the one timer and sends nothing more.
     */
    public synchronized void start() {
        if (null != timer) {
            LogUtils.d("heartbeat already started");
            return;
        }
        // A daemon timer, so the heartbeat never keeps the process alive.
        timer = new Timer("zenvovel-asdk-beat", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                beat();
            }
        }, 0, BEAT_INTERVAL_MS);
    }

    /**
     * Ends the timer; a later start begins again with an immediate heartbeat.
     */
    public synchronized void stop() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    private void beat() {
        OkHttpUtil.postJsonAsyncRsaAuth(NetHelper.getInstance().getFrameworkBaseUrl() + "/api/heartbeat",
                NetHelper.getInstance().getAppIdsJson(), NetHelper.getInstance().getRsaAuthParam(), new RsaAuthHttpListener() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        LogUtils.d("heartbeat success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are only logged; the next beat tries again.
                        LogUtils.printE("heartbeat fail,code=" + code + ",msg=" + msg);
                    }
                });
    }
}
