/*
 * Bottom-anchored gift dialog with a tab bar over a ViewPager2 of gift pages, opened through the
 * FragmentManager.show extension, whose arguments feed the lazy properties. Once the view exists,
 * setupContent starts observing coin progress and the user's level icon, builds the pager adapter
 * and attaches the tabs. The adapter's fragments, titles and icons lists each drop their middle
 * entry under the same canSendFanGift check, so they stay index-aligned for configureTab.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.fanclub.isFanOfAnchor
import com.elverel.aknkaksd.data.bean.me.UserMoney
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerViewModel
import com.elverel.aknkaksd.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TabPagerBinding
import javax.inject.Inject

@AndroidEntryPoint
class SendGiftDialog : SendGiftDialogBase<TabPagerBinding>() {
    companion object {
        /**
         * The bundle keys here must match the ones read by the lazy properties below. The dialog
         * is shown with a null tag and returned to the caller.
         */
        fun FragmentManager.show(
            watcher: Boolean,
            toyEnabled: Boolean,
            anchorId: String,
        ): SendGiftDialog {
            val dialog = SendGiftDialog()
            dialog.arguments = bundleOf(
                "key_watcher" to watcher,
                "key_toy_enabled" to toyEnabled,
                "anchor_id" to anchorId
            )
            dialog.show(this, null)
            return dialog
        }
    }

    override val isCanceledOnTouchOutside: Boolean = true
    override val position: BaseDialogFragment.Position = BaseDialogFragment.Position.BOTTOM_WIDE

    @Inject
    lateinit var localDataManager: LocalDataManager

    private val watcher: Boolean by lazy {
        requireArguments().getBoolean("key_watcher")
    }
    private val toyEnabled: Boolean by lazy {
        requireArguments().getBoolean("key_toy_enabled")
    }
    private val anchorId: String by lazy {
        // The first read happens while setupContent builds the pager adapter, so a missing
        // anchor_id fails there with this exception.
        requireArguments().getString("anchor_id") ?: throw IllegalStateException("AnchorId can't be null")
    }

    private val playerViewModel by activityViewModels<PlayerViewModel>()
    /**
     * Evaluated once per dialog instance, so later changes to the gift list or fan club info don't
     * add or remove the fan tab. It needs watcher mode, a fan relationship with the anchor (the id
     * is parsed to Int, giving null if non-numeric), and at least one gift with isFan == 1 and
     * isFree == 0.
     */
    private val canSendFanGift: Boolean by lazy {
        val fanGifts = localDataManager.giftList.value.filter {
            it.isFan == 1
                    && it.isFree == 0
        }

        watcher
                && playerViewModel.myFanClubInfo.value.isFanOfAnchor(anchorId.toIntOrNull())
                && fanGifts.isNotEmpty()
    }

    override var dimAmount: Float = 0f

    lateinit var adapter: SendGiftPagerAdapter


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding =
        TabPagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() = with(requireBinding()) {
        // A null UserMoney is skipped, leaving the progress bar as it was.
        localDataManager.observeUserMoney(viewLifecycleOwner) { userMoney ->
            userMoney?.let { updateCoinProgress(userMoney) }
        }
        localDataManager.userBeanFlow.asLiveData().observe(viewLifecycleOwner) {
            ViewUtils.setLevelIcon(requireBinding().iconImage, it?.emceelevel, false)
        }

        // Also stored in the field because configureTab reads its titles and icons.
        viewPager.adapter = SendGiftPagerAdapter(this@SendGiftDialog).also {
            this@SendGiftDialog.adapter = it
        }
        // With at most three pages, a limit of two keeps every page alive whichever tab is
        // selected.
        viewPager.offscreenPageLimit = 2
        // Swiping is disabled, so pages change only through tab selection handled by
        // TabLayoutMediator.
        viewPager.isUserInputEnabled = false
        viewPager.updateLayoutParams {
            width = resources.displayMetrics.widthPixels
        }
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()

        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Safe only while titles and icons have the same length and order as fragments.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(adapter.titles[position])
        tab.setIcon(adapter.icons[position])
    }

    private fun updateCoinProgress(userMoney: UserMoney) = with(requireBinding()) {
        // For example, coinbalance 300 and remainForNextLev 200 give max 500 and progress 300 (60%
        // full), and the message shows 200.
        val max: Int = userMoney.coinbalance + userMoney.remainForNextLev
        progressBar.max = max
        progressBar.progress = userMoney.coinbalance
        messageText.text = getString(AppResources.StringRes2.coinsToNextLevel, userMoney.remainForNextLev)
    }

    inner class SendGiftPagerAdapter(fragment: SendGiftDialog) : FragmentStateAdapter(fragment) {
        /**
         * Fragments are created up front, and createFragment returns these same instances. Without
         * the fan tab, position 0 is the regular gifts and position 1 is the peerage page.
         */
        val fragments: List<Fragment> = listOfNotNull(
            SendGiftFragment.newInstance(watcher, false/*regular*/, toyEnabled),
            SendGiftFragment.newInstance(watcher, true, toyEnabled).takeIf { canSendFanGift },
            GiftPeerageFragment.newInstance(anchorId, watcher)
        )
        val titles = listOfNotNull(
            AppResources.StringRes2.giftTabTitle,
            AppResources.StringRes2.fanGiftTabTitle.takeIf { canSendFanGift },
            AppResources.StringRes2.peerageTabTitle,
        )
        val icons = listOfNotNull(
            AppResources.DrawableIds.giftTabIcon,
            AppResources.DrawableIds.fanGiftTabIcon.takeIf { canSendFanGift },
            AppResources.DrawableIds.peerageTabIcon,
        )

        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
