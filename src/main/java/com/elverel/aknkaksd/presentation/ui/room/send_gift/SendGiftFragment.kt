/*
 * Shows a paged grid of gifts for one player, limited to fan or non-fan gifts, and lets a watcher
 * pick one and send it. onViewCreated seeds giftsLiveData from localDataManager.gifts and combines
 * it with sharedViewModel.coupons into listToDisplay, which setupViews binds to the pager. The
 * selection lives in giftsLiveData, so a change flows back through listToDisplay. sendSelectedGift
 * reads the selected gift from listToDisplay, checks the balance and passes it to both view
 * models.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SendGiftBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.analytics.data.events.Screen
import com.elverel.aknkaksd.data.bean.coupon.CouponType
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.common.SharedViewModel
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerViewModel
import com.elverel.aknkaksd.util.onSingleClick
import com.elverel.aknkaksd.util.showTopUp
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import coupon.getByType
import livedata.combine

@AndroidEntryPoint
class SendGiftFragment : SendGiftFragmentBase<SendGiftBinding, PlayerViewModel.UiEvent>() {

    companion object {
        private const val KEY_FAN = "key_fan"
        private const val KEY_WATCHER = "key_watcher"
        private const val KEY_TOY_ENABLED = "key_toy_enabled"
        /**
         * The three flags are read lazily by the m* fields below, so a fragment built without this
         * factory has no arguments and fails on first use through requireArguments.
         */
        fun newInstance(watcher: Boolean, fan: Boolean, toyEnabled: Boolean) = SendGiftFragment().apply {
            setArguments(
                bundleOf(
                    KEY_WATCHER to watcher,
                    KEY_FAN to fan,
                    KEY_TOY_ENABLED to toyEnabled
                )
            )
        }
    }

    @Inject
    lateinit var sourceFactory: SourceFactory

    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private val mIsFan by lazy { requireArguments().getBoolean(KEY_FAN) }
    private val mToyEnabled by lazy { requireArguments().getBoolean(KEY_TOY_ENABLED) }
    private val mIsWatcher by lazy { requireArguments().getBoolean(KEY_WATCHER) }
    override val viewModel: PlayerViewModel
        get() = playerViewModel

    lateinit var adapter: GiftGridAdapter
    /**
     * If the seed in onViewCreated is null, the value stays null through updateSelection, because
     * the map only runs on a non-null list.
     */
    private val giftsLiveData = MutableLiveData<List<Gift>>(emptyList())
    private lateinit var listToDisplay: LiveData<List<Gift>>

    private fun setupViews() {
        // Grid
        adapter = GiftGridAdapter(sourceFactory, mIsFan, mToyEnabled) { updateSelection(it) }
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // With item animations turned off on the pager's inner RecyclerView, pages are not
        // animated when a selection change resubmits the list.
        binding.viewPager.offscreenPageLimit = 2
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.itemAnimator = null

        // Each page holds 4 gifts for fans and 8 otherwise, so 10 non-fan gifts make one page of 8
        // and one of 2.
        listToDisplay.observe(viewLifecycleOwner) { gifts ->
            adapter.submitList(gifts.chunked(if (mIsFan) 4 else 8))
        }

        binding.tvSendGift.visibility = if (mIsWatcher) View.VISIBLE else View.GONE
        binding.tvSendGift.onSingleClick { sendSelectedGift() }
        binding.tvTopUp.isEnabled = true
        binding.tvTopUp.onSingleClick {
            analytics.trackAction(Screen.GiftPanel.id, Screen.GiftPanel.Action.Topup, getString(R.string.top_up))
            requireActivity().showTopUp(localDataManager)
        }
        localDataManager.observeUserMoney(viewLifecycleOwner) {
            it?.let {
                binding.tvCoinBalance.setText(it.coinbalance.toString())
                // A balance of exactly zero shows the first-recharge prompt; any other balance
                // hides it.
                binding.firstRechargeSurprise.visibility = if (it.coinbalance == 0) View.VISIBLE else View.GONE
            }
        }
        binding.firstRechargeSurprise.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Pausing clears every selection and disables the send button, so no gift is still chosen
        // when the panel comes back.
        updateSelection(null)
    }

    private fun updateSelection(gift: Gift?) {
        binding.tvSendGift.isEnabled = gift != null
        val current = giftsLiveData.value
        val updated = current?.map {
            // Gifts are matched by id: choosing gift 5 sets selected on gift 5 and clears it on
            // every other gift, and null clears them all.
            it.copy(selected = (gift != null && it.id == gift.id))
        }
        giftsLiveData.value = updated
    }

    private fun sendSelectedGift() {
        // The list is read from listToDisplay rather than giftsLiveData, since only listToDisplay
        // carries the isFreeByCoupon mark used below.
        val gift = listToDisplay.value?.find { it.selected } ?: return
        // An unknown balance counts as 0, so any gift with a positive price not covered by a coupon is refused.
        if (!gift.isFreeByCoupon && (viewModel.userMoney.value?.coinbalance ?: 0) < gift.price) {
            ToastUtils.show(R.string.insufficient_balance)
            return
        }
        // The shared view model is told the gift id before the player view model receives the full
        // gift.
        sharedViewModel.onSendGift(gift.id)
        viewModel.sendGift(gift)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SendGiftBinding =
        SendGiftBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftsLiveData.value = localDataManager.gifts.value
        // Gifts named by a Gift-type coupon are copied with isFreeByCoupon set; null coupons mark
        // none. Only gifts whose isFan equals 1 are kept for a fan panel, and only the others for
        // a non-fan panel. A null gift list gives an empty one.
        listToDisplay = giftsLiveData.combine(sharedViewModel.coupons) { gifts, coupons ->
            val couponGiftIds = coupons?.getByType(CouponType.Gift, localDataManager)?.map { it.giftId }
                ?: emptyList()
            gifts?.map {
                if (it.id in couponGiftIds) {
                    it.copy(isFreeByCoupon = true)
                } else it
            }?.filter { (it.isFan == 1) == mIsFan }.orEmpty()
        }
        // This must come after listToDisplay is assigned, because setupViews observes that
        // lateinit field.
        setupViews()
    }

    /**
     * Player events need no handling in this panel.
     */
    override fun onEvent(event: PlayerViewModel.UiEvent) {
    }

    // Tabs carry no title or icon.
    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }


}
