package com.elverel.aknkaksd.presentation.ui.room.player.wrapper

import android.content.Context
import android.media.MediaCodecList
import android.view.View
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.rtmp.RtmpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.flv.FlvExtractor
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.util.AppLog
import com.elverel.aknkaksd.util.MediaCodecUtils
import java.lang.ref.WeakReference

/**
 * A wrapper for ExoPlayer. It is used to play the video.
 */
class ExoPlayerWrapper(
    view: PlayerView
) : PlayerWrapper<PlayerView> {
    private val logTag = "ExoPlayerWrapper"
    /**
     * The reference to the view.
     */
    private val viewRef by lazy {
        // The constructor parameter still holds the view strongly. Only members read through
        // viewRef see it drop.
        val inflatedView = view

        // Initialize the player
        attachPlayer(inflatedView)

        AppLog.debug(logTag, "View inflated: $inflatedView")

        WeakReference(inflatedView)
    }
    /**
     * This is null once destroy() has cleared the reference, and every public method checks it
     * first.
     */
    private val view get() = viewRef.get()
    /**
     * Reading this.view here forces the lazy viewRef, so the player is attached while the wrapper
     * is being built, not on some later call.
     */
    override val anchorView: View? = this.view
    /**
     * The listeners for various playback events.
     */
    private var playBeginCallback: ((PlayerView) -> Unit)? = null
    private var playEndCallback: ((PlayerView) -> Unit)? = null
    private var playErrorCallback: ((PlayerView, requestNewUrl: Boolean) -> Unit)? = null
    private var videoSizeCallback: ((String) -> Unit)? = null
    var isDestroyed: Boolean = false
    val maxAttempts = 5
    private var reconnectCount = 0
    private var isReloading = false

    private fun attachPlayer(view: PlayerView) {
        // Init Player
        if (view.player == null) {
            // Set Adaptive Selector + Force SD Quality by default
            val trackSelector = DefaultTrackSelector(view.context, AdaptiveTrackSelection.Factory())
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())

            // Create the player
            val exoPlayer = createExoPlayer(view.context)

            // Set Buffering Setting
            view.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)

            // Add the listener to listen for events
            exoPlayer.addAnalyticsListener(EventLogger(logTag))
            exoPlayer.addListener(object : Player.Listener {
                // If some events have occurred
                override fun onEvents(player: Player, events: Player.Events) {
                    AppLog.info(logTag, "ON EVENT: ${events[0]}")
                }

                // If the media playing state is changed
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // If the video is playing
                    if (isPlaying) {
                        // Invoke the callback functions of the playing has begun
                        view.postDelayed({ playBeginCallback?.invoke(view) }, 500)

                        // Reset the reconnecting count when the connection is successfully established
                        reconnectCount = 0

                        AppLog.info(logTag, "START PLAYING VIDEO")
                    } else {
                        AppLog.info(logTag, "STOP PLAYING VIDEO")
                    }
                }

                // If the playback state is changed
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            AppLog.info(logTag, "IDLE VIDEO")
                        }
                        Player.STATE_BUFFERING -> {
                            AppLog.info(logTag, "BUFFERING VIDEO")
                        }
                        Player.STATE_READY -> {
                            AppLog.info(logTag, "READY TO RENDER")
                        }
                        Player.STATE_ENDED -> {
                            // Invoke the callback function of the playing has ended
                            if (!isReloading) {
                                // The player is stopped before the caller hears about the end, so
                                // the callback sees a player that is already stopped.
                                stopPlay()
                                AppLog.info(logTag, "INVOKE PLAY END")
                                playEndCallback?.invoke(view)
                            }

                            AppLog.info(logTag, "END RENDERING VIDEO")
                        }
                    }
                }

                // If the player error is occurred
                override fun onPlayerError(error: PlaybackException) {
                    AppLog.warn(logTag, "ERROR: ${error.errorCodeName}: ${error.message}")

                    // Reconnect, reload or report depending on the error code
                    when (error.errorCode) {
                        0, 1, 3, 5001, 5002,
                        in 1000..1004,
                        in 2001..2008,
                        in 3001..3004,
                        in 4001..4005,
                        in 6000..6008 -> {
                            reconnectOrReload(true)
                        }

                        // Reload, which requests a new url from the caller
                        2000 -> {
                            reconnectOrReload(false)
                        }

                        2 -> {
                            playErrorCallback?.invoke(view, false)
                        }
                    }
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    // The size is sent as "widthxheight", for example "1280x720".
                    videoSizeCallback?.invoke("${videoSize.width}x${videoSize.height}")
                }
            })

            // Assign the player
            view.player = exoPlayer
        }
    }

    /**
     * Errors that allow a reconnect replay the current url. Otherwise, or once reconnectCount
     * reaches maxAttempts, the caller is asked for a new url instead.
     */
    private fun reconnectOrReload(isReconnect: Boolean) {
        // If the view has been destroyed, return it
        view ?: return

        // Try reconnecting, cap the number of attempts
        reconnectCount++
        val tag = if (isReconnect) "RECONNECTING" else "RELOADING"
        AppLog.info(logTag, "$tag STREAM... Attempt: $reconnectCount")

        // If the reconnecting count has reached the capped value
        if (reconnectCount >= maxAttempts) {
            AppLog.warn(logTag, "Stream Attempts too much")
            requestNewUrl()
        } else if (isReconnect) {
            // playUrl stops the player, which resets the count, so it is kept across the replay
            val attempts = reconnectCount
            reconnect(getCurrentUrl())
            reconnectCount = attempts
        } else {
            requestNewUrl()
        }
    }

    private fun createExoPlayer(context: Context): ExoPlayer {
        // 24000 ms of media already played stays in the buffer. The true flag keeps it from a
        // keyframe so seeking back stays valid.
        val loadControlBuilder = DefaultLoadControl.Builder()
            .setBackBuffer(24000, true)
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
        val renderersFactory = DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
        val trackSelector = DefaultTrackSelector(
            context,
            DefaultTrackSelector.ParametersBuilder(context)
                .setRendererDisabled(C.TRACK_TYPE_VIDEO, false)
                .setTunnelingEnabled(true)
                .build()
        )

        val dataSourceFactory = RtmpDataSource.Factory()
        val defaultExtractorsFactory = DefaultExtractorsFactory()
            .setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES)
        return ExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, defaultExtractorsFactory))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControlBuilder.build())
            .build()
    }

    /**
     * getDecoderInfos can throw DecoderQueryException. This method logs the HEVC decoders from
     * four sources so they can be compared.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    private fun logHevcDecoders() {
        val genDecoders = MediaCodecUtils.listH265Decoders()
        AppLog.debug(logTag, "---- Gen HEVC decoders found: ${genDecoders.joinToString(", ") { it.name }}")

        val exoDecoders = MediaCodecUtil.getDecoderInfos(MimeTypes.VIDEO_H265, false, false)
        AppLog.debug(logTag, "---- Exo HEVC decoders found: ${exoDecoders.joinToString(", ") { it.name }}")

        AppLog.debug(logTag, "------------")

        val allDecs = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filter { !it.isEncoder && it.name.contains("hevc", true) }
        AppLog.debug(logTag, "---- HEVC decoders ALL: ${allDecs.joinToString(", ") { it.name }}")

        val regDecs = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { !it.isEncoder && it.name.contains("hevc", true) }
        AppLog.debug(logTag, "---- HEVC decoders REG: ${regDecs.joinToString(", ") { it.name }}")
    }

    /**
     * While the room is reloading a new url is already on its way, so a second request is not
     * sent.
     */
    private fun requestNewUrl() {
        // While the room is reloading, don't do anything
        if (isReloading) return

        // If the view has been destroyed, don't do anything
        val view = view ?: return

        // Request a new stream url
        AppLog.warn(logTag, "Requesting new stream url...")
        // The count is reset before the callback, because the callback may start a new url and
        // bring new errors.
        reconnectCount = 0
        playErrorCallback?.invoke(view, true)
    }

    override fun tryStartPlay() {
        // If the view has been destroyed, don't do anything
        val view = view ?: return

        // If the video is not playing
        val isPlaying = view.player?.isPlaying == true
        AppLog.debug(logTag, "xxx Try starting play. Is playing now: $isPlaying")
        if (!isPlaying) {
            // Start view
            view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            view.player?.play()
        }
    }

    override fun setMute(mute: Boolean) {
        // If the view has been destroyed, don't do anything
        val view = view ?: return

        // Flags 0 changes the mute state without showing the system volume UI.
        view.player?.setDeviceMuted(mute, 0)
    }

    override fun setScaleMode(scaleMode: Int) {
        // If the view has been destroyed, don't do anything
        view ?: return

        // Only 1 selects zoom, which crops. Every other value fits the whole frame inside the
        // view.
        view?.resizeMode = when (scaleMode) {
            1 -> { AspectRatioFrameLayout.RESIZE_MODE_ZOOM }
            else -> { AspectRatioFrameLayout.RESIZE_MODE_FIT }
        }
    }

    override fun setQuality(quality: Int) {
    }

    override fun togglePlayPause() {
        // If the view has been destroyed, don't do anything
        view ?: return

        // If the video is playing stop it, otherwise start it
        val player = view?.player
        val isPlaying = player?.isPlaying == true
        if (isPlaying) player?.pause() else player?.play()
    }

    /**
     * isDestroyed is set only if a view was still there. A call after the view was collected
     * changes nothing.
     */
    override fun destroy() {
        // If the destroying process has been started
        if (isDestroyed) return

        // If the view has been destroyed, don't do anything
        view ?: return

        // The anchor name is read before the reference is cleared, because after that view returns
        // null.
        val anchorName = (view?.context as? PlayerActivity)?.getAnchorName()

        // Release and delete the player
        view?.player?.release()

        // Delete the reference
        viewRef.clear()

        // The player has been destroyed
        isDestroyed = true

        AppLog.debug(logTag, "Destroyed in Anchor $anchorName")
    }

    override fun playUrl(url: String) {
        // Reset the room reloading status
        setRoomReloading(false)

        // First stop the playback if the room is not destroyed
        stopPlay()

        // If the view has been destroyed, don't do anything
        view ?: return

        // Non-http urls get the ' live=1' suffix if they don't have it yet
        val finalUrl = if (!url.startsWith("http") && !url.endsWith(" live=1")) "$url live=1" else url

        AppLog.debug(logTag, "xxx Setting URL: $finalUrl")

        // Set the stream url of the view
        val mediaItem = MediaItem.fromUri(finalUrl)

        // The choice is made on the url as passed in, so "https" urls also take the HTTP path.
        val mediaSource = if (url.startsWith("http")) {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        } else {
            val dataSourceFactory = RtmpDataSource.Factory()
            val extractorsFactory = FlvExtractor.FACTORY
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
        }

        (view?.player as? ExoPlayer)?.setMediaSource(mediaSource)
        // playWhenReady is set before prepare(), so playback starts by itself as soon as the
        // player is ready.
        view?.player?.playWhenReady = true //Auto-start playing the stream

        // Prepare the view to start watching the url stream
        view?.player?.prepare()
    }

    override fun setCallbacks(
        onPlayBegin: (PlayerView) -> Unit,
        onPlayEnd: (PlayerView) -> Unit,
        onPlayError: (PlayerView, Boolean) -> Unit,
        onVideoSizeChanged: ((String) -> Unit)?
    ) {
        playBeginCallback = onPlayBegin
        playEndCallback = onPlayEnd
        playErrorCallback = onPlayError
        videoSizeCallback = onVideoSizeChanged
    }

    // Reconnecting to the url again while the connection is broken
    override fun reconnect(newUrl: String) {
        // If the view has been destroyed, don't do anything
        view ?: return

        AppLog.debug(logTag, "xxx Reconnecting...")
        playUrl(newUrl)
    }

    override fun setRoomReloading(value: Boolean) {
        AppLog.debug(logTag, "Room reloading: $value")
        isReloading = value
    }

    override fun setVisible(isVisible: Boolean) {
        view?.isVisible = isVisible
    }

    override fun isPlaying(): Boolean {
        return view?.player?.isPlaying == true
    }

    override fun stopPlay() {
        // If the destroying process has been started, don't do anything
        if (isDestroyed || view == null) return

        AppLog.debug(logTag, "Stopping...")
        reconnectCount = 0

        // Only a playing player is stopped and cleared. A paused or buffering player keeps its
        // item until setMediaSource replaces it.
        view?.player?.let {
            if (it.isPlaying) {
                it.stop()
                it.clearMediaItems()
            }
        }

        AppLog.debug(logTag, "Stopped...")
    }

    /**
     * Retrieves the currently playing stream url.
     * @return The current stream URL being played, or "null" if there is none.
     */
    private fun getCurrentUrl(): String {
        return view?.player?.currentMediaItem?.localConfiguration?.uri.toString()
    }
}
