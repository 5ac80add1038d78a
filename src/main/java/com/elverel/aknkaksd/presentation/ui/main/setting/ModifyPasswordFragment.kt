/*
 * Sends the three password fields to ModifyPasswordViewModel and closes the screen once it reports
 * success.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentModifyPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/** The old password, the new one twice; once changed the screen closes. */
@AndroidEntryPoint
class ModifyPasswordFragment : HiltModifyPasswordFragment<FragmentModifyPasswordBinding, SettingsAction>() {

    override val viewModel: ModifyPasswordViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentModifyPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        views.passwordSubmit.setOnClickListener {
            // The raw text is passed without trimming, so surrounding spaces count.
            viewModel.change(views.passwordOld.text.toString(), views.passwordNew.text.toString(), views.passwordConfirm.text.toString())
        }
        // Only true pops the screen. The initial false keeps it open.
        viewModel.changed.observe(viewLifecycleOwner) { if (it) getNavController().popBackStack() }
    }

    override fun onEvent(event: SettingsAction) = Unit
}
