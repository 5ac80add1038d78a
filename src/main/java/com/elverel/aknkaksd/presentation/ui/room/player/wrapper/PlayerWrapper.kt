package com.elverel.aknkaksd.presentation.ui.room.player.wrapper

import android.view.View

/**
 * A stream player the room drives: ExoPlayerWrapper (HTTP/RTMP pull URLs) and HuaweiPlayerWrapper
 * (webrtc:// URLs). The two name some calls differently (playUrl/startPlay, setScaleMode/setRenderMode,
 * setRoomReloading/setReloading, anchorView/getInitialView); each name leads to the other, so a
 * wrapper implements one of them. The calls only one player knows do nothing in the other.
 */
interface PlayerWrapper<V : View> {
    val anchorView: View? get() = getInitialView()
    fun getInitialView(): View? = anchorView

    fun playUrl(url: String): Unit = startPlay(url)
    fun startPlay(url: String): Unit = playUrl(url)

    fun setScaleMode(scaleMode: Int): Unit = setRenderMode(scaleMode)
    fun setRenderMode(mode: Int): Unit = setScaleMode(mode)

    fun setRoomReloading(value: Boolean): Unit = setReloading(value)
    fun setReloading(value: Boolean): Unit = setRoomReloading(value)

    fun setCallbacks(
        onPlayBegin: (V) -> Unit,
        onPlayEnd: (V) -> Unit,
        onPlayError: (V, Boolean) -> Unit,
        onVideoSizeChanged: ((String) -> Unit)?
    )

    fun reconnect(newUrl: String)
    fun stopPlay()
    fun destroy()
    fun setMute(mute: Boolean)
    fun setVisible(isVisible: Boolean)
    fun isPlaying(): Boolean

    fun tryStartPlay() {}
    fun setQuality(quality: Int) {}
    fun togglePlayPause() {}
    fun onResume() {}
    fun onPause() {}
    fun onBuffering(level: Int) {}
}
