/*
 * String keys for anchor id, room id, watcher and toy-enabled values.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

const val KEY_ANCHOR_ID = "anchor_id"
const val KEY_ROOM_ID = "room_id"
const val KEY_WATCHER = "key_watcher"
const val KEY_TOY_ENABLED = "key_toy_enabled"
