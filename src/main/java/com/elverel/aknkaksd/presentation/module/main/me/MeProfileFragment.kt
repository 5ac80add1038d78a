/*
 * Wires the Me tab to the activity-scoped MeProfileViewModel. The menu and story adapters are
 * built first, then LiveData observers push user, balances, fan club, wallet, stories and menu
 * into the views while the view lives. Taps leave as navigation, web view or browser launches, or
 * as an image pick that is copied to the cache and handed to navigatePath. A separate
 * SettingsViewModel runs logout and triggers the move to login, and onResume reloads data on each
 * return after the first.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentMeProfileBinding
import com.elverel.aknkaksd.BuildConfig
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.presentation.module.main.followers.isFansKey
import com.elverel.aknkaksd.presentation.module.main.me.StoriesFragment.Launcher.show
import com.elverel.aknkaksd.presentation.module.main.profile.ProfileConstants
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragment
import com.elverel.aknkaksd.presentation.ui.main.setting.SettingsViewModel
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.img.loadImage
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The Me tab: own profile, balances, fan club and game wallet, the stories, and the menu of fixed
 * entries and the server's own. Shares its view model with the story pages through the activity.
 */
@AndroidEntryPoint
class MeProfileFragment : HiltBaseProfileFragment<FragmentMeProfileBinding, MeProfileEvent>() {

    override val viewModel: MeProfileViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * This stays false until the first onResume, which follows the view model's own initial load.
     */
    private var resumedBefore = false

    /**
     * A cancelled pick gives a null uri and a failed copy gives a null file; either way
     * navigatePath is not called.
     */
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::copyToCache)?.let { viewModel.navigatePath(it.absolutePath) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMeProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        val menuAdapter = MeMenuAdapter(viewModel.sourceFactory, ::onMenuClick)
        views.meMenu.layoutManager = LinearLayoutManager(requireContext())
        views.meMenu.adapter = menuAdapter
        // A tapped preview opens the stories on the child fragment manager with that story's id.
        val storyAdapter = StoryPreviewAdapter(viewModel.sourceFactory) { childFragmentManager.show(it.id) }
        views.meStories.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.meStories.adapter = storyAdapter

        viewModel.user.observe(viewLifecycleOwner) { user ->
            views.meNickname.text = user?.nickname
            // With no user yet, the id slot is filled with an empty string rather than null.
            views.meUserId.text = getString(R.string.me_user_id, user?.id.orEmpty())
            // An empty or missing avatar leaves the current image untouched instead of clearing
            // it.
            user?.avatar?.takeIf { it.isNotEmpty() }?.let { views.meAvatar.loadImage(viewModel.sourceFactory.resolveUrl(it)) }
        }
        viewModel.userMoney.observe(viewLifecycleOwner) { money ->
            views.meCoins.text = getString(R.string.me_coins, formatting.MoneyFormatter.format(money?.coinbalance ?: 0))
            views.meBeans.text = getString(R.string.me_beans, formatting.MoneyFormatter.format(money?.beanbalance ?: 0))
        }
        viewModel.fanClubInfo.observe(viewLifecycleOwner) { views.meFanClub.text = getString(R.string.me_fan_club, it.level, it.fanOf) }
        viewModel.walletDetails.observe(viewLifecycleOwner) { views.meGameWallet.text = getString(R.string.me_game_wallet, it.balance) }
        viewModel.filteredStories.observe(viewLifecycleOwner) { storyAdapter.submitList(it) }
        viewModel.menuItems.observe(viewLifecycleOwner) { menuAdapter.submitList(it) }
        // Only a true value navigates, so a false state does nothing.
        settingsViewModel.loggedOut.observe(viewLifecycleOwner) { if (it) SettingsFragment.toLogin(this) }

        views.meAvatar.setOnClickListener { pickAvatar.launch("image/*") }
        views.meEdit.setOnClickListener { getNavController().navigate(R.id.meToEditProfile) }
        views.meFans.setOnClickListener { openFollowers(fans = true) }
        views.meFollowing.setOnClickListener { openFollowers(fans = false) }
    }

    override fun onResume() {
        super.onResume()
        // The view model loads once when made; coming back (from editing, a top-up) loads again.
        if (resumedBefore) viewModel.observeData()
        resumedBefore = true
    }

    private fun openFollowers(fans: Boolean) {
        // Without a loaded user there is no id to pass, so the tap is ignored.
        val user = viewModel.user.value ?: return
        // isFansKey picks fans (true) or the users followed (false) for the same user id.
        getNavController().navigate(R.id.followersAction, bundleOf(ProfileConstants.USER_ID_KEY to user.id, isFansKey to fans))
    }

    private fun onMenuClick(item: MenuItem) {
        val activity = requireActivity()
        when (item) {
            is RemoteMenuItem ->
                // An entry naming one of the app's own screens (a deep link of the graph, e.g. referrals) opens it here.
                if (getNavController().graph.hasDeepLink(Uri.parse(item.url))) getNavController().navigate(Uri.parse(item.url))
                else if (item.type == UrlTarget.InApp) SimpleWebViewActivity.launch(activity, item.url, item.hideNavBar, item.safeJsBridge)
                else ActivityUtil.openUrl(activity, item.url, item.type)
            // The fixed wallet entry and any WalletMenuItem both open the deposit screen.
            MeMenuItemWallet.INSTANCE, is WalletMenuItem -> ActivityUtil.openDeposit(activity, localDataManager)
            MeMenuItemHelp.INSTANCE -> ActivityUtil.openUrl(activity, viewModel.helpUrl.value, UrlTarget.InApp)
            MeMenuItemSettings.INSTANCE -> getNavController().navigate(R.id.meToSettings)
            MeMenuItemDetail.INSTANCE -> getNavController().navigate(R.id.meToEditProfile)
            // Feedback uses the config's contact address and falls back to the help URL when the
            // config or that field is null.
            MeMenuItemFeedback.INSTANCE -> ActivityUtil.openUrl(activity, localDataManager.getConfig()?.contactUs ?: viewModel.helpUrl.value, UrlTarget.InApp)
            MeMenuItemOrders.INSTANCE -> ActivityUtil.openDeposit(activity, localDataManager)
            // The about text takes the build's version name and code from BuildConfig.
            MeMenuItemAbout.INSTANCE -> AlertDialog.Builder(activity)
                .setMessage(getString(R.string.me_about_text, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE))
                .setPositiveButton(android.R.string.ok, null).show()
            // Logout runs in the settings view model, and navigation follows from the loggedOut
            // observer set up in onViewCreated.
            MeMenuItemLogout.INSTANCE -> settingsViewModel.logout()
            else -> {}
        }
    }

    /** The picked picture is copied into the app's cache, whence it is uploaded. */
    private fun copyToCache(uri: Uri): File? = runCatching {
        // The file name is fixed, so each pick overwrites the previous copy.
        val file = File(requireContext().cacheDir, "avatar.jpg")
        // The !! turns a null stream into an exception, which runCatching turns into a null result
        // like any read or write failure.
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()

    /**
     * Every event is ignored here.
     */
    override fun onEvent(event: MeProfileEvent) = Unit
}
