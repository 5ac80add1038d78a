/*
 * Shows the referral summary tab: a grid of icon, title and value tiles, a withdraw button, and
 * two payment-method panels. Tiles and the first panel are filled from the view model's LiveData,
 * while the second panel's icon and text are set directly in code. The withdraw button is enabled
 * only once the amount to withdraw reaches the configured minimum. The withdraw dialog it opens is
 * kept in a field so that a WithdrawSuccess event can close it.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.view.isVisible
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.CacheUtils
import com.elverel.aknkaksd.util.bindDetails
import com.elverel.aknkaksd.util.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.GuidelineFormBinding
import app.ui.binding.ImageTextPairBinding
import app.ui.binding.LayoutPaymentMethodBinding

@AndroidEntryPoint
class ReferralsOverviewFragment : HiltReferralTabPageFragment<GuidelineFormBinding>() {

    private fun observeViewModel() {
        viewModel.tabItems.observe(viewLifecycleOwner) {
            // Every non-guideline child of the container shows the tab item at the same index
            bindingOrNull?.formContainer?.children
                ?.filterNot { it is Guideline }
                ?.forEachIndexed { index, view ->
                    ImageTextPairBinding.bind(view).run {
                        // Assumes the tab item list has at least as many entries as there are
                        // non-guideline children; a shorter list throws at this index.
                        it[index].let { item ->
                            pairImage.setImageResource(item.icon)
                            pairPrimaryText.setText(item.title)
                            pairSecondaryText.text = item.value.toString()
                        }
                    }
                }
        }

        viewModel.details.observe(viewLifecycleOwner) {
            // A missing config falls back to Int.MAX_VALUE, which keeps the button disabled in
            // practice; with a minimum of 100, a toWithdraw of 99 disables it and 100 enables it.
            val minimumWithdraw = viewModel.referralsConfig?.minWithdrawal ?: Int.MAX_VALUE
            binding.formButton.isEnabled = it.toWithdraw >= minimumWithdraw
            LayoutPaymentMethodBinding.bind(binding.firstPaymentMethod.root).also { binding ->
                binding.bindDetails(it)
            }
        }
    }

    private fun setupButtons() = with(binding) {
        LayoutPaymentMethodBinding.bind(firstPaymentMethod.root).btnCta.onDebouncedClick {
            // If nothing is cached under this key, the tap does nothing.
            viewModel.sourceFactory.getString(CacheUtils.KEY_CTA_URL, 1)?.let {
                ActivityUtil.openWebPage(requireActivity(), it)
            }
        }

        LayoutPaymentMethodBinding.bind(secondPaymentMethod.root).also {
            it.ivIcon.setImageResource(R.drawable.ic_invite)
            it.tvDescription.text = "分享邀请链接或二维码\n复制专属邀请链接发送给朋友"
            it.btnCta.run {
                text = "获取"
                onDebouncedClick {
                    ActivityUtil.openInviteShare(requireActivity(), viewModel.localDataManager)
                }
            }
        }

        binding.formSecondaryText.apply {
            // Hidden when the config is absent or has no rebate agent levels, so the rebate table
            // cannot be opened without data.
            isVisible = !viewModel.referralsConfig?.rebateAgentLevels.isNullOrEmpty()
            onDebouncedClick {
                RebateTableDialog().show(parentFragmentManager, null)
            }
        }

        binding.formButton.onDebouncedClick {
            // Stored so that onEvent can dismiss this dialog once the withdrawal succeeds.
            withdrawDialog = ReferralsWithdrawDialog.show(parentFragmentManager)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GuidelineFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        observeViewModel()
    }

    override fun refresh() {
        viewModel.refresh()
    }

    private var withdrawDialog: ReferralsWithdrawDialog? = null

    override fun onEvent(e: ReferralViewModel.Event) {
        when (e) {
            ReferralViewModel.Event.WithdrawSuccess -> {
                // dismissAllowingStateLoss does not throw even if the fragment's state has already
                // been saved; the safe call skips this when no dialog was opened.
                withdrawDialog?.dismissAllowingStateLoss()
            }

            else -> Unit
        }
    }
}
