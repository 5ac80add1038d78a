/*
 * Plays one media URI through ExoPlayer, reading it through a cache and falling back to the
 * network, and shows it in a bound PlayerView. bindView registers the class as a lifecycle
 * observer, so START builds or reuses the player and plays, and STOP releases it after saving the
 * window and position. setMediaUri stores the source and plays at once if a player exists;
 * otherwise playback waits for the next START. The class registers itself as the player listener
 * and forwards playback state changes and window changes to the optional callbacks.
 */
package com.im.freechat.utils.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.PlayerView
import com.im.freechat.R
import playback.ChatRepository

/**
 * ExoPlayer-based playback of cached media, bound to a PlayerView and following
 * the start/stop events of the given lifecycle.
 */
class PlaybackImpl(
    private val context: Context,
    cache: Cache
) : ChatRepository, LifecycleObserver, Player.Listener {

    /**
     * Null before the first START and after every release; the getters fall back to saved values
     * or defaults while it is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Set only by setMediaUri; play() does nothing until it is set.
     */
    private var mediaSource: MediaSource? = null
    /**
     * createPlayer attaches this view to the player and release detaches it.
     */
    private var playerView: PlayerView? = null

    /**
     * createPlayer passes these with handleAudioFocus set to true, so the player requests and
     * gives up audio focus itself.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * Written by release and read by restartPlayback to resume; setMediaUri resets both to zero.
     */
    private var lastWindowIndex = 0
    private var lastPosition = 0L

    /**
     * Invoked from onPositionDiscontinuity with the new window index, and only when the index
     * differs from the last one reported.
     */
    private var positionListener: ((Int) -> Unit)? = null
    private var stateListener: ((Int) -> Unit)? = null

    /**
     * Helper to build ExoPlayer MediaSource with cache support.
     */
    private fun getMediaSource(uri: Uri): MediaSource {
        // Each source reads through cacheDataSourceFactory, so bytes already in the cache are
        // served from it and the rest come from upstream.
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Must stay above cacheDataSourceFactory: property initializers run in order, so that factory
     * would otherwise read userAgent before it is assigned.
     */
    private val userAgent: String = Util.getUserAgent(context, context.getString(R.string.app_name))

    private val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context, userAgent))

    /**
     * Recreate the player if needed and resume playback; called on the START lifecycle event.
     */
    private fun restartPlayback() {
        // Read before createPlayer assigns the field; only a freshly built player seeks back. The
        // seek runs after play() because setMediaSource resets the position. Example: STOP at
        // window 0, 15000 ms saves 0 and 15000, and the next START calls seekTo(0, 15000).
        val resume = player == null
        createPlayer()
        play()
        if (resume) seekTo(lastWindowIndex, lastPosition)
    }

    /**
     * Release current player and track the last position.
     */
    override fun release() {
        // Read before the player is released and nulled, since the position cannot be read
        // afterwards; with no player, both are saved as zero.
        lastWindowIndex = player?.currentWindowIndex ?: 0
        lastPosition = player?.currentPosition ?: 0L
        player?.release()
        // Detaches the view so it no longer holds the released player.
        playerView?.player = null
        player = null
    }

    /**
     * Stop the player, optionally clearing media items from playlist.
     */
    override fun stop(reset: Boolean) {
        // clearMediaItems empties the player's playlist but keeps the mediaSource field, so the
        // next play() sets the same source again.
        player?.stop()
        if (reset) player?.clearMediaItems()
    }

    override fun createPlayer() {
        // Returns early when a player exists, so restartPlayback keeps an existing player and its
        // state.
        if (player != null) return

        // Keeps 24 000 ms of already played media, measured back from a keyframe, so short
        // backward seeks need no reload; the allocator is trimmed when the player resets.
        val loadControl = DefaultLoadControl.Builder()
            .setBackBuffer(24_000, true)
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .build()

        player = ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context)
        )
            .setLoadControl(loadControl)
            .setTrackSelector(DefaultTrackSelector(context))
            .setAudioAttributes(audioAttributes, true)
            .build()

        // bindView does not attach the view itself, so a view bound after this point gets the
        // player only when a player is next created.
        playerView?.player = player
        // Registering this object sends the player's callbacks to the overrides below, which feed
        // stateListener and positionListener.
        player?.addListener(this)
    }

    /**
     * Bind PlayerView and attach lifecycle observer.
     */
    override fun bindView(playerView: PlayerView, lifecycle: Lifecycle) {
        this.playerView = playerView
        // From here on, the lifecycle's START and STOP events call onStart and onStop.
        lifecycle.addObserver(this)
    }

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    /**
     * State and player listener callbacks.
     */

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Passes the Player.STATE_* value unchanged to the registered callback, if any.
        getStateListener()?.invoke(playbackState)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    /**
     * Starts at -1, which no window uses, so the first discontinuity always reports.
     */
    private var currentWindowIndex = -1

    override fun play() {
        // Does nothing without a source, and also without a player; the source is kept for the
        // next START.
        val mediaSource = mediaSource ?: return
        player?.apply {
            setMediaSource(mediaSource)
            prepare()
            // Playback starts as soon as prepare has buffered enough data.
            playWhenReady = true
        }
    }

    override fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    override fun onCues(cues: MutableList<Cue>) {
        super.onCues(cues)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        val index = player?.currentWindowIndex
        // Example: the first discontinuity in window 0 compares 0 with -1 and reports 0; later
        // ones in window 0 are skipped. With no player, lastWindowIndex is reported.
        if (index == null || index != currentWindowIndex) {
            val newIndex = index ?: lastWindowIndex
            currentWindowIndex = newIndex
            positionListener?.invoke(newIndex)
        }
    }

    override fun seekTo(windowIndex: Int, position: Long) {
        player?.seekTo(windowIndex, position)
    }

    override fun pause() {
        // Keeps the player, its media and its position, so play or a later playWhenReady change
        // resumes from the same place.
        player?.playWhenReady = false
    }

    override fun setMetadataList(list: MutableList<MediaMetadata>) {
    }

    override fun getPlayer(): Player? {
        return player
    }

    override fun setStateListener(listener: ((Int) -> Unit)?) {
        this.stateListener = listener
    }

    /**
     * After release, returns the position that release saved.
     */
    override fun getCurrentPosition(): Long = player?.currentPosition ?: lastPosition

    /**
     * Returns 0 without a player; with a player it can be C.TIME_UNSET while the duration is
     * unknown.
     */
    override fun getDuration(): Long = player?.duration ?: 0L

    override fun getStateListener(): ((Int) -> Unit)? {
        return stateListener
    }

    /**
     * Reports playWhenReady, so it is already true while the player is still buffering, and false
     * after pause.
     */
    override fun isPlaying(): Boolean = player?.playWhenReady ?: false

    override fun setMediaUri(uri: Uri) {
        this.mediaSource = getMediaSource(uri)
        // Clears the saved resume point so the new media starts at its beginning after a restart.
        lastWindowIndex = 0
        lastPosition = 0L
        // Plays at once only if a player exists; otherwise START builds the player and starts
        // playback.
        play()
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super.onAudioAttributesChanged(audioAttributes)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }

    /**
     * Lifecycle observer methods.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        // Builds or reuses the player, starts the current source and resumes from the saved
        // position.
        restartPlayback()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        // Saves the position and frees the player while the lifecycle is stopped.
        release()
    }
}
