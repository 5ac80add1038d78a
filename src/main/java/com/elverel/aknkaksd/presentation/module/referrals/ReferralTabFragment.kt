/*
 * Base for the referral tab fragments. Each tab uses the parent fragment's ReferralViewModel and
 * ignores its events and delayed dialog requests.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment

/**
 * Defines common behavior of its implementing Referral tab fragments.
 */
abstract class ReferralTabFragment<VB : ViewBinding> : BaseMvvmFragment<VB, ReferralViewModel.Event>(),
    Refreshable {

    /**
     * Scoping to the parent fragment lets all tabs share one view model instance.
     */
    override val viewModel by viewModels<ReferralViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onEvent(e: ReferralViewModel.Event) = Unit

    override fun showDialogDelayed() = Unit
}
