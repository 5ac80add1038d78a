/*
 * A fragment that inflates a fixed layout and shifts its root view upward. The shift is the Int
 * emitted by the activity-scoped selectedTab minus the status bar height. On every resume it
 * reapplies activity settings from LocalDataManager and sets the activity's transition animations.
 * The observation is bound to the view lifecycle and is also removed explicitly in onDestroyView.
 */
package com.elverel.aknkaksd.presentation.ui.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CasinoTrampolineFragment : HiltInjectedFragment() {
    @Inject
    lateinit var localDataManager: LocalDataManager

    val indexViewModel: IndexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            AppResources.LayoutIds.fragmentCasinoTrampoline, container, false
        )
    }


    override fun onDestroyView() {
        // Runs before super.onDestroyView, while viewLifecycleOwner can still be accessed.
        indexViewModel.selectedTab.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        with(requireActivity()) {
            ActivityUtil.applyActivitySettings(
                this,
                localDataManager
            )
            // Repeated on every resume, so the activity's pending transition uses these animations
            // each time the fragment comes back.
            overridePendingTransition(
                AppResources.AnimIds.enterAnim, AppResources.AnimIds.exitAnim
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, an emitted 120 with a 24 status bar height gives 96, which applyTopMargin
        // turns into a top margin of -96 and so pulls the view up.
        indexViewModel.selectedTab.observe(viewLifecycleOwner) { topPanelHeight ->
            applyTopMargin(topPanelHeight - ImmersiveBarHelper.getStatusBarHeight(requireContext()))
        }
    }


    private fun applyTopMargin(marginTopDp: Int) {
        view?.let {
            // Fresh MATCH_PARENT params replace the view's existing ones, so every other layout
            // setting returns to its default. Nothing happens once the view is null.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            Timber.d("TopPanelHeight = $marginTopDp")

            params.topMargin = -marginTopDp
            it.layoutParams = params
        }
    }

}
