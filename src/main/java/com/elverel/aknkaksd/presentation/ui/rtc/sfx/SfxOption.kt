/*
 * One voice-changer choice: a display name, its TXVoiceChangerType and a selection flag; voiceType
 * and isChecked alias value and selected.
 */
package com.elverel.aknkaksd.presentation.ui.rtc.sfx

import com.tencent.liteav.audio.TXAudioEffectManager.TXVoiceChangerType

data class SfxOption(
	val name: String,
	val value: TXVoiceChangerType,
	val selected: Boolean = false
) {
	val voiceType get() = value
	val isChecked get() = selected

	override fun toString(): String {
		return "Sfx(name=$name, value=$value, selected=$selected)"
	}
}
