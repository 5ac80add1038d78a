/*
 * A function object that calls triggerAction on the player ViewModel obtained from the given
 * PlayerActivity.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

internal class ViewModelTriggerAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke() {
        activity.playerViewModel().triggerAction()
    }
}
