/*
 * Backs the withdraw screens. On creation it loads wallet details, withdraw limits and bound
 * payment methods into LiveData. Public methods bind a card or Alipay account, request SMS codes,
 * set a withdraw password and submit a withdrawal. Each use case call gets the shared loading
 * state and a success callback, which posts results into the LiveData or sends a WithdrawState
 * action. paymentMethods holds one card (first) and one Alipay account (second),
 * selectedPaymentMethod points at one of them, and requestWithdraw only proceeds once wallet
 * details, config and a selected method with an id are present.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.data.bean.gamecenter.PaymentMethod
import com.elverel.aknkaksd.data.bean.gamecenter.PaymentType
import com.elverel.aknkaksd.data.bean.gamecenter.WalletDetails
import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawConfig
import com.elverel.aknkaksd.domain.usecase.gamecenter.CaptchaSmsCodeUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.CaptchaSmsCodeUseCase.SmsCodeParams
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameCenterCaptchaUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.PaymentMethodsUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.SetWithdrawPasswordUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WalletDetailsUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawConfigUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawRequestUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawRequestUseCase.WithdrawRequestParams
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawUseCase.WithdrawParams
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.combine

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    getWithdrawConfigUseCase: WithdrawConfigUseCase,
    getPaymentMethodUseCase: PaymentMethodsUseCase,
    private val getWalletDetailsUseCase: WalletDetailsUseCase,
    private val bindPaymentMethodUseCase: WithdrawUseCase,
    private val setWithdrawPasswordUseCase: SetWithdrawPasswordUseCase,
    private val requestWithdrawUseCase: WithdrawRequestUseCase,
    private val requestGCSmsCodeUseCase: CaptchaSmsCodeUseCase,
    private val requestGCCaptchaUseCase: GameCenterCaptchaUseCase,
) : BaseViewModel<WithdrawViewModel.WithdrawState>() {
    /**
     * Supplies the balance string and the isPasswordSet flag; stays null until the load in init or
     * loadWalletDetails posts a value.
     */
    val walletDetails = MutableLiveData<WalletDetails?>(null)
    val withdrawConfig = MutableLiveData<WithdrawConfig?>(null)
    /**
     * Raw text of the requested amount; it is parsed as a float only inside validateAmount.
     */
    val amount = MutableLiveData<String?>(null)

    /**
     * The first slot is the card and the second is the Alipay account; both stay null until the
     * payment method load completes.
     */
    val paymentMethods = MutableLiveData<Pair<PaymentMethod?, PaymentMethod?>?>(null)
    val selectedPaymentMethod = MutableLiveData<PaymentMethod?>(null)

    // States of the (card, alipay) pair: not bound, bound, or bound and selected
    val paymentStates: LiveData<Pair<PaymentState, PaymentState>> =
        combine(paymentMethods, selectedPaymentMethod) { methods, selected ->
            Pair(methods?.first.let {
                // selected is compared with ==, which for this data class (it has copy) means
                // field-by-field equality, not identity.
                if (it == null) PaymentState.NONE else
                    if (selected == methods?.first) PaymentState.SELECTED else PaymentState.ADDED
            }, methods?.second.let {
                if (it == null) PaymentState.NONE else
                    if (selected == methods?.second) PaymentState.SELECTED else PaymentState.ADDED
            })
        }

    init {
        loadWalletDetails()
        getWithdrawConfigUseCase(loading, Unit) {
            withdrawConfig.postValue(it)
        }
        // Only the first method of each type is kept and later ones of the same type are dropped.
        // An empty list leaves both slots null and posts a null selection.
        getPaymentMethodUseCase(loading, Unit) { list ->
            list.firstOrNull { it.type == PaymentType.CARD }.let { card ->
                list.firstOrNull { it.type == PaymentType.ALIPAY }.let { alipay ->
                    paymentMethods.postValue(Pair(card, alipay))

                    // When both exist the card becomes the default selection; Alipay is selected
                    // only when no card is bound.
                    if (card == null)
                        selectedPaymentMethod.postValue(alipay)
                    else
                        selectedPaymentMethod.postValue(card)
                }
            }
        }
    }

    private fun validateAmount(): Boolean {
        // An empty or unparsable amount fails without showing any message.
        val amount = amount.value?.toFloatOrNull() ?: return false
        // If the config has not loaded, control falls through to the final return false, again
        // with no message.
        withdrawConfig.value?.let { config ->
            val balance = walletDetails.value?.balance?.toFloatOrNull() ?: 0f
            return when {
                amount > balance -> {
                    showText("余额不足提现失败")
                    false
                }
                // Branches are checked in order, so the balance message wins. Example: amount 500,
                // balance 1000, maxAmount 300 passes the first branch and fails here.
                amount > config.maxAmount || amount > config.withdrawAmount -> {
                    showText("请求的提款金额太大")
                    false
                }
                amount < config.minAmount -> {
                    showText("请求提款金额太小")
                    false
                }
                else -> true
            }
        }
        return false
    }

    fun bindAlipay(
        userName: String,
        alipayId: String,
        code: String,
    ) {
        // Carries the id of an Alipay account that is already bound, or null if there is none.
        val payment = PaymentMethod(
            id = paymentMethods.value?.second?.id,
            type = PaymentType.ALIPAY,
            userName = userName,
            alipayId = alipayId
        )
        bindPaymentMethodUseCase(loading, WithdrawParams(payment, code)) { id ->
            showText("操作成功")
            // Keeps the existing id when one was bound, otherwise uses the id returned by the use
            // case.
            payment.copy(id = paymentMethods.value?.second?.id ?: id).let {
                paymentMethods.postValue(Pair(paymentMethods.value?.first, it))
                // postValue is asynchronous, so value here still holds the earlier pair, whose
                // card slot is unchanged. Selection moves to the new account only when no card is
                // bound.
                if (paymentMethods.value?.first == null)
                    selectedPaymentMethod.postValue(it)
            }
            sendAction(WithdrawState.Completed)
        }
    }

    fun bindBankCard(
        userName: String,
        cardNumber: String,
        bankName: String,
        address: String,
        code: String,
    ) {
        val payment = PaymentMethod(
            id = paymentMethods.value?.first?.id,
            type = PaymentType.CARD,
            userName = userName,
            cardNumber = cardNumber,
            address = address,
            bankName = bankName
        )
        bindPaymentMethodUseCase(loading, WithdrawParams(payment, code)) { id ->
            showText("操作成功")
            payment.copy(id = paymentMethods.value?.first?.id ?: id).let {
                paymentMethods.postValue(Pair(it, paymentMethods.value?.second))
                // Binding a card while an Alipay account exists leaves the current selection as it
                // was.
                if (paymentMethods.value?.second == null)
                    selectedPaymentMethod.postValue(it)
            }
            sendAction(WithdrawState.Completed)
        }
    }

    /**
     * captchaId comes from the ShowCaptcha action; on success the use case's message is shown and
     * SmsCodeSent is sent.
     */
    fun sendSmsCode(captchaId: String, code: String) {
        requestGCSmsCodeUseCase(loading, SmsCodeParams(captchaId, code)) {
            showText(it)
            sendAction(WithdrawState.SmsCodeSent)
        }
    }

    fun requestWithdraw(
        password: String,
    ) {
        // Amount validation runs first so its messages show. A selection without an id then
        // returns silently.
        if (!validateAmount()) return
        val paymentId = selectedPaymentMethod.value?.id ?: return
        requestWithdrawUseCase(
            loading,
            WithdrawRequestParams(paymentId.toString(), amount.value ?: return, password)
        ) {
            showText(it)
        }
    }

    fun setWithdrawPassword(password: String) {
        setWithdrawPasswordUseCase(loading, password) {
            showText(it)
            // If wallet details have not loaded, this posts null rather than a copy.
            val original = walletDetails.value
            walletDetails.postValue(original?.copy(isPasswordSet = true))
        }
    }

    fun loadWalletDetails() {
        getWalletDetailsUseCase(loading, Unit) {
            walletDetails.postValue(it)
        }
    }

    fun loadCaptcha() {
        requestGCCaptchaUseCase(loading, Unit) {
            // The screen must pass this captcha id back to sendSmsCode along with the typed code.
            sendAction(WithdrawState.ShowCaptcha(id = it.id, image = it.image))
        }
    }

    // The names under which the withdraw screens call the members above.
    fun walletDetails() = walletDetails
    fun withdrawConfig() = withdrawConfig
    fun withdrawAmount() = amount
    fun paymentMethods() = paymentMethods
    fun selectedPaymentMethod() = selectedPaymentMethod
    fun paymentStates() = paymentStates
    /**
     * Reloads only wallet details; config and payment methods keep their values from init.
     */
    fun refresh() = loadWalletDetails()
    fun verifyPassword(password: String) = requestWithdraw(password)
    fun setPassword(password: String) = setWithdrawPassword(password)
    /** An SMS code is asked for behind the graph captcha: this shows the captcha first. */
    fun sendSms() = loadCaptcha()
    fun sendSmsCaptcha(captchaId: String, code: String) = sendSmsCode(captchaId, code)
    fun bindCard(userName: String, cardNumber: String, bankName: String, address: String, code: String) =
        bindBankCard(userName, cardNumber, bankName, address, code)
    fun bindAccount(userName: String, alipayId: String, code: String) = bindAlipay(userName, alipayId, code)

    /**
     * One-shot actions delivered through sendAction instead of LiveData fields.
     */
    sealed class WithdrawState {
        object Completed : WithdrawState()
        data class ShowCaptcha(val id: String, val image: String) : WithdrawState()
        object SmsCodeSent : WithdrawState()
    }

    /**
     * NONE means the slot is empty, ADDED means bound but not selected, and SELECTED means bound
     * and currently chosen.
     */
    enum class PaymentState {
        NONE, ADDED, SELECTED
    }

}
