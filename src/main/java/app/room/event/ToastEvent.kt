/*
 * UI event for toast text; long and error both default to false.
 */
package app.room.event

data class ToastEvent(
    val text: String,
    val long: Boolean = false,
    val error: Boolean = false
) : UiEvent()
