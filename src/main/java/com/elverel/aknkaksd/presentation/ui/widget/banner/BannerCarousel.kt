/*
 * A view that hides itself when there are no banners, and otherwise builds a looping
 * BannerAdapter, attaches it to a ViewPager2 with a page indicator, and advances pages on a timer.
 * setupPager receives a callback that calls scheduleSwipe, and each call cancels the timer it
 * posted before. Taps pass through BannerClickHandler, which records an ad-click event and then
 * calls the caller's handler.
 */
package com.elverel.aknkaksd.presentation.ui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import databinding.BannerCarouselBinding
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.data.bean.BannerAdBean
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.setupPager
import analytics.Analytics

class BannerCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in setBanners before the pager setup that can schedule a swipe, so the swipe
     * runnable never reads it uninitialized.
     */
    private lateinit var bannerAdapter: BannerAdapter
    private var swipeRunnable: Runnable? = null

    // Moves to the next page after a delay, wrapping around to the first one
    private fun scheduleSwipe(pager: ViewPager2) {
        // Cancelling the previous runnable first keeps repeated calls from stacking timers.
        pager.removeCallbacks(swipeRunnable)
        val runnable = Runnable {
            // A detached pager skips the move, and this runnable posts no further swipe itself.
            if (!pager.isAttachedToWindow) return@Runnable

            // With three banners the adapter reports 4 items, so pages 0, 1 and 2 advance by one
            // and page 3, the copy of the first banner, goes back to 0.
            val nextItem = if (pager.currentItem < bannerAdapter.itemCount - 1) {
                pager.currentItem + 1
            } else {
                0
            }

            pager.setCurrentItem(nextItem)
        }
        swipeRunnable = runnable
        pager.postDelayed(runnable, 5000)
    }

    fun setBanners(
        banners: List<BannerAdBean>?,
        sourceFactory: SourceFactory,
        analytics: Analytics,
        onBannerClick: (url: String, target: UrlTarget) -> Unit,
    ) {
        // Null or empty input only hides the view, and the adapter from an earlier call stays on
        // the pager.
        if (banners.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        // The final true turns on loop mode, which adds the extra wrap-around page.
        bannerAdapter = BannerAdapter(sourceFactory, BannerClickHandler(analytics, onBannerClick), true)

        val pager = binding.viewPager
        pager.adapter = bannerAdapter

        // setupPager is given the real banner count, not the adapter's looped count.
        setupPager(pager, banners.size, binding.indicator) {
            scheduleSwipe(pager)
        }

        bannerAdapter.submitList(banners)
    }

    /**
     * Same as setBanners, under another name for callers.
     */
    fun bindBanners(
        banners: List<BannerAdBean>?,
        sourceFactory: SourceFactory,
        analytics: Analytics,
        onBannerClick: (url: String, target: UrlTarget) -> Unit,
    ) = setBanners(banners, sourceFactory, analytics, onBannerClick)

    /** The rank screen's banners (the config's rankings). */
    fun bindRankings(
        rankings: List<BannerAdBean>?,
        sourceFactory: SourceFactory,
        analytics: Analytics,
        onBannerClick: (url: String, target: UrlTarget) -> Unit,
    ) = setBanners(rankings, sourceFactory, analytics, onBannerClick)

    private class BannerClickHandler(
        private val analytics: Analytics,
        private val onBannerClick: (url: String, target: UrlTarget) -> Unit,
    ) : (String, UrlTarget) -> Unit {
        override fun invoke(url: String, target: UrlTarget) {
            // The click is tracked with its URL before the caller's handler runs.
            analytics.trackSuccess(EventSignature.APP_AD_CLICK, url)
            onBannerClick(url, target)
        }
    }
}
