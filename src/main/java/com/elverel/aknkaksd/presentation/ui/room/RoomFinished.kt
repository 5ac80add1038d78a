/*
 * Gives RoomFinishedFragment a streamer-view setup that only writes a debug log.
 */
package com.elverel.aknkaksd.presentation.ui.room

import com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragment

import timber.log.Timber

fun RoomFinishedFragment.initStreamerViews() {
    Timber.d("Trying to init streamer views in pron flavour")
}
