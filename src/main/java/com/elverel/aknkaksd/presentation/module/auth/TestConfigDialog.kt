/*
 * Shows a test configuration dialog that reads the stored forced server type, test server domain
 * and forced captcha type from LocalDataManager into radio groups and a text field. Changing the
 * server radio toggles the domain field and, for the In-China option, may ask NetworkUtility to
 * choose a forced DNS host, which is kept in a local variable. Pressing save collects all of these
 * values and passes them to the activity-scoped LoginViewModel.
 */
package com.elverel.aknkaksd.presentation.module.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModel
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import com.elverel.aknkaksd.util.NetworkUtility
import com.elverel.aknkaksd.util.hideKeyboard
import com.elverel.aknkaksd.util.setOnDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TestConfigBinding
import javax.inject.Inject

@AndroidEntryPoint
class TestConfigDialog : HiltAuthDialogFragment() {

    /**
     * An unknown id, or -1 when nothing is checked, maps to CaptchaType.None.
     */
    private fun captchaTypeFromRadio(binding: TestConfigBinding): CaptchaType =
        when (binding.rgCaptchaType.checkedRadioButtonId) {
            AppResources.ViewIds.rbCaptchaGraph -> CaptchaType.Graph
            AppResources.ViewIds.rbCaptchaRe -> CaptchaType.Re
            AppResources.ViewIds.rbCaptchaH -> CaptchaType.H
            else -> CaptchaType.None
        }

    @Inject
    lateinit var networkUtility: NetworkUtility

    @Inject
    lateinit var localDataManager: LocalDataManager
    /**
     * Scoped to the host activity, so the saved config reaches the same LoginViewModel the login
     * screen uses.
     */
    val loginViewModel by activityViewModels<LoginViewModel>()

    /**
     * The domain field is visible only for the Test option. The DNS chooser runs only when
     * In-China is picked while the forced DNS layout is visible, and its result is passed back
     * through setForcedHost.
     */
    private fun onServerModeChecked(
        binding: TestConfigBinding,
        dialog: TestConfigDialog,
        setForcedHost: (DnsResolver.ForcedDnsResolutionHost) -> Unit,
        group: RadioGroup,
        checkedId: Int,
    ) {
        binding.etTestServerDomain.setVisibility(if (checkedId == AppResources.ViewIds.rbServerTest) View.VISIBLE else View.GONE)
        if (checkedId == AppResources.ViewIds.rbServerInChina && binding.layoutForcedDns.visibility == View.VISIBLE) {
            networkUtility.chooseDnsResolutionHost(dialog.requireContext()) { setForcedHost(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = TestConfigBinding.inflate(layoutInflater, container, false)

        binding.btnConfigClose.setOnDebouncedClickListener { dismiss() }

        // The stored domain is always loaded but hidden; it is shown again only if the stored type
        // is TEST.
        binding.etTestServerDomain.setText(localDataManager.getTestServerDomain())
        binding.etTestServerDomain.setVisibility(View.GONE)

        // For any other stored type nothing is checked, so a save without a selection maps to
        // NONE.
        when (localDataManager.getForcedServerType()) {
            DnsResolver.ForcedServerType.NONE -> binding.rgServerType.check(AppResources.ViewIds.rbServerNone)
            DnsResolver.ForcedServerType.TEST -> {
                binding.rgServerType.check(AppResources.ViewIds.rbServerTest)
                binding.etTestServerDomain.setVisibility(View.VISIBLE)
            }
            DnsResolver.ForcedServerType.IN_CHINA -> binding.rgServerType.check(AppResources.ViewIds.rbServerInChina)
            DnsResolver.ForcedServerType.OUT_OF_CHINA -> binding.rgServerType.check(AppResources.ViewIds.rbServerOutOfChina)
            else -> {}
        }

        // Starts as PROD on every view creation and changes only through the DNS chooser. The
        // listener is attached after the initial check, so restoring the stored selection never
        // opens the chooser.
        var forcedHost = DnsResolver.ForcedDnsResolutionHost.PROD
        binding.rgServerType.setOnCheckedChangeListener { group, checkedId ->
            onServerModeChecked(
                binding = binding,
                dialog = this,
                setForcedHost = { forcedHost = it },
                group = group,
                checkedId = checkedId,
            )
        }

        // A stored None or any unlisted value selects the None captcha button.
        binding.rgCaptchaType.check(
            when (localDataManager.getForcedCaptchaType()) {
                CaptchaType.Re -> AppResources.ViewIds.rbCaptchaRe
                CaptchaType.H -> AppResources.ViewIds.rbCaptchaH
                CaptchaType.Graph -> AppResources.ViewIds.rbCaptchaGraph
                else -> AppResources.ViewIds.rbCaptchaNone
            },
        )

        // The domain is trimmed and sent even when its field is hidden, so input such as "  host
        // " is saved as "host".
        binding.btnConfigSave.setOnDebouncedClickListener {
            loginViewModel.saveTestConfig(
                serverType =
                    when (binding.rgServerType.checkedRadioButtonId) {
                        AppResources.ViewIds.rbServerTest -> DnsResolver.ForcedServerType.TEST
                        AppResources.ViewIds.rbServerInChina -> DnsResolver.ForcedServerType.IN_CHINA
                        AppResources.ViewIds.rbServerOutOfChina -> DnsResolver.ForcedServerType.OUT_OF_CHINA
                        else -> DnsResolver.ForcedServerType.NONE
                    },
                forcedDns = forcedHost,
                testServerDomain =
                    binding.etTestServerDomain.text
                        .toString()
                        .trim(),
                forceCaptchaType = captchaTypeFromRadio(binding),
            )
            // Only the keyboard is hidden here; the dialog stays open until the close button
            // dismisses it.
            requireActivity().hideKeyboard()
        }

        return binding.root
    }
}
