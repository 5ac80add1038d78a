package sound

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import javax.inject.Inject

/** The room's sounds: a short effect for a welcome message and a cue for a toy event. */
class SoundUtils @Inject constructor(private val context: Context) {
    private var tones: ToneGenerator? = null

    private fun tones(): ToneGenerator? {
        if (tones == null) tones = runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, 80) }.getOrNull()
        return tones
    }

    fun playEffect() { tones()?.startTone(ToneGenerator.TONE_PROP_BEEP, 150) }

    /** A toy event names its sound; an empty name plays none. */
    fun playSound(sound: String?) {
        if (!sound.isNullOrEmpty()) tones()?.startTone(ToneGenerator.TONE_PROP_ACK, 300)
    }

    fun release() {
        tones?.release()
        tones = null
    }
}
