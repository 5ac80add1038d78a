/*
 * Shows the signed-in home screen: a ViewPager2 whose pages are built from class names in the tabs
 * list, a tab strip, the mall button, a one-time advert dialog and the update prompt. Two
 * StateFlows from MainViewModel drive the mall state and the advert. A tap on the mall reaches
 * onEvent as an OpenGameCenter event.
 */
package com.elverel.aknkaksd.presentation.ui.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.FragmentMainBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.module.appupdate.UpdateFragment
import com.elverel.aknkaksd.presentation.module.auth.GuestRedirectFragment
import com.elverel.aknkaksd.presentation.module.main.index.IndexFragment
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.UpdateUtil
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.img.ImageLoader
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Home of a signed-in user: the bottom tabs (lobby, rank, chat, me), the mall button and the update prompt. */
@AndroidEntryPoint
class MainFragment : BaseHiltMvvmFragment<FragmentMainBinding, MainViewModel.Event>() {

    @Inject lateinit var updateUtil: UpdateUtil

    override val viewModel: MainViewModel by viewModels()

    /**
     * Tab title and page class; a page whose class is not in this build is left out. A guest meets
     * the guest gate (GuestRedirectFragment, which leads to the login screen) on the chat tab.
     */
    private val tabs by lazy {
        // Read once, when tabs is first used, so the chat page of a built fragment does not follow
        // a later change of guest status.
        val guest = localDataManager.getUser()?.isGuest == true
        // Entries whose class cannot be loaded are dropped and the positions close up. For
        // example, without the rank page the list holds three entries and chat sits at position 1.
        listOf(
            AppResources.StringRes.main_tab_home to IndexFragment::class.java.name,
            AppResources.StringRes.main_tab_rank to "com.elverel.aknkaksd.presentation.module.main.rank.MainRankFragment",
            AppResources.StringRes.main_tab_chat to if (guest) GuestRedirectFragment::class.java.name else "com.elverel.aknkaksd.presentation.ui.chat.im.ChatFragment",
            AppResources.StringRes.main_tab_me to "com.elverel.aknkaksd.presentation.module.main.me.MeProfileFragment",
        ).filter { runCatching { Class.forName(it.second) }.isSuccess }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMainBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        // Swiping is off, so the page changes only when a tab is selected through the mediator.
        views.mainViewPager.isUserInputEnabled = false
        views.mainViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Pages are known only by class name, so they are built through the child fragment
            // factory.
            override fun createFragment(position: Int): Fragment =
                childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tabs[position].second)
        }
        // attach needs the pager's adapter to be set already, so the adapter is assigned first.
        // Each tab takes its title from the same entry as its page.
        TabLayoutMediator(views.mainTabLayout, views.mainViewPager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
        views.mainRlMall.setOnClickListener { viewModel.openGameCenter() }
        // A null or empty URL does nothing here.
        collectFlow(viewModel.gameCenterUrl) { if (!it?.url.isNullOrEmpty()) showMallHidePush() }
        collectFlow(viewModel.adDialogState) { if (it is AdDialogState.ShowAdDialog) showAd(it) }
        if (updateUtil.pendingUpdate() != null) UpdateFragment.showIfNeeded(childFragmentManager)
    }

    /** The advert: its picture; tapping it opens its URL, the close button drops it. */
    private fun showAd(state: AdDialogState.ShowAdDialog) {
        // The advert is marked handled before the dialog opens, so the flow holds Hidden and a new
        // collection after the view is rebuilt opens no second dialog.
        viewModel.adShown()
        val image = ImageView(requireContext()).apply { adjustViewBounds = true }
        ImageLoader.loadWithDefaultPlaceholder(image, state.adConfigBean.imageUrl)
        // Cancel has no listener, and AlertDialog buttons dismiss by default.
        val dialog = AlertDialog.Builder(requireContext()).setView(image)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        image.setOnClickListener {
            dialog.dismiss()
            // The dialog closes before the target URL opens, and null is passed where the game
            // centre passes its target.
            ActivityUtil.openUrl(requireActivity(), state.adConfigBean.targetUrl, null)
        }
    }

    override fun onEvent(event: MainViewModel.Event) {
        when (event) {
            is MainViewModel.Event.OpenGameCenter -> ActivityUtil.openUrl(requireActivity(), event.url.url, event.url.target)
        }
    }
}
