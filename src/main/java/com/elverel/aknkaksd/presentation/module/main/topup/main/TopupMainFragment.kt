/*
 * Shows the user's balance above a tab strip of top-up methods, with each method's page in a
 * ViewPager. Setup runs in a fixed order: setupViews creates the adapter and the tab mediator, and
 * only then does observeState start collecting the view model's balance and method flows. Balance
 * values become a styled title. The method list goes to the adapter, and the mediator builds each
 * tab from the same list by position. A listener shows or hides each tab's indicator, and
 * onDestroyViewCleanup releases the mediator, listeners and adapter when the view goes away.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import databinding.TabItemBinding
import databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.collectInView
import com.elverel.aknkaksd.util.img.ImageLoader.loadImage
import com.elverel.aknkaksd.util.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopupMainFragment : TopupMainHiltBase<TabPagerBinding, TopupMainViewModel.Event>() {

    private var tabMediator: TabLayoutMediator? = null
    private lateinit var adapter: TopupMethodAdapter

    override val viewModel: TopupMainViewModel by viewModels()

    /**
     * When the fragment is nested, routes go through the enclosing nav host's controller;
     * otherwise they use this fragment's own controller. The back button is visible only in the
     * non-nested case, where both give the same controller.
     */
    private val navController: NavController
        get() = if (viewModel.isNested)
            findNavHostNavController()
        else
            findNavController()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding {
        return TabPagerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Must follow setupViews, because the topupMethods collector calls the lateinit adapter
        // and would throw if it ran first.
        observeState()
    }

    override fun onEvent(event: TopupMainViewModel.Event) {
        // Handle events if needed
    }

    private fun observeState() {
        with(viewModel) {
            collectInView(balance) { balance ->
                binding?.titleText?.let { textView ->
                    val spannable = SpannableStringBuilder()

                    spannable.append("余额：")

                    // Sizing and bold spans cover only the balance digits. For example, the
                    // three-character prefix and balance 120 give spans over 3..6. The exclusive
                    // end, set before the suffix is appended, keeps the unit suffix at normal size
                    // and weight.
                    val boldStart = spannable.length
                    val text = "$balance"
                    spannable.append(text)
                    spannable.setSpan(
                        RelativeSizeSpan(1.8f),
                        boldStart,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldStart,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    spannable.append("  金币")
                    textView.text = spannable
                }
            }

            collectInView(topupMethods) { methods ->
                adapter.submitList(methods)
            }
        }
    }

    private fun setupViews() = requireBinding().run {
        ImmersiveBarHelper.setupPaddingForImmersiveFeature(toolbar)

        // The back button is hidden when nested, but it still gets a click handler below.
        imgbtnToolbarBack.isVisible = !viewModel.isNested

        imgbtnToolbarBack.onDebouncedClick { findNavController().navigateUp() }

        tvTopupHistory.onDebouncedClick {
            navController.navigate(AppResources.ViewIds.topupHistory)
        }

        initViewPager(binding = this)
    }

    private fun initViewPager(binding: TabPagerBinding) {
        adapter = TopupMethodAdapter(
            fragment = this@TopupMainFragment,
            isOnMain = viewModel.isNested,
        )
        // isOnMain receives the nested flag, so nested and standalone pages can differ inside the
        // adapter.
        binding.viewPager.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())

        // attach() builds one tab per adapter position and calls configureTab for each, so tab
        // count follows the adapter's item count.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(binding, tab, position)
        }
        tabMediator?.attach()
    }

    private fun configureTab(binding: TabPagerBinding, tab: TabLayout.Tab, position: Int) {
        val tabBinding = TabItemBinding.inflate(
            layoutInflater, binding.tabLayout, false
        )
        // Reads the list's current value by position. If the list is shorter than the adapter or
        // empty, the tab keeps a blank custom view. A remote icon URI takes precedence over the
        // bundled iconRes.
        val topupMethod = viewModel.topupMethods.value.getOrNull(position)
        topupMethod?.let { method ->
            val icon = method.icon
            if (icon != null)
                tabBinding.iconImage.loadImage(Uri.parse(icon))
            else
                tabBinding.iconImage.setImageResource(method.iconRes)
            tabBinding.nameText.text = method.name
        }
        tab.customView = tabBinding.root
    }

    /**
     * The mediator is detached before the adapter is cleared, so it stops rebuilding tabs from a
     * pager that is being torn down. Nulling it lets the next view create a fresh one.
     */
    override fun onDestroyViewCleanup() {
        tabMediator?.detach()
        tabMediator = null

        binding?.let { binding ->
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.setupWithViewPager(null)
            binding.viewPager.adapter = null
        }
    }

    /**
     * Looks up the indicator inside each tab's custom view. Tabs without a custom view, or without
     * that child, are skipped by the safe calls.
     */
    private class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            val indicator = customView?.findViewById<View>(AppResources.ViewIds.selectedIndicator)
            indicator?.visibility = View.VISIBLE
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Do nothing
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            val indicator = customView?.findViewById<View>(AppResources.ViewIds.selectedIndicator)
            indicator?.visibility = View.GONE
        }
    }

}
