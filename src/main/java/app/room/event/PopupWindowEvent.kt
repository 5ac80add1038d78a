/*
 * UI event wrapping a single popup window message.
 */
package app.room.event

import com.elverel.aknkaksd.data.bean.websocket.message.PopupWindowMsg

data class PopupWindowEvent(val message: PopupWindowMsg) : UiEvent()
