/*
 * Puts the HWLLS low-latency client behind PlayerWrapper<View>, driving playback into a render
 * view attached to a host ViewGroup. Construction reads the view, which runs the lazy initializer
 * that creates the client, the render view and the event handler. Client events are forwarded to
 * the callbacks stored by setCallbacks, so events that come before that call reach nobody. The
 * host view is held weakly, and methods that go through getView return early once destroy clears
 * that reference. attemptCount and reloading together decide when onStreamError retries the stream
 * and when it asks for a new URL.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.wrapper

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.huawei.hwllsplayer.bean.StartPlayOptions
import com.huawei.hwllsplayer.client.HWLLSClient
import com.huawei.hwllsplayer.constants.HWLLSConstants
import com.huawei.hwllsplayer.event.HWLLSClientEvent
import com.huawei.hwllsplayer.event.StatisticInfo
import com.huawei.hwllsplayer.player.HWLLSPlayer
import com.huawei.hwllsplayer.sink.RenderView
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.util.AppLog
import com.elverel.aknkaksd.util.ContextUtils
import com.elverel.aknkaksd.util.MediaCodecUtils
import timber.log.Timber
import java.lang.ref.WeakReference

class HuaweiPlayerWrapper(
    view: View
) : PlayerWrapper<View> {

    /**
     * Assigned in createClient2 while the constructor reads initialView, so it is set before any
     * other method can run.
     */
    private lateinit var hwllsClient: HWLLSClient
    /**
     * Its preview is added to the host view the first time video starts, in onStartVideo.
     */
    private lateinit var renderViewRef: WeakReference<RenderView>

    private val tag = "HuaweiPlayerWrapper"

    /**
     * onStreamError compares the running count against this; the fifth counted failure asks for a
     * new URL instead of retrying.
     */
    val maxAttempts = 5
    private var lastUrl = ""
    private var attemptCount = 0
    /**
     * While true, requestNewStreamUrl does nothing; startPlay sets it back to false.
     */
    private var reloading = false
    /**
     * Stops destroy and stopPlay from using the client again after destroyClient has been called.
     */
    private var destroyed = false

    private var onPlayBegin: ((View) -> Unit)? = null
    private var onPlayEnd: ((View) -> Unit)? = null
    private var onPlayError: ((View, Boolean) -> Unit)? = null
    private var onRetryUrl: ((String) -> Unit)? = null

    /**
     * Runs once, on the first getView call, creating the client as a side effect and yielding the
     * shared weak reference that destroy later clears.
     */
    private val viewLazy = lazy {
        val doneView = view

        createClient2(doneView)

        AppLog.d(tag, "View inflated: $doneView")
        WeakReference(doneView)
    }

    // Reading the view here creates the player client during construction
    private val initialView = getView()

    override fun onResume() = Unit
    override fun onPause() = Unit

    override fun setCallbacks(
        onPlayBegin: (View) -> Unit,
        onPlayEnd: (View) -> Unit,
        onPlayError: (View, Boolean) -> Unit,
        onRetryUrl: ((String) -> Unit)?
    ) {
        this.onPlayBegin = onPlayBegin
        this.onPlayEnd = onPlayEnd
        this.onPlayError = onPlayError
        this.onRetryUrl = onRetryUrl
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    private fun logHevcDecoders() {
        val hevcDecoders = MediaCodecUtils.listH265Decoders()
        AppLog.d(tag, "---- Gen HEVC decoders found: ${hevcDecoders.joinToString(", ") { it.name }}")

        val exoHevcDecoders = MediaCodecUtil.getDecoderInfos(MimeTypes.VIDEO_H265, false, false)
        AppLog.d(tag, "---- Exo HEVC decoders found: ${exoHevcDecoders.joinToString(", ") { it.name }}")

        AppLog.d(tag, "------------")

        val hevcDecoders1 = android.media.MediaCodecList(android.media.MediaCodecList.ALL_CODECS)
            .codecInfos
            .filter { !it.isEncoder && it.name.contains("hevc", ignoreCase = true) }

        AppLog.d(tag, "---- HEVC decoders ALL: ${hevcDecoders1.joinToString(", ") { it.name }}")

        val hevcDecoders2 = android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS)
            .codecInfos
            .filter { !it.isEncoder && it.name.contains("hevc", ignoreCase = true) }

        AppLog.d(tag, "---- HEVC decoders REG: ${hevcDecoders2.joinToString(", ") { it.name }}")
    }

    /**
     * Resets the attempt count and calls onPlayError with true, which tells this apart from native
     * client errors, which pass false; skipped while reloading or after the view is gone.
     */
    private fun requestNewStreamUrl() {
        val iView = getView()
        if (!reloading && iView != null) {
            AppLog.w(tag, "Requesting new stream url...")

            attemptCount = 0

            onPlayError?.invoke(iView, true)
        }
    }

    /**
     * Counts one attempt per call. For example, the fifth call brings the count to 5, which
     * reaches maxAttempts, so it asks for a new URL. With shouldReconnect false it asks for a new
     * URL on any count, and with true it replays lastUrl.
     */
    private fun onStreamError(shouldReconnect: Boolean) {
        val iView = getView()

        if (iView == null) {
            return
        }

        attemptCount++

        val mode = if (shouldReconnect) "RECONNECTING" else "RELOADING"
        AppLog.i(tag, "$mode STREAM... Attempt: $attemptCount")

        if (attemptCount >= maxAttempts) {
            AppLog.w(tag, "Stream Attempts too much")
            requestNewStreamUrl()
            return
        }

        if (shouldReconnect) {
            reconnect(lastUrl)
        } else {
            requestNewStreamUrl()
        }
    }

    /**
     * Builds the client and its render view from the host view's context, turns on stream
     * statistics (delivered through onStatistic) and registers the handler for all client events.
     */
    private fun createClient2(doneView: View) {
        hwllsClient = HWLLSPlayer.getInstance().createClient()
        renderViewRef = WeakReference(HWLLSPlayer.getInstance().createRenderView(doneView.context))
        hwllsClient.streamStatistic(true, 60)
        hwllsClient.setRenderView(renderViewRef.get())
        hwllsClient.setRenderMode(HWLLSConstants.RenderMode.FULLFILL)
        hwllsClient.setClientEventHandler(object : HWLLSClientEvent {

            // Only codes other than HWLLS_OK are forwarded, posted to the host view and passed
            // with false as the second argument.
            override fun onError(client: HWLLSClient?, errCode: HWLLSConstants.NativeErrCode?, errMsg: String?) {
                Timber.d("onError: errCode:$errCode errMsg:$errMsg")
                if (errCode != HWLLSConstants.NativeErrCode.HWLLS_OK) {
                    doneView.post {
                        onPlayError?.invoke(doneView, false)
                    }
                }
            }

            override fun onStartVideo(client: HWLLSClient?) {
                Timber.d("onStartVideo")
                // Posted so the callback and the view change run on the host view's thread; the
                // host must be a ViewGroup, or this cast throws.
                doneView.post {
                    onPlayBegin?.invoke(doneView)

                    val parentView = doneView as ViewGroup
                    val renView = renderViewRef.get()?.preview

                    // The children check keeps a restarted stream from adding the same preview a
                    // second time.
                    if (renView != null && renView !in parentView.children) {
                        parentView.addView(renView)
                    }
                }
            }

            override fun onVideoBroken(client: HWLLSClient?) {
                Timber.d("onVideoBroken")
                // Forwarded directly, not posted to the host view like onError and onStartVideo.
                onPlayEnd?.invoke(doneView)
            }

            override fun onAudioBroken(client: HWLLSClient?) {
                Timber.d("onAudioBroken")
            }

            override fun onAudioRecovery(client: HWLLSClient?) {
                Timber.d("onAudioRecovery")
            }

            override fun onNetworkQuality(client: HWLLSClient?, type: HWLLSConstants.NetworkQualityTypes?) {
                Timber.d("onNetworkQuality: $type")
            }

            override fun onStartAudio(client: HWLLSClient?) {
                Timber.d("onStartAudio")
            }

            override fun onStatistic(client: HWLLSClient?, statisticInfo: StatisticInfo?) {
                Timber.d("onStatistic: $statisticInfo")
            }

            override fun onVideoRecovery(client: HWLLSClient?) {
                Timber.d("onVideoRecovery")
            }
        })
    }

    /**
     * Mode 1 fills the screen with COVER and no offset. Any other value uses CONTAIN and moves the
     * view down by 0.08547 of the real screen height, so a 2340 px screen gives about 200 px.
     */
    override fun setRenderMode(mode: Int) {
        Timber.d("xxx RENDER MODE: $mode")

        if (mode == 1) {
            hwllsClient.setRenderMode(HWLLSConstants.RenderMode.COVER)
            getView()?.translationY = 0f
        } else {
            hwllsClient.setRenderMode(HWLLSConstants.RenderMode.CONTAIN)
            getView()?.let {
                it.translationY = ContextUtils.realScreenHeight(it.context).times(0.08547f)
            }
        }
    }

    override fun setMute(mute: Boolean) {
    }

    /**
     * The anchor id is read before the reference is cleared, because getView returns null
     * afterwards; a second call returns at the destroyed check.
     */
    override fun destroy() {
        if (isDestroyed()) {
            return
        }
        val iView = getView()

        if (iView == null) {
            return
        }

        val iActName = (iView.context as? PlayerActivity)?.getAnchorId()

        hwllsClient.destroyClient()

        getViewRef().clear()

        setDestroyed(true)

        AppLog.d(tag, "Destroyed in Anchor $iActName")
    }

    override fun startPlay(url: String) {
        setReloading(false)
        stopPlay()

        val iView = getView()

        if (iView == null) {
            return
        }

        val replaced = url.replace("webrtc:///", "webrtc://")

        AppLog.d(tag, "xxx Setting URL: $replaced")

        val param = StartPlayOptions()
        hwllsClient.startPlay(replaced, param)
    }

    /**
     * Reconnecting is a full startPlay of the given URL, so it also clears the reloading flag.
     */
    override fun reconnect(newUrl: String) {
        val iView = getView()

        if (iView == null) {
            return
        }

        AppLog.d(tag, "xxx Reconnecting...")
        startPlay(newUrl)
    }

    override fun onBuffering(level: Int) {
    }

    override fun setReloading(value: Boolean) {
        AppLog.d(tag, "Room reloading: $value")
        reloading = value
    }

    override fun stopPlay() {
        if (isDestroyed()) {
            return
        }

        val iView = getView()

        if (iView == null) {
            return
        }

        AppLog.d(tag, "Stopping...")

        // Each new play or reconnect begins counting failures from zero.
        attemptCount = 0

        hwllsClient.stopPlay()

        AppLog.d(tag, "Stopped...")
    }

    /**
     * Gives the view read at construction, held in its own field and so not affected when destroy
     * clears the weak reference.
     */
    override fun getInitialView() = initialView

    override fun setVisible(value: Boolean) {
        val iView = getView()

        if (iView == null) {
            return
        }

        iView.isVisible = value
    }

    fun setDestroyed(value: Boolean) {
        destroyed = value
    }

    fun isDestroyed() = destroyed

    override fun isPlaying(): Boolean {
        return false
    }

    /**
     * Null after destroy, or once the host view has been garbage-collected.
     */
    private fun getView(): View? {
        return getViewRef().get()
    }

    private fun getViewRef(): WeakReference<View> {
        return viewLazy.value
    }
}
