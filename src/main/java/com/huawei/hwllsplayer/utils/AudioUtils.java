/*
 * Switches audio output on a given AudioManager by pairing an audio mode with the speakerphone
 * flag. Headset and speaker both use normal mode and differ only in that flag, while the earpiece
 * route uses communication mode with speakerphone off.
 */
package com.huawei.hwllsplayer.utils;

import android.media.AudioManager;

public class AudioUtils {
    public static void changeToHeadset(AudioManager audioManager) {
        // 切换声音为headSet，使用MODE_NORMAL
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }

    public static void changeToSpeaker(AudioManager audioManager) {
        // MODE_NORMAL 正常模式用于音乐或者视频播放等场景
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    public static void changeToReceiver(AudioManager audioManager) {
        // 通话模式，该模式会使用针对通话优化的音量曲线，用关闭扬声器的形式将音频在听筒上播放出来
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }
}
