package com.elverel.aknkaksd.presentation.module.appupdate

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint

/** The update prompt: version and notes, "update now" opens the download; a forced update cannot be put off. */
@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment() {

    private val viewModel: UpdateViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val update = viewModel.update.value
        isCancelable = update?.force != true
        val download = { viewModel.update.value?.let { viewModel.download(requireContext(), it) } }
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.splash_update_title, update?.version.orEmpty()))
            .setMessage(update?.content.orEmpty())
            .setPositiveButton(R.string.splash_update_now) { _, _ -> download() }
        if (update?.force != true) builder.setNegativeButton(android.R.string.cancel, null)
        val dialog = builder.create()
        if (update?.force == true) dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { download() }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The server's answer may drop the update (an older version, or none): then the prompt goes.
        viewModel.update.observe(this) { if (it == null) dismissAllowingStateLoss() }
    }

    companion object {
        const val TAG = "update"

        fun showIfNeeded(manager: FragmentManager) {
            if (manager.findFragmentByTag(TAG) == null) UpdateFragment().show(manager, TAG)
        }
    }
}
