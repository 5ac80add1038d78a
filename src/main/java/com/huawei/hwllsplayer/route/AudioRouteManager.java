/*
 * Keeps audio output on the right device for the player: a connected Bluetooth headset first, then
 * a wired headset, otherwise the speaker or earpiece the player chose. One process-wide instance
 * holds the AudioManager, the chosen and default models and a broadcast receiver. init must come
 * first, to register the receiver and set the default to SPEAKER; release unregisters it and
 * clears that state. Plug and Bluetooth broadcasts and the two setters all go through
 * changeSpeakerModel, which picks the route, and changeAudioRoute, which switches it through
 * AudioUtils and reports it to the registered HWLLSPlayEvent.
 */
package com.huawei.hwllsplayer.route;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.huawei.hwllsplayer.constants.HWLLSConstants.AudioRoute;
import com.huawei.hwllsplayer.constants.HWLLSConstants.SpeakerModel;
import com.huawei.hwllsplayer.event.HWLLSPlayEvent;
import com.huawei.hwllsplayer.utils.AudioUtils;

import org.webrtc.Logging;

// 用于切换播放设备
public class AudioRouteManager {
    private static final String TAG = "AudioRouteManager";

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile AudioRouteManager instance;
    private AudioManager audioManager = null;
    private SpeakerModel defaultSpeakerModel;
    /**
     * Model set by setSpeakerModel; while null, the default is used when a headset goes away, and
     * setDefaultSpeakerModel and release reset it to null.
     */
    private SpeakerModel speakerModel;

    private AudioBroadcastReceiver audioBroadcastReceiver;
    private HWLLSPlayEvent hwllsPlayEvent;
    private Context applicationContext;

    private AudioRouteManager() {
    }

    /**
     * Plugging in a headset or connecting Bluetooth forces that route; unplugging, turning
     * Bluetooth off or disconnecting falls back to the chosen model through changeSpeakerModel,
     * which still prefers any headset left connected.
     */
    private class AudioBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
                // State 0 means unplugged and 1 means plugged; a missing extra gives -1 and is
                // ignored.
                int state = intent.getIntExtra("state", -1);
                if (state == 0) {
                    Logging.d(TAG, "onReceive: 耳机拔出");
                    changeToLastSpeakerMode();
                } else if (state == 1) {
                    Logging.d(TAG, "onReceive: 耳机插入");
                    changeAudioRoute(AudioRoute.HEADSET);
                }
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    Logging.d(TAG, "onReceive: 关闭蓝牙");
                    changeToLastSpeakerMode();
                }
            } else if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    Logging.d(TAG, "onReceive: 蓝牙连接");
                    changeAudioRoute(AudioRoute.BLUETOOTH);
                } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                    Logging.d(TAG, "onReceive: 蓝牙断开");
                    changeToLastSpeakerMode();
                }
            }
        }

        /**
         * Example: after setSpeakerModel(EARPIECE), a wired headset is plugged in and then pulled
         * out; with no Bluetooth headset connected, this picks EARPIECE and routes to the
         * receiver. After release both models are null, so changeSpeakerModel does nothing.
         */
        private void changeToLastSpeakerMode() {
            SpeakerModel tempModel = speakerModel;
            if (tempModel == null) {
                tempModel = defaultSpeakerModel;
            }
            changeSpeakerModel(tempModel);
        }
    }

    public void setHwllsPlayEvent(HWLLSPlayEvent hwllsPlayEvent) {
        this.hwllsPlayEvent = hwllsPlayEvent;
    }

    /**
     * HEADSET and BLUETOOTH both use the same AudioUtils call; any other route switches nothing
     * but is still logged and reported.
     */
    private void changeAudioRoute(AudioRoute route) {
        switch (route) {
            case SPEAKER:
                AudioUtils.changeToSpeaker(audioManager);
                break;
            case RECEIVER:
                AudioUtils.changeToReceiver(audioManager);
                break;
            case HEADSET:
            case BLUETOOTH:
                AudioUtils.changeToHeadset(audioManager);
                break;
            default:
                break;
        }
        Logging.d(TAG, "changeAudioRoute: " + route);
        onAudioRouteChange(route);
    }

    /**
     * Returns false for null and also when a connected headset overrides the request, so true
     * means the requested model's own route was applied or, for models other than EARPIECE and
     * SPEAKER, that no route was changed.
     */
    private boolean changeSpeakerModel(SpeakerModel speakerModel) {
        boolean ret = true;
        if (speakerModel == null) {
            return false;
        }
        if (isBlueHeadsetConnected()) {
            changeAudioRoute(AudioRoute.BLUETOOTH);
            ret = false;
        } else if (isWriedHeadsetConnected()) {
            changeAudioRoute(AudioRoute.HEADSET);
            ret = false;
        } else {
            switch (speakerModel) {
                case EARPIECE:
                    changeAudioRoute(AudioRoute.RECEIVER);
                    break;
                case SPEAKER:
                    changeAudioRoute(AudioRoute.SPEAKER);
                    break;
                default:
                    break;
            }
        }

        return ret;
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static AudioRouteManager getInstance() {
        if (instance == null) {
            synchronized (AudioRouteManager.class) {
                if (instance == null) {
                    instance = new AudioRouteManager();
                }
            }
        }
        return instance;
    }

    /**
     * From Android 12 (API 31), headset state needs the runtime BLUETOOTH_CONNECT permission;
     * without it, or on a device without Bluetooth, this reports no headset and routing falls to
     * the wired or chosen device.
     */
    private boolean isBlueHeadsetConnected() {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Null before init or after release, so a Bluetooth headset is then reported as absent.
            Context tempContext = applicationContext;
            if (tempContext == null) {
                return false;
            }
            int permissionState = ContextCompat.checkSelfPermission(tempContext, Manifest.permission.BLUETOOTH_CONNECT);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                Logging.d(TAG, "isBlueHeadsetConnected: permission is denied");
                return false;
            }
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            Logging.d(TAG, "isBlueHeadsetConnected: bluetooth not supported");
            return false;
        } else { //支持蓝牙
            if (defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
                ret = true;
            }
        }
        Logging.d(TAG, "isBlueHeadsetConnected: connected:" + ret);
        return ret;
    }

    /**
     * Before init or after release there is no AudioManager, so a wired headset counts as absent.
     */
    private boolean isWriedHeadsetConnected() {
        if (audioManager == null) {
            return false;
        }
        boolean ret = audioManager.isWiredHeadsetOn();
        Logging.d(TAG, "isWriedHeadsetConnected: wiredHeadsetOn:" + ret);
        return ret;
    }

    /**
     * Nothing is reported until setHwllsPlayEvent has supplied a listener.
     */
    private void onAudioRouteChange(AudioRoute audioRoute) {
        HWLLSPlayEvent tempPlayEvent = this.hwllsPlayEvent;
        if (tempPlayEvent == null) {
            return;
        }
        tempPlayEvent.onAudioRouteChange(audioRoute);
    }

    /**
     * 初始化，根据播放器的生命周期做初始化
     *
     * @return true表示初始化成功，否则初始化失败
     */
    public boolean init(Context applicationContext) {
        if (applicationContext == null) {
            Logging.w(TAG, "init: param applicationContext is null");
            return false;
        }
        // A repeated init with all three fields already set returns true without registering
        // again, so the default model is not reset to SPEAKER.
        if (this.applicationContext != null && audioManager != null && audioBroadcastReceiver != null) {
            Logging.w(TAG, "init: applicationContext, audioManager and audioBroadcastReceiver is not null");
            return true;
        }

        Logging.d(TAG, "init: ");
        this.applicationContext = applicationContext;
        audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        audioBroadcastReceiver = new AudioBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        // release unregisters from this same stored context.
        applicationContext.registerReceiver(audioBroadcastReceiver, intentFilter);
        // Also clears any earlier setSpeakerModel choice and applies the route at once.
        setDefaultSpeakerModel(SpeakerModel.SPEAKER);
        return true;
    }

    /**
     * 释放切换播放设备的资源，根据播放器的生命周期做释放
     */
    public void release() {
        Logging.d(TAG, "release: ");
        // Skipped when init never ran, so release before init, or twice in a row, only clears
        // fields.
        if (applicationContext != null && audioBroadcastReceiver != null) {
            applicationContext.unregisterReceiver(audioBroadcastReceiver);
        }
        applicationContext = null;
        audioManager = null;
        audioBroadcastReceiver = null;
        speakerModel = null;
        defaultSpeakerModel = null;
    }

    /**
     * 设置默认的播放设备，根据播放器设置的默认值确定
     *
     * @param speakerModel 默认播放设备，不能为null
     * @return true表示设置成功
     * 注意，插拔耳机、音箱等不默认设备
     */
    public boolean setDefaultSpeakerModel(SpeakerModel speakerModel) {
        if (speakerModel == null) {
            return false;
        }
        // Clearing the user's choice makes later headset removals fall back to this default.
        this.speakerModel = null;
        this.defaultSpeakerModel = speakerModel;
        return changeSpeakerModel(speakerModel);
    }

    /**
     * 设置播放设备
     *
     * @param speakerModel 播放设备，不能为null
     * @return true表示设置成功
     * 注意，插拔耳机、音箱等以用户设置的为准
     */
    public boolean setSpeakerModel(SpeakerModel speakerModel) {
        if (speakerModel == null) {
            return false;
        }
        // Kept across headset changes: later removals return to this model rather than the
        // default.
        this.speakerModel = speakerModel;
        return changeSpeakerModel(speakerModel);
    }
}
