/*
 * Holds integer constants for the idle, recording and paused recorder states.
 */
package com.im.freechat.media.audio;

public final class AudioRecordState {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSED = 2;

}
