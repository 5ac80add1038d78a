/*
 * Drives one MediaRecorder through idle, recording and paused states via setPaused, with a
 * main-thread Handler timer that ends recording at the maximum length. Pausing cancels that timer
 * and resuming posts it again for the time left. finish, reached through the timer or release,
 * stops and resets the recorder, works out the duration without paused spans and reports it to the
 * record callback.
 */
package com.im.freechat.media.audio

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Records voice messages with [recorder] into the output file, for at most [maxDurationMs]; a
 * recording shorter than [minDurationMs] is reported as not valid. The record callback gets
 * (valid, duration in ms, file, state).
 */
class AudioRecorderImpl(
    private val recorder: MediaRecorder,
    private val maxDurationMs: Int,
    private val minDurationMs: Int,
) : AudioRecorder {
    private var outputFile: File? = null
    private var currentState = AudioRecordState.STATE_IDLE
    /**
     * Moved forward by each pause, so the current time minus startedAt counts recorded time only.
     */
    private var startedAt = 0L
    private var pausedAt = 0L
    private var onStart: (() -> Unit)? = null
    private var recordCallback: ((Boolean, Int, File, Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val stopAtMax = Runnable { finish() }

    override fun getState(): Int = currentState
    override fun getOnStart(): (() -> Unit)? = onStart
    override fun setOnStart(listener: (() -> Unit)?) { onStart = listener }
    override fun getRecordCallback(): ((Boolean, Int, File, Int) -> Unit)? = recordCallback
    override fun setRecordCallback(listener: ((Boolean, Int, File, Int) -> Unit)?) { recordCallback = listener }
    override fun setOutputFile(outputFile: File) { this.outputFile = outputFile }

    /** false starts (or resumes) recording, true pauses it; the recording ends when released. */
    override fun setPaused(paused: Boolean) {
        // With no output file every call does nothing; combinations not matched below, such as
        // pausing while idle, are ignored too.
        val file = outputFile ?: return
        when {
            !paused && currentState == AudioRecordState.STATE_IDLE -> {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setOutputFile(file.path)
                recorder.prepare()
                recorder.start()
                startedAt = System.currentTimeMillis()
                currentState = AudioRecordState.STATE_RECORDING
                handler.postDelayed(stopAtMax, maxDurationMs.toLong())
                onStart?.invoke()
            }
            !paused && currentState == AudioRecordState.STATE_PAUSED -> {
                recorder.resume(); currentState = AudioRecordState.STATE_RECORDING
                // Example: started at 0, paused at 20000, resumed at 25000: startedAt becomes
                // 5000, elapsed is 20000, and with a 60000 maximum the timer is posted for 40000.
                startedAt += System.currentTimeMillis() - pausedAt
                handler.postDelayed(stopAtMax, maxDurationMs - (System.currentTimeMillis() - startedAt))
            }
            paused && currentState == AudioRecordState.STATE_RECORDING -> {
                recorder.pause(); currentState = AudioRecordState.STATE_PAUSED
                pausedAt = System.currentTimeMillis()
                handler.removeCallbacks(stopAtMax)
            }
        }
    }

    private fun finish() {
        handler.removeCallbacks(stopAtMax)
        // A second call, for example release after the timer already fired, returns here.
        if (currentState == AudioRecordState.STATE_IDLE) return
        val endedAt = if (currentState == AudioRecordState.STATE_PAUSED) pausedAt else System.currentTimeMillis()
        // stop can throw when too little audio was captured; runCatching keeps the reset and the
        // callback reachable.
        runCatching { recorder.stop() }
        recorder.reset()
        currentState = AudioRecordState.STATE_IDLE
        val duration = (endedAt - startedAt).toInt()
        // currentState is already STATE_IDLE, so the callback always receives that state; valid
        // means duration is at least minDurationMs.
        outputFile?.let { recordCallback?.invoke(duration >= minDurationMs, duration, it, currentState) }
    }

    override fun release() {
        finish()
        recorder.release()
    }
}
