/*
 * Builds the settings screen from two LiveData sources in SettingsViewModel. settings fills the
 * notification switches, and user decides the login and logout buttons, the paid-call row, its
 * switch and its price. Turning calls on opens a price dialog and sends setOnline only when a
 * price is committed. Closing the dialog otherwise re-posts the user value, which redraws the
 * switch from stored state. Logging out ends in toLogin, which clears the back stack.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentAppSettingsBinding
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.ui.rtc.RtcPriceConfirmDialog
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog
import com.elverel.aknkaksd.util.DebugUtil
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The app settings: notification switches, paid-call availability and price, blacklist, password, debug info, log in or out. */
@AndroidEntryPoint
class SettingsFragment : HiltSettingsFragment<FragmentAppSettingsBinding, SettingsEvent>() {

    @Inject lateinit var debugUtil: DebugUtil

    override val viewModel: SettingsViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAppSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        // The adapter hands back a pair of switch name and new state.
        val adapter = SettingsAdapter().apply { callback = { (name, on) -> viewModel.setNotify(name, on) } }
        views.settingsSwitches.layoutManager = LinearLayoutManager(requireContext())
        views.settingsSwitches.adapter = adapter
        viewModel.settings.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            val guest = user == null || user.isGuest
            views.settingsLogin.visibility = if (guest) View.VISIBLE else View.GONE
            views.settingsLogout.visibility = if (guest) View.GONE else View.VISIBLE
            // The call row appears only for a user whose is_anchor_rank is true.
            views.settingsCallRow.visibility = if (user?.is_anchor_rank() == true) View.VISIBLE else View.GONE
            // Clearing the listener first keeps the isChecked assignment below from opening the
            // dialog or sending offline.
            views.settingsCallOnline.setOnCheckedChangeListener(null)
            views.settingsCallOnline.isChecked = user?.rtcOnline == 1
            // Turning on asks for a price, with 1 as the minimum when none is known. Turning off
            // is sent right away.
            views.settingsCallOnline.setOnCheckedChangeListener { _, on -> if (on) askPrice(user?.rtcMinPrice ?: 1) else viewModel.setOnline(false) }
            // The price shows only while rtcOnline is 1; otherwise the text is null.
            views.settingsCallPrice.text = user?.takeIf { it.rtcOnline == 1 }?.let { getString(R.string.settings_call_price, it.rtcPrice) }
        }
        viewModel.loggedOut.observe(viewLifecycleOwner) { if (it) toLogin(this) }
        views.settingsBlacklist.setOnClickListener { getNavController().navigate(SettingsFragmentDirections.actionToBlacklist()) }
        views.settingsPassword.setOnClickListener { getNavController().navigate(R.id.settingsToModifyPassword) }
        views.settingsLogin.setOnClickListener { getNavController().navigate(SettingsFragmentDirections.actionToLogin()) }
        views.settingsLogout.setOnClickListener { viewModel.logout() }
        views.settingsDebug.setOnClickListener {
            AlertDialog.Builder(requireContext()).setMessage(debugUtil.debugInfo()).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /** Going online asks for the price a minute first; leaving the dialog keeps the anchor offline. */
    private fun askPrice(minimum: Int) {
        RtcPriceConfirmDialog(requireContext()).apply {
            setListener(object : RtcPriceConfirmDialog.OnPriceCommitListener {
                // The dialog reads this as the lowest price it accepts.
                override val minPrice = minimum
                override fun onPriceCommit(dialog: ConfirmDialog?, price: Int) {
                    dialog?.dismiss()
                    // Only here does going online reach the view model.
                    viewModel.setOnline(true, price)
                }
                override fun onConfirm(dialog: ConfirmDialog) = closed(dialog)
                // Confirm without a committed price and cancel both end the same way.
                override fun onCancel(dialog: ConfirmDialog) = closed(dialog)
            })
            setTitleText(R.string.settings_call_online)
            show()
        }
    }

    private fun closed(dialog: ConfirmDialog) {
        dialog.dismiss()
        // Assigning the same value makes observers run again, which sets the switch back to the
        // stored rtcOnline.
        viewModel.user.value = viewModel.user.value
    }

    override fun onEvent(event: SettingsEvent) = Unit

    companion object {
        /** Ends the session on this device and leaves only the login screen. */
        fun toLogin(fragment: Fragment) {
            // The cast throws if the host activity is not a BaseMvvmActivity.
            val activity = fragment.requireActivity() as BaseMvvmActivity<*>
            // The session ends before navigating, so the login screen opens signed out.
            activity.authenticator.signOut()
            val navController = activity.navController
            // popUpTo the graph id, inclusive, removes every entry, so Back cannot return to the
            // signed-in screens.
            navController.navigate(SettingsFragmentDirections.actionToLogin(), navOptions { popUpTo(navController.graph.id) { inclusive = true } })
        }
    }
}
