/*
 * Shows chat settings as checkboxes and links, and passes each user action to a SettingsViewModel.
 * Views are found in onCreateView, then onViewCreated wires the listeners, asks the view model to
 * load, and observes its LiveData. The checkboxes are set only from those observers. Clicks
 * request the opposite of the shown state, and the box changes once the matching observer fires.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.viewModels
import chat.R as ChatR
import com.im.freechat.ui.settings.SettingsViewModel
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.extentions.setAnimateParentHierarchy
import com.elverel.aknkaksd.util.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showConfirmationDialog

@AndroidEntryPoint
class SettingsFragment : HiltSettingsFragment() {
    private lateinit var checkBoxShowLastOnline: CheckedTextView
    private lateinit var checkBoxNotifications: CheckedTextView
    private lateinit var checkBoxSounds: CheckedTextView
    private lateinit var tvDataUsage: TextView
    private lateinit var tvClearAll: TextView

    /**
     * This Hilt ViewModel is kept across configuration changes, so the SettingsViewModel it hands
     * out is too.
     */
    val viewModelProvider: SettingsViewModelProvider by viewModels()

    /**
     * Lazy because the provider can only be reached once the fragment is attached.
     */
    private val viewModel: SettingsViewModel by lazy {
        viewModelProvider.getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val v = inflater.inflate(R.layout.fragment_settings, container, false)
        checkBoxShowLastOnline = v.findViewById(R.id.checkbox_show_last_online)
        checkBoxNotifications = v.findViewById(R.id.checkbox_notifications)
        checkBoxSounds = v.findViewById(R.id.checkbox_sounds)
        tvDataUsage = v.findViewById(R.id.tv_data_usage)
        tvClearAll = v.findViewById(R.id.tv_clear_all)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()

        // Loading is requested before the observers attach. Any values already held are delivered
        // to them when they start observing.
        viewModel.loadSettings()
        viewModel.notificationsEnabled.observe(viewLifecycleOwner) {
            // A null value throws here. The same holds for soundsEnabled.
            checkBoxNotifications.isChecked = it!!
        }
        viewModel.soundsEnabled.observe(viewLifecycleOwner) {
            checkBoxSounds.isChecked = it!!
        }
        viewModel.lastOnline.observe(viewLifecycleOwner) {
            // Null counts as showing last-online. Only a stored lastOnline of exactly 1 clears the
            // box, so 0 or 2 leave it checked.
            checkBoxShowLastOnline.isChecked = (it == null || it.lastOnline != 1L)
        }
    }

    private fun setupClickListeners() {
        setAnimateParentHierarchy(this, false)
        tvDataUsage.setDebouncedClickListener {

            startActivity(Intent(requireContext(), DataUsageActivity::class.java))
        }
        tvClearAll.setDebouncedClickListener {

            // Data is cleared only if the user confirms the dialog.
            requireActivity().showConfirmationDialog(ChatR.string.clear_all_title, ChatR.string.clear_all_message) {
                viewModel.clearAllData()
            }
        }
        // CheckedTextView does not toggle itself on click. A checked box therefore sends false,
        // and the view stays checked until notificationsEnabled emits the new value.
        checkBoxNotifications.setDebouncedClickListener {

            viewModel.setNotificationsEnabled(!checkBoxNotifications.isChecked)
        }
        checkBoxSounds.setDebouncedClickListener {

            viewModel.setSoundsEnabled(!checkBoxSounds.isChecked)
        }
        checkBoxShowLastOnline.setDebouncedClickListener {

            viewModel.setShowLastOnlineEnabled(!checkBoxShowLastOnline.isChecked)
        }
    }
}
