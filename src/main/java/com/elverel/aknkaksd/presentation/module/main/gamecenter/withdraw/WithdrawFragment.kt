/*
 * Drives the game center's withdrawal screen. It renders the balance, withdrawal limits, fees and
 * the two payout accounts (bank card and Alipay) from LiveData in the shared WithdrawViewModel,
 * and writes user choices back into that same LiveData. Clicks either navigate (history, account
 * edit, back), post a chosen account into selectedPaymentMethod, or ask the view model to refresh.
 * The amount field feeds withdrawAmount. The request button appears only once an account is
 * selected, is enabled only while the amount text is non-empty, and opens the password dialog.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.WithdrawBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.gamecenter.PaymentType
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.navigateSafely
import com.elverel.aknkaksd.util.setOnClickNoDoubleClick
import com.elverel.aknkaksd.util.setTextColorRes
import dagger.hilt.android.AndroidEntryPoint

/**
 * 游戏中心 - 提现界面
 */
@AndroidEntryPoint
class WithdrawFragment : WithdrawMvvmHiltFragment<WithdrawBinding, WithdrawViewModel.WithdrawState>() {

    /**
     * Scoped to the hosting activity, so the entered amount, the selection and the loaded data
     * outlive this fragment's view while the user visits history or account edit, and other
     * fragments that fetch it the same way get this instance.
     */
    override val viewModel by activityViewModels<WithdrawViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WithdrawBinding.inflate(layoutInflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before observers. The observers are tied to viewLifecycleOwner, so
        // they are dropped with the view, re-registered for a new view, and then receive the
        // current LiveData values at once.
        bindViews()
        observeViewModel()
    }

    private fun bindViews() {
        requireBinding().apply {
            // 沉浸式状态栏
            ImmersiveBarHelper.applyStatusBarPadding(toolbar)

            // 提现记录
            tvToolbarHistory.setOnClickNoDoubleClick { findNavController().navigateSafely(R.id.withdrawHistoryFragment) }

            // 编辑银行卡收款账户
            tvEditCard.setOnClickNoDoubleClick { openPaymentEdit(PaymentType.CARD) }

            // 选择银行卡收款账户，尚未添加时去添加
            tvSelectCard.setOnClickNoDoubleClick {
                // The pair holds the bank card first and the Alipay account second. A null slot
                // means that kind of account has not been added, so the tap opens the add screen
                // instead of selecting.
                val pair = viewModel.paymentMethods().value
                val data = pair?.first
                if (data != null) {
                    // postValue delivers on the main thread later, so the request button's
                    // observer updates on the next dispatch rather than inside this click.
                    viewModel.selectedPaymentMethod().postValue(data)
                } else {
                    openPaymentEdit(PaymentType.CARD)
                }
            }

            // 编辑支付宝收款账户
            tvEditAlipay.setOnClickNoDoubleClick { openPaymentEdit(PaymentType.ALIPAY) }

            // 选择支付宝收款账户，尚未添加时去添加
            tvSelectAlipay.setOnClickNoDoubleClick {
                // Same flow as the card button, reading the second slot of the pair.
                val pair = viewModel.paymentMethods().value
                val data = pair?.second
                if (data != null) {
                    viewModel.selectedPaymentMethod().postValue(data)
                } else {
                    openPaymentEdit(PaymentType.ALIPAY)
                }
            }

            // 申请提现，弹出提现密码框
            tvRequestWithdraw.setOnClickNoDoubleClick {
                WithdrawPasswordDialog.show(childFragmentManager)
            }

            // 刷新
            ivRefresh.setOnClickNoDoubleClick { viewModel.refresh() }

            // 返回
            ivToolbarBack.setOnClickNoDoubleClick { findNavController().navigateUp() }

            // 输入框监听
            evWithdrawAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including clearing the field, is pushed as a raw string, with no
                    // numeric parsing or range check here.
                    viewModel.withdrawAmount().postValue(s.toString())
                }
            })

        }
    }

    private fun observeViewModel() {
        requireBinding().apply {
            // A null wallet shows "--" as the balance.
            viewModel.walletDetails().observe(viewLifecycleOwner) { config ->
                tvBalance.text = config?.balance ?: "--"
            }
            // A null config returns early, leaving the texts from the previous config in place.
            viewModel.withdrawConfig().observe(viewLifecycleOwner) { config ->
                if (config == null) {
                    return@observe
                }
                // Only the amount is colored. For withdrawAmount 100 the text reads 可以提现100元。 and
                // the span covers just "100".
                tvWithdrawableAmount.text = SpannableStringBuilder().apply {
                    append("可以提现")
                    append(
                        config.withdrawAmount.toString(), ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.withdraw_amount_highlight,
                                null
                            )
                        ), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append("元。")
                }
                // For minAmount 10 and maxAmount 5000 this shows 10～5000.¥.
                tvAmountRange.text = "${config.minAmount}～${config.maxAmount}.¥"
                // Both labels use minFeeAmount as the one threshold between the two fee rates.
                tvFeeBelowLabel.text = "金额少于${config.minFeeAmount}，手续费："
                tvFeeAboveLabel.text = "金额大于${config.minFeeAmount}，手续费："
                tvMaxFee.text = "${config.maxFee}%"
                tvMinFee.text = "${config.minFee}%"
            }
            // With an account, a row shows its edit link, a 选择 button and the account details.
            // Without one, it hides edit and shows 去添加 with a not-added message, matching the
            // add-or-select branch in the click handlers.
            viewModel.paymentMethods().observe(viewLifecycleOwner) { pair ->
                val a = pair?.first
                val b = pair?.second
                val hasA = a != null
                val hasB = b != null

                tvEditCard.visibility = if (hasA) VISIBLE else GONE
                tvSelectCard.text = if (hasA) "选择" else "去添加"
                tvPaymentCard.text = if (hasA) "${a?.bankName}\n${a?.cardNumber}" else "尚未添加收款账户"

                tvEditAlipay.visibility = if (hasB) VISIBLE else GONE
                tvSelectAlipay.text = if (hasB) "选择" else "去添加"
                tvPaymentAlipay.text = if (hasB) "支付宝\n${b?.alipayId}" else "尚未添加支付宝收款账户"
            }
            // The first state belongs to the card row and the second to the Alipay row. Each of
            // the three states maps to its own drawable resource, passed with changeRightDrawable
            // = true.
            viewModel.paymentStates().observe(viewLifecycleOwner) { state ->
                tvPaymentCard.setTextColorRes(
                    when (state.first) {
                        WithdrawViewModel.PaymentState.SELECTED -> R.drawable.ic_card_selected
                        WithdrawViewModel.PaymentState.NONE -> R.drawable.ic_payment_none
                        WithdrawViewModel.PaymentState.ADDED -> R.drawable.ic_card_added
                    }, changeRightDrawable = true
                )
                // A SELECTED account hides its select button, so it cannot be selected again; NONE
                // and ADDED keep it visible.
                tvSelectCard.visibility =
                    if (state.first == WithdrawViewModel.PaymentState.SELECTED) GONE else VISIBLE

                tvPaymentAlipay.setTextColorRes(
                    when (state.second) {
                        WithdrawViewModel.PaymentState.SELECTED -> R.drawable.ic_alipay_selected
                        WithdrawViewModel.PaymentState.NONE -> R.drawable.ic_payment_none
                        WithdrawViewModel.PaymentState.ADDED -> R.drawable.ic_alipay_added
                    }, changeRightDrawable = true
                )
                tvSelectAlipay.visibility =
                    if (state.second == WithdrawViewModel.PaymentState.SELECTED) GONE else VISIBLE
            }
            // The request button is shown only while some account is selected.
            viewModel.selectedPaymentMethod().observe(viewLifecycleOwner) { checked ->
                tvRequestWithdraw.visibility = if (checked != null) VISIBLE else GONE
            }
            // Enablement checks only emptiness: "" disables the button, while any text such as "0"
            // enables it.
            viewModel.withdrawAmount().observe(viewLifecycleOwner) { content ->
                tvRequestWithdraw.setEnabled(!content.isNullOrEmpty())
            }
        }
    }

    override fun onEvent(e: WithdrawViewModel.WithdrawState) {

    }

    /**
     * 打开收款账户编辑界面
     */
    private fun openPaymentEdit(type: PaymentType) {
        // The account kind travels in the arguments under the key "type", so one edit destination
        // serves both the card row and the Alipay row.
        findNavController().navigateSafely(R.id.paymentEditFragment, bundleOf("type" to type))
    }

}
