/*
 * Gives the fragment a Hilt ViewModel with no dependencies or state; its Event class carries no
 * data.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainHistoryVendorViewModel @Inject constructor() : BaseViewModel<MainHistoryVendorViewModel.Event>() {

    class Event
}
