/*
 * Shows the user's coupons in a bottom-anchored dialog, with an about panel that can replace the
 * list. Tapping an unclaimed coupon claims it through the activity-scoped SharedViewModel. When
 * the view is created, the adapter and click handlers are built first, then the coupon LiveData is
 * observed and a refresh is requested. A CouponReceived event from the same view model shows a
 * toast and closes the dialog.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.coupon

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import binding.CouponsListBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.SharedViewModel
import com.elverel.aknkaksd.presentation.common.showToast
import com.elverel.aknkaksd.util.addItemDivider
import com.elverel.aknkaksd.util.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponsListDialog :
    HiltCouponsListDialog<CouponsListBinding, SharedViewModel.Event>() {

    companion object {
        fun newInstance() = CouponsListDialog()
    }

    @Inject
    lateinit var localDataManager: LocalDataManager

    @Inject
    lateinit var sourceFactory: SourceFactory

    /**
     * Scoped to the activity, so coupon data and events come from the same instance the activity
     * and its other fragments get.
     */
    private val viewModel by activityViewModels<SharedViewModel>()

    private lateinit var couponsAdapter: CouponAdapter

    /**
     * setupViews must run first, because this observer writes to the lateinit couponsAdapter. A
     * null or empty list hides the list and reveals the placeholder. isInvisible keeps the space
     * of both views in the layout.
     */
    fun loadCoupons() {
        viewModel.couponsData.observe(viewLifecycleOwner) {
            couponsAdapter.submitList(it)
            binding().apply {
                couponsList.isInvisible = it.isNullOrEmpty()
                emptyPlaceholder.isInvisible = couponsList.isVisible
            }
        }
        viewModel.refreshCoupons()
    }

    fun setupViews() {
        val b = binding()
        // Claiming goes straight to the view model, and a successful claim comes back as a
        // CouponReceived event handled in onEvent.
        couponsAdapter = CouponAdapter(sourceFactory, localDataManager) { coupon ->
            viewModel.claimCoupon(coupon)
        }
        b.couponsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = couponsAdapter
        }
        b.couponsList.addItemDivider(AppResources.ColorRes2.coupon_divider, 5f)
        // Close leaves the about panel first; otherwise it dismisses the dialog.
        b.btnClose.clickWithDebounce {
            if (b.layAbout.isVisible) {
                b.layAbout.visibility = View.GONE
                b.couponsList.visibility = View.VISIBLE
                b.couponsAbout.visibility = View.VISIBLE
                b.couponsTitle.visibility = View.VISIBLE
            } else {
                dismiss()
            }
        }
        // Opening the about panel hides the list, the about button and the title; the close
        // button's first branch restores them.
        b.couponsAbout.clickWithDebounce {
            b.layAbout.isVisible = true
            // Falls back to empty text when there is no config or no coupon description.
            b.aboutText.text = localDataManager.getConfig()?.coupons?.description.orEmpty()
            b.couponsList.isVisible = false
            b.couponsAbout.isVisible = false
            b.couponsTitle.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadCoupons()
    }

    override fun onEvent(e: SharedViewModel.Event) {
        when (e) {
            is SharedViewModel.Event.CouponReceived -> {
                uiState().showToast("\u4f18\u60e0\u7968\u9886\u53d6\u6210\u529f")
                // Dismisses even if the fragment's state has already been saved, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun uiState(): SharedViewModel = viewModel

    override fun getTheme() = AppResources.DialogThemeRes.CouponsDialogTheme

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CouponsListBinding =
        CouponsListBinding.inflate(layoutInflater, container, false).apply {
            // Anchors the dialog window to the bottom of the screen, but only when a dialog
            // already exists at inflation time.
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
}
