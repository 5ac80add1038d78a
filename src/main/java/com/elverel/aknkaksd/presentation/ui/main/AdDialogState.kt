/*
 * Sealed UI state for an ad dialog: hidden, idle, or showing one ad configuration.
 */
package com.elverel.aknkaksd.presentation.ui.main

import com.elverel.aknkaksd.data.bean.AdConfigBean

sealed class AdDialogState {
    object Hidden : AdDialogState()

    object Idle : AdDialogState()

    data class ShowAdDialog(val adConfigBean: AdConfigBean) : AdDialogState()
}
