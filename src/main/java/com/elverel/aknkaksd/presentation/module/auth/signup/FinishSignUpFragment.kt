/*
 * Collects the final sign-up details (nick, password and its confirmation) and submits them to a
 * SignUpViewModel scoped to the sign-up navigation graph, so every screen that resolves it from
 * that graph entry gets the same instance. Each field validates when it loses focus and clears its
 * error when it regains focus. Submission attaches the latest speed reading from SensorUtils,
 * which is created in onViewCreated, started in onResume and stopped in onDestroyView. When the
 * view model emits RegisterSucceeded, the fragment starts MainNavGraphActivity.
 */
package com.elverel.aknkaksd.presentation.module.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.binding.LoginFormBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.SensorUtils
import com.elverel.aknkaksd.util.setOnSingleClickListener
import com.elverel.aknkaksd.util.extentions.getAppCompatActivity

class FinishSignUpFragment : BaseMvvmFragment<LoginFormBinding, SignUpState>() {
    private lateinit var sensorUtils: SensorUtils

    private val viewModelLazy: Lazy<SignUpViewModel>

    init {
        // The view model is shared through the back stack entry of the sign-up navigation graph.
        val signUpNavGraphId = AppResources.ViewIds.signUpGraph
        // Lazy because init runs at construction, before the fragment is attached and a
        // NavController can be found; the entry resolves on first viewModel access.
        val graphEntry = lazy { findNavController().getBackStackEntry(signUpNavGraphId) }
        viewModelLazy = createViewModelLazy(
            viewModelClass = SignUpViewModel::class,
            storeProducer = { graphEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory.create(requireActivity(), graphEntry.value) }
        )
    }

    override val viewModel: SignUpViewModel
        get() = viewModelLazy.value

    private fun setupToolbar() = requireBinding().toolbar.apply {
        ImmersiveBarHelper.applyStatusBarPadding(this)

        val primaryColor = ContextCompat.getColor(requireContext(), AppResources.ColorRes2.navigationIconTint)
        navigationIcon?.setTint(primaryColor)

        getAppCompatActivity()?.setSupportActionBar(this)
        setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupListeners() = requireBinding().run {
        phoneInput.setOneKeyClearOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateNick() else phoneLayout.error = null
        }

        codeInput.setOneKeyClearOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validatePasswords() else codeLayout.error = null
        }

        passwordInput.setOneKeyClearOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validatePasswords() else passwordLayout.error = null
        }

        helpText.setOnSingleClickListener {
            val contactUsUrl = viewModel.contactUs2
            SimpleWebViewActivity.launch(requireActivity(), contactUsUrl)
        }

        submitButton.setOnSingleClickListener {
            // Uses the most recent reading, falling back to 0.0 when the sensor has produced none
            // yet.
            val speed = sensorUtils.getSpeed().lastOrNull()
            viewModel.submitRegistration(readNick(), readPassword(), readPasswordConfirm(), speed ?: 0.0)
        }

        (arguments)?.let {
            // For an existing account both the agreement text and the nick field are hidden;
            // without an arguments bundle both keep their layout defaults.
            val isExistingAccount = FinishSignUpFragmentArgs.fromBundle(it).isExistingAccount
            agreementText.visibility = if (isExistingAccount) View.GONE else View.VISIBLE
            phoneLayout.visibility = if (isExistingAccount) View.GONE else View.VISIBLE
        }
    }

    private fun validateNick() {
        requireBinding().phoneLayout.error = if (readNick().isEmpty()) {
            getString(AppResources.StringRes2.errorNickEmpty)
        } else null
    }

    private fun validatePasswords() = requireBinding().run {
        codeLayout.error = if (readPassword().isEmpty()) {
            getString(AppResources.StringRes2.errorPasswordEmpty)
        } else null

        // Only compares the two fields, so both empty gives no mismatch error while codeLayout
        // still shows the empty-password error; "abc" against "abd" sets the mismatch error.
        passwordLayout.error = if (readPassword() != readPasswordConfirm()) {
            getString(AppResources.StringRes2.errorPasswordMismatch)
        } else null
    }

    /**
     * Removes every space, not just the ends, so " ab c " becomes "abc"; validation and submission
     * both see this value.
     */
    private fun readNick() = requireBinding().phoneInput.text.toString().trim().replace(" ", "")

    private fun readPassword() = requireBinding().codeInput.text.toString().trim()

    private fun readPasswordConfirm() = requireBinding().passwordInput.text.toString().trim()

    override fun onEvent(event: SignUpState) {
        // Every other state is ignored here, and with no attached activity the success navigation
        // is skipped.
        if (event == SignUpState.RegisterSucceeded) {
            activity?.let { MainNavGraphActivity.start(it) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginFormBinding {
        return LoginFormBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears captcha state on every view creation, including when the view is recreated from
        // the back stack.
        viewModel.resetCaptchaState()
        setupToolbar()
        setupListeners()
        // Must be assigned here, before onResume calls start on this lateinit field; each new view
        // gets a fresh instance, stopped in onDestroyView.
        sensorUtils = SensorUtils(requireContext().applicationContext)
    }

    override fun onResume() {
        super.onResume()
        sensorUtils.start()
    }

    override fun onDestroyView() {
        sensorUtils.stop()
        super.onDestroyView()
    }

}
