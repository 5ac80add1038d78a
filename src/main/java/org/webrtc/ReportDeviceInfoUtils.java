/*
 * Samples device state for native code. It starts a background HandlerThread that, every 5000 ms,
 * times the gap between two consecutive display frames to estimate the current refresh rate, and
 * it registers a receiver that caches the battery percentage. Native code reads these cached
 * values, plus live ones such as the nominal display rate and this app's byte counts, through the
 * CalledByNative getters. It calls release to stop the thread and unregister the receiver.
 */
package org.webrtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Choreographer;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ReportDeviceInfoUtils {
    /**
     * Holds the first frame's wall-clock time for each pending measurement. Entries are keyed by a
     * random id so that overlapping measurements do not overwrite each other.
     */
    private final Map<String, Long> doFrameTimeMap = new HashMap<>();
    private float curDisplayRefreshRate = 0;
    private int batteryCapacity = 0;
    private Context applicationContext;
    private BatteryReceiver batteryReceiver = null;
    private static final String TAG = "ReportDeviceInfoUtils";
    private HandlerThread handlerThread;
    private Handler handler;

    private static final long DELAY = 5000L;

    @CalledByNative
    ReportDeviceInfoUtils(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application context cannot be null for ReportDeviceInfoUtils.initialize.");
        }
        this.applicationContext = applicationContext;
        handlerThread = new HandlerThread("device-info-collector");
        handlerThread.start();
        // The handler must exist before dealCollector runs, because dealCollector returns without
        // scheduling anything while handler is null.
        handler = new Handler(handlerThread.getLooper());
        dealCollector();
        initBatteryReceiver();
    }

    // Measures the interval between two consecutive frames to estimate the current refresh rate.
    private void calcCurDisplayRefershRate() {
        final String id = UUID.randomUUID().toString();
        // Choreographer.getInstance returns the choreographer of the calling thread, here the
        // handler thread with its running Looper. As a result, both frame callbacks and every
        // access to doFrameTimeMap stay on that one thread.
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                doFrameTimeMap.put(id, System.currentTimeMillis());
                Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
                    @Override
                    public void doFrame(long frameTimeNanos) {
                        Long startTimeMs = doFrameTimeMap.remove(id);
                        if (startTimeMs == null) {
                            return;
                        }
                        long endTimeMs = System.currentTimeMillis();
                        // For example, frames 16 ms apart give 1000 / 16 = 62.5, which
                        // getCurDisplayRefreshRate truncates to 62.
                        curDisplayRefreshRate = 1000.0f / (endTimeMs - startTimeMs);
                    }
                });
            }
        });
    }

    private void dealCollector() {
        // Reads the field once into a local. After release sets it to null, the chain of delayed
        // posts stops here.
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                calcCurDisplayRefershRate();
                dealCollector();
            }
        }, DELAY);
    }

    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scales the raw level to a percentage; e.g. level 45 on a scale of 50 gives 45 * 100
            // / 50 = 90. Integer division drops any fraction.
            batteryCapacity = level * 100 / scale;
        }
    }

    private void initBatteryReceiver() {
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application context cannot be null for ReportDeviceInfoUtils.initBatteryReceiver.");
        }
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state
        // at once, and each later change updates batteryCapacity.
        applicationContext.registerReceiver(batteryReceiver, intentFilter);
    }

    @CalledByNative
    public int getBatteryCapacity() {
        if (batteryReceiver == null) {
            throw new IllegalArgumentException("batteryReceiver need init.");
        }
        return batteryCapacity;
    }

    @CalledByNative
    public int getCurDisplayRefreshRate() {
        return (int) curDisplayRefreshRate;
    }

    @CalledByNative
    public int getDisplayRefreshRate() {
        WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        return (int) wm.getDefaultDisplay().getRefreshRate();
    }

    @CalledByNative
    public long getAppRxBytes() {
        return TrafficStats.getUidRxBytes(android.os.Process.myUid());
    }

    @CalledByNative
    public long getAppTxBytes() {
        return TrafficStats.getUidTxBytes(android.os.Process.myUid());
    }

    @CalledByNative
    public void release() {
        // The receiver is unregistered before the fields are cleared. quitSafely lets messages
        // already due finish but drops pending delayed posts, which ends the 5000 ms cycle.
        if (batteryReceiver != null && applicationContext != null) {
            applicationContext.unregisterReceiver(batteryReceiver);
            applicationContext = null;
            batteryReceiver = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        handler = null;
    }
}
