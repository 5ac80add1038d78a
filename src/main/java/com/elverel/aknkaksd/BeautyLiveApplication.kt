/*
 * Application class whose Hilt annotation sets up app-wide dependency injection.
 */
package com.elverel.aknkaksd

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BeautyLiveApplication : Hilt_BeautyLiveApplication() {
    }
