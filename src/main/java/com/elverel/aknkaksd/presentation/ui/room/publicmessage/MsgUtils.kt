package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import javax.inject.Inject
import javax.inject.Singleton

/** Shared helper for a room's public messages; DependencyHolder and PlayerActivity hold the one instance. */
@Singleton
class MsgUtils @Inject constructor()
