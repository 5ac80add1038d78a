/*
 * Non-cancelable dialog that confirms a withdrawal. It shows the payment method, the fee
 * percentage and the amount from the parent fragment's ReferralViewModel, and calls withdraw when
 * OK is tapped. The buttons are wired before the details observer is attached. Each details
 * emission rebinds all three fields.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.bindPaymentMethod
import com.elverel.aknkaksd.util.throttleClick
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogReferralsWithdrawBinding

@AndroidEntryPoint
class ReferralsWithdrawDialog : Hilt_ReferralsWithdrawDialog<DialogReferralsWithdrawBinding, ReferralViewModel.Event>() {
    companion object {
        /**
         * The dialog is added with no tag, so it can't be found by tag later. The returned
         * instance is the caller's only handle on it.
         */
        fun show(fm: FragmentManager): ReferralsWithdrawDialog {
            val dialog = ReferralsWithdrawDialog()
            dialog.show(fm, null)
            return dialog
        }
    }

    // Shares the view model of the parent fragment
    private val viewModel: ReferralViewModel by viewModels({ requireParentFragment() })

    override fun getTheme() = R.style.WithdrawDialogTheme

    /**
     * Hands the shared view model to the base class as its uiState.
     */
    override val uiState get() = viewModel

    /**
     * Events are received but ignored here.
     */
    override fun onEvent(event: ReferralViewModel.Event) {}

    private fun observeState() {
        viewModel.details.observe(viewLifecycleOwner) { d ->
            val b = requireBinding()
            bindPaymentMethod(b.layPaymentMethod, d)
            // The fee is read at bind time, not observed, so it changes only when details emits
            // again; for example, a withdrawFee of 5 shows "5%".
            b.tvFee.text = "${viewModel.referralsConfig?.withdrawFee}%"
            b.tvAmount.text = "${d.toWithdrawYuan}元"
        }
    }

    private fun setupButtons() {
        val b = requireBinding()
        // Hides the payment-method row's divider inside the dialog.
        b.layPaymentMethod.divider.visibility = View.GONE
        // OK only triggers the withdrawal; nothing here dismisses the dialog.
        b.btnOk.throttleClick { viewModel.withdraw() }
        b.btnCancel.throttleClick { dismiss() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogReferralsWithdrawBinding {
        // With isCancelable false, back presses and outside taps are ignored, so Cancel is the
        // only way this code closes the dialog.
        isCancelable = false
        return DialogReferralsWithdrawBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        observeState()
    }
}
