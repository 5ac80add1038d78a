package playback

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/** A media player for chat messages: one source, bound to a view and the lifecycle that owns it. */
interface ChatRepository {
    fun createPlayer()
    fun release()
    fun stop(reset: Boolean)
    fun bindView(playerView: PlayerView, lifecycle: Lifecycle)
    fun setMediaUri(uri: Uri)
    fun setMetadataList(list: MutableList<MediaMetadata>)
    fun play()
    fun pause()
    fun seekTo(positionMs: Long)
    fun seekTo(windowIndex: Int, position: Long)
    fun getPlayer(): Player?
    fun isPlaying(): Boolean
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun getStateListener(): ((Int) -> Unit)?
    fun setStateListener(listener: ((Int) -> Unit)?)
    fun onStart()
    fun onStop()
}
