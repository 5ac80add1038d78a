/*
 * Fixed ad slot kinds, each an object carrying a label resource id and a cancelable flag. Every
 * slot here keeps the default of true, and each slot also counts as an AdDialogState.
 */
package com.elverel.aknkaksd.presentation.ui.main

import com.elverel.aknkaksd.AppResources

sealed class AdSlot(val labelRes: Int, val cancelable: Boolean = true) : AdDialogState() {

    object Splash : AdSlot(AppResources.ViewIds.adSlotSplash)

    object Interstitial : AdSlot(AppResources.ViewIds.adSlotInterstitial)

    object Banner2 : AdSlot(AppResources.ViewIds.adSlotBanner2)

    object Reward : AdSlot(AppResources.ViewIds.adSlotReward)

    object Native : AdSlot(AppResources.ViewIds.adSlotNative)
}
