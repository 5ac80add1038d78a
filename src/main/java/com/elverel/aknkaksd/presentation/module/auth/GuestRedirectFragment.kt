/*
 * Builds a guest screen from a layout resource, with two exits: a main button that navigates to
 * the authorization destination and a toolbar back button that finishes the hosting activity. The
 * navigation click is wired in onCreateView as soon as the view is inflated. The toolbar is set up
 * later in onViewCreated, where it is padded for the status bar and installed as the support
 * action bar.
 */
package com.elverel.aknkaksd.presentation.module.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.extentions.getAppCompatActivity
import com.elverel.aknkaksd.util.navigateSafely
import com.elverel.aknkaksd.util.setOnDebouncedClickListener

/**
 * Экран для гостя: кнопка ведёт к авторизации, кнопка в тулбаре закрывает активити.
 */
class GuestRedirectFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(AppResources.LayoutIds.fragmentGuestRedirect, container, false)
        view.findViewById<View>(AppResources.ViewIds.btnGoToAuth).setOnDebouncedClickListener {
            // Both click handlers go through the debounced listener, so rapid repeated taps are
            // limited before navigation starts.
            view.findNavController().navigateSafely(AppResources.ViewIds.actionToAuth)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(AppResources.ViewIds.toolbar)
        ImmersiveBarHelper.applyStatusBarPadding(toolbar)
        // If getAppCompatActivity yields null, the toolbar is not installed as the action bar, but
        // its back button below still finishes the activity.
        getAppCompatActivity()?.setSupportActionBar(toolbar)
        toolbar.findViewById<View>(AppResources.ViewIds.toolbarBack).setOnDebouncedClickListener {
            requireActivity().finish()
        }
    }
}
