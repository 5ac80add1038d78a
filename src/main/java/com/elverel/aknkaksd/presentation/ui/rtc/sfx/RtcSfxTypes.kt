package com.elverel.aknkaksd.presentation.ui.rtc.sfx

import com.tencent.liteav.audio.TXAudioEffectManager.TXVoiceChangerType

/** The voice changer types offered, index for index with R.array.sfx_name_array. */
object RtcSfxTypes {
    private val types = TXVoiceChangerType.values().take(12)

    fun types(): List<TXVoiceChangerType> = types
}
