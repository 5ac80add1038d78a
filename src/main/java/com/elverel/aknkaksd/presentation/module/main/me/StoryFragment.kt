/*
 * Shows the sub-items of one story in a ViewPager2 with swiping turned off. Short taps near the
 * screen edges move between pages, and going past either end asks the parent StoriesFragment to
 * scroll to the next or previous story. The story is looked up by the id in the arguments, inside
 * the stories list of the activity-scoped view model. The companion LiveData pageDirection holds a
 * pending jump for every instance: positive lands on the first page, negative on the last, and 0
 * means none. A link below the pages shows the current item's title, and tapping it unfollows the
 * story and opens the item's URL.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.StoryFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.ContextUtils
import com.elverel.aknkaksd.util.removeOverScroll
import com.elverel.aknkaksd.util.setClickListener
import timber.log.Timber

const val STORY_ID_KEY = "story_id"

class StoryFragment  : BaseMvvmFragment<StoryFragmentBinding, UiEvent>() {
    companion object {
        /**
         * Lives in the companion, so every StoryFragment observes the same value; only 0 is
         * skipped by the observer.
         */
        val pageDirection = MutableLiveData(0)
    }

    override val viewModel: MeProfileViewModel by activityViewModels()
    /**
     * Lazy, so the arguments are read only after they are attached; requireArguments throws if
     * there are none, and getInt gives 0 when the key is missing.
     */
    private val storyId by lazy { requireArguments().getInt(STORY_ID_KEY) }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): StoryFragmentBinding {
        return StoryFragmentBinding.inflate(inflater, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }
    override fun onEvent(e: UiEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stories screen is closing, so no jump stays pending for the next time it opens.
        if (parentFragment?.isRemoving == true || activity?.isFinishing == true) {
            pageDirection.value = 0
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupViewPager() {
        val screenWidth = with(ContextUtils) { requireContext().screenWidth() }
        val binding = requireBinding()

        val viewPager = binding.viewPager
        binding.viewPager.removeOverScroll()
        // first throws if no story has this id; items stays null only when stories has no value,
        // which leaves the adapter empty.
        val items = viewModel.stories.value?.first { it.id == storyId }?.items
        val adapter = SubStoryAdapter(viewModel.sourceFactory).apply {
            if (items != null) {
                submitList(items)
            }
        }

        viewPager.adapter = adapter
        val tabLayout = binding.tabLayout
        TabLayoutMediator(tabLayout, viewPager) { _, _ ->
        }.attach()

        // With swiping off, the page changes only through the touch listener and pageDirection.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 1

        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val item = items?.getOrNull(position)
                // Falls back to a fixed label when the item has no title or the position has no
                // item.
                binding.substoryLink.text = item?.title ?: "查看细节"
                binding.substoryLink.visibility =
                    if (item?.target in 0..1) View.VISIBLE
                    else View.GONE
            }
        })
        binding.substoryLink.setClickListener {
            // Reads the item through the adapter at the current page, so this throws when the list
            // is empty.
            val item = (viewPager.adapter as SubStoryAdapter).getItem(viewPager.currentItem)
            Timber.d("Substory item click: $item")
            viewModel.unfollowStory(storyId)
            ActivityUtil.openUrl(requireActivity(),
                item.url,
                if(item.target == 0) UrlTarget.InApp else UrlTarget.Browser
            )
        }

        val fragment = this
        // Handle touch events: a short tap on the right third goes forward, on the left third goes back
        binding.root.setOnTouchListener { _, event ->
            val touchDuration: Long = event.eventTime - event.downTime
            // Only an ACTION_UP within 100 ms of the down counts as a tap; other events are
            // consumed with no action.
            if (event.action == MotionEvent.ACTION_UP && touchDuration < 100) {
                // Integer thirds: on a 1080 px wide screen, x >= 720 goes forward, x <= 360 goes
                // back, and the middle band does nothing.
                if (event.x >= screenWidth * 2 / 3) {
                    val nextPage = binding.viewPager.currentItem + 1
                    // Past the last page, or with an empty adapter (0 + 1 > -1), control passes to
                    // the parent story.
                    if (nextPage > binding.viewPager.adapter!!.itemCount - 1) {
                        fragment.navigateParentPage(1)
                    } else {
                        binding.viewPager.currentItem = nextPage
                    }
                }
                if (event.x <= screenWidth / 3) {
                    val prevPage = binding.viewPager.currentItem - 1
                    if (prevPage < 0) {
                        fragment.navigateParentPage(-1)
                    } else {
                        binding.viewPager.currentItem = prevPage
                    }
                }

            }
            // Returns true to claim the whole gesture, which is needed to receive the later
            // ACTION_UP.
            true
        }

        pageDirection.observe(viewLifecycleOwner) {
            if (it == 0) {
                return@observe
            }
            // positive: show the first page, negative: show the last page
            val pagePos: Int = when {
                it > 0 -> 0
                else -> viewPager.adapter!!.itemCount - 1
            }
            // Jumps without animation, and only when the target page differs from the current one.
            if (pagePos != viewPager.currentItem) {
                viewPager.setCurrentItem(pagePos, false)
            }
        }
    }

    private fun navigateParentPage(delta: Int) {
        // Precondition: this fragment is hosted by a StoriesFragment, or the cast throws.
        val storiesFragment = parentFragment as StoriesFragment
        storiesFragment.scrollStory(delta)
    }


}
