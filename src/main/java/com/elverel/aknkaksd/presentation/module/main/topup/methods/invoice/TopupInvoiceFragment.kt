/*
 * Shows a topup invoice built from the view model's saved arguments and passes the confirm tap to
 * the view model. The amount, the coin count and the method each appear as a plain label followed
 * by a value in the highlight colour. The channel description is shown only when it is present.
 * Confirming calls confirmPayment, and the PayUrlReceived event that comes back reaches onEvent,
 * which opens its URL through the activity. Back and cancel both navigate up.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.onSingleClick
import com.elverel.aknkaksd.util.openUrl
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentTopupInvoiceBinding

@AndroidEntryPoint
class TopupInvoiceFragment :
    TopupInvoiceBaseFragment<FragmentTopupInvoiceBinding, TopupInvoiceViewModel.Event>() {
    /**
     * viewModels() scopes the view model to this fragment, so its SavedStateHandle holds this
     * fragment's arguments, and a missing argument throws on first access.
     */
    override val viewModel: TopupInvoiceViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTopupInvoiceBinding {
        return FragmentTopupInvoiceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val binding = requireBinding()
        ImmersiveBarHelper.applyStatusBarPadding(binding.toolbar)
        binding.imgbtnToolbarBack.onSingleClick {
            findNavController().navigateUp()
        }

        // The colour is resolved once and shared by all three values.
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.Y1)
        binding.tvAmount.text = SpannableStringBuilder()
            .append("支付金额:  ")
            .color(highlightColor) {
                // Only the value is coloured: a fiat of 30 gives the label followed by a
                // highlighted "¥30".
                append("¥" + viewModel.topupOption.fiat)
            }
        binding.tvCoin.text = SpannableStringBuilder()
            .append("获得:  ")
            .color(highlightColor) {
                // A coin value of 300 gives "300金币" in the highlight colour.
                append("${viewModel.topupOption.coin}金币")
            }
        binding.tvMethod.text = SpannableStringBuilder()
            .append("支付方式:  ")
            .color(highlightColor) {
                append(viewModel.methodName)
            }
        // When the description is null, the instruction text and the decor keep their layout
        // visibility, and only a non-null description shows both.
        viewModel.topupChannel.description?.also {
            binding.tvTopupInstruction.visibility = View.VISIBLE
            binding.ivDecor.visibility = View.VISIBLE
            binding.tvTopupInstruction.text = it
        }
        binding.tvCancel.onSingleClick {
            findNavController().navigateUp()
        }
        // This tap does not navigate: the pay URL arrives later through onEvent.
        binding.tvConfirm.onSingleClick {
            viewModel.confirmPayment()
        }
    }

    /**
     * The when covers the sealed Event, so any new Event subclass needs a branch here.
     */
    override fun onEvent(e: TopupInvoiceViewModel.Event) {
        when (e) {
            is TopupInvoiceViewModel.Event.PayUrlReceived -> {
                requireActivity().openUrl(e.url)
            }
        }
    }
}
