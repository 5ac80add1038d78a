/*
 * Bottom-sheet dialog that either sets a new withdrawal password or verifies an existing one,
 * depending on the isPasswordSet flag in the shared WithdrawViewModel's wallet details. After the
 * view is created, setupViews hides the confirmation row when a password already exists and wires
 * up the cancel and confirm clicks. Confirm either validates the two inputs and calls setPassword,
 * or passes the first input to verifyPassword, and then closes the dialog. The companion functions
 * show a new instance with a null tag.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.util.clicks
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FormInputBinding
import ext.hideSoftInputAndFocusWhenReturn

@AndroidEntryPoint
class WithdrawPasswordDialog : WithdrawHiltDialogFragment<FormInputBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormInputBinding {
        return FormInputBinding.inflate(inflater, container, false).apply {
            // The safe call skips the window sizing if the dialog does not exist yet when the
            // binding is inflated.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override val isCanceledOnTouchOutside: Boolean
        get() = true
    override val position: Position
        get() = Position.BOTTOM_WIDE
    override val dimAmount: Float
        get() = 0.4f

    override fun getTheme(): Int = R.style.BottomDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * activityViewModels shares this ViewModel with the host activity, so the wallet details read
     * here are whatever the activity has already loaded.
     */
    private val viewModel: WithdrawViewModel by activityViewModels()

    private fun setupViews() {
        val binding = requireBinding()
        binding.firstInput.hideSoftInputAndFocusWhenReturn(requireDialog().window!!)
        /*获取密码设置状态*/

        binding.labelTwo.isGone = viewModel.walletDetails.value?.isPasswordSet == true
        // If the details are null or the flag is false, both rows stay visible, so the user is
        // asked to create and confirm a new password.
        binding.secondLayout.isGone = viewModel.walletDetails.value?.isPasswordSet == true

        //提示取消
        binding.labelFour.clicks {
            dismiss()
        }

        // 确认按钮的点击事件：确认输入的提现密码
        binding.labelFive.clicks(){
            // Null details count as no password set, which matches the visibility rule above.
            val isSetPasswordAccount = viewModel.walletDetails.value?.isPasswordSet?:false
            if (!isSetPasswordAccount) {
                submitPassword()
            }else {
                // The dialog closes right after this call and does not wait for the verification
                // result.
                viewModel.verifyPassword(binding.firstInput.text.toString())
                dismiss()
            }
        }
    }

    /*
     * 输入新密码
     * */
    private fun submitPassword() {
        val password = requireBinding().firstInput.text.toString()
        val confirmPassword = requireBinding().secondInput.text.toString()
        // For example, a five-character input shows the toast and keeps the dialog open, while six
        // characters pass this check.
        if (password.length < 6) {
            ToastUtils.show("提现密码太短，请重新设置")
            return
        }

        // Because the length is checked first, the mismatch toast only appears for passwords of at
        // least six characters.
        if (password != confirmPassword) {
            ToastUtils.show("密码不一致，请重新输入")
            return
        }
        viewModel.setPassword(password)
        dismiss()
    }

    companion object Launcher {
        fun FragmentManager.show () {
            WithdrawPasswordDialog().show(this, null)
        }

        /**
         * Without this name, the extension show and this show(manager) would both compile to the
         * same JVM signature and clash.
         */
        @JvmName("showIn")
        fun show(manager: FragmentManager) = manager.show()
    }
}
