/*
 * Hosts a ViewPager2 carousel that moves forward on its own every five seconds. setCarouselAdapter
 * installs the adapter and registers a page listener, and every page selection schedules the next
 * swipe, so each page change restarts the timer. Only one pending swipe is kept in swipeRunnable,
 * so any new schedule or resetAutoSwipe cancels it first. When the adapter reports a freeze item,
 * the automatic swipe and the wrap-around both go to that index instead of advancing.
 */
package com.elverel.aknkaksd.presentation.ui.widget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerBinding
import com.elverel.aknkaksd.presentation.ui.room.player.player.SidePanelButtonAdapter
import com.elverel.aknkaksd.util.disableOverscroll
import com.elverel.aknkaksd.util.smoothScrollTo
import kotlin.math.abs

class LayoutCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: PagerBinding =
        PagerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the same instance that was posted, because removeCallbacks only cancels by identity.
     */
    private var swipeRunnable: Runnable? = null

    fun setCarouselAdapter(carouselAdapter: RecyclerView.Adapter<*>) {
        visibility = View.VISIBLE
        val view = binding.pager
        view.adapter = carouselAdapter
        view.attachPageListeners(carouselAdapter) {
            view.scheduleSwipe(carouselAdapter)
        }
        view.disableOverscroll()
    }

    fun resetAutoSwipe() {
        val view = binding.pager
        view.removeCallbacks(swipeRunnable)
        // The pager only jumps back when it is past the first page and no fake drag is under way;
        // after that the timer is always restarted.
        if (view.currentItem > 0 && !view.isFakeDragging) {
            if (hasFreezeItem)
                view.currentItem = freezeItem
            else
                view.currentItem = 0
        }
        // With no adapter, nothing is scheduled.
        val carouselAdapter = view.adapter ?: return
        view.scheduleSwipe(carouselAdapter)
    }

    // Moves to the next page (or back to the freeze item) after a delay
    private fun ViewPager2.scheduleSwipe(carouselAdapter: RecyclerView.Adapter<*>) {
        removeCallbacks(swipeRunnable)
        Runnable {
            // If the view has been detached before the delay ends, it does nothing.
            if (!isAttachedToWindow) return@Runnable
            val nextIndex = if (hasFreezeItem) {
                freezeItem
            } else if (currentItem < carouselAdapter.itemCount - 1) {
                currentItem + 1
            } else 0
            // Takes 150 ms for each page crossed, so wrapping from page 3 to page 0 takes 450 ms.
            smoothScrollTo(nextIndex, abs(nextIndex - currentItem) * 150)
        }.also { swipeRunnable = it }.let {
            postDelayed(it, 5000)
        }
    }

    private fun ViewPager2.attachPageListeners(
        adapter: RecyclerView.Adapter<*>,
        onPageSelected: ((Int) -> Unit)? = null
    ) {
        // Keeps the parent from taking over horizontal swipes meant for the pager.
        parent.requestDisallowInterceptTouchEvent(true)
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageSelected?.invoke(position)
            }
        })
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0; if that child is not a
        // RecyclerView, no wrap-around listener is added.
        val pagerRecyclerView = getChildAt(0) as? RecyclerView ?: return
        pagerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = pagerRecyclerView.layoutManager as? LinearLayoutManager
                val firstVisibleItem = manager?.findFirstVisibleItemPosition() ?: 0
                // Position 0 returns early, because 0 % n is also 0 and would trigger a jump on
                // the first page. With 4 items, reaching position 4 sends it back.
                if (firstVisibleItem == 0) return
                // Jump back once a full cycle of items has been scrolled through
                if (firstVisibleItem % adapter.itemCount == 0) {
                    val targetPosition = if (hasFreezeItem) freezeItem else 0
                    recyclerView.layoutManager?.scrollToPosition(targetPosition)
                }
            }
        })
    }

    /**
     * A negative index means there is no freeze item. Reading it requires the pager's adapter to
     * be a SidePanelButtonAdapter, or the cast throws.
     */
    private val hasFreezeItem get() = freezeItem >= 0
    private val freezeItem get(): Int {
        return (binding.pager.adapter as SidePanelButtonAdapter).indexOfFirstWithCount()
    }

}
