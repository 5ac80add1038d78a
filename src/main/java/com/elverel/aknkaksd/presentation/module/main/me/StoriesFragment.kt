/*
 * Shows a swipeable sheet of stories taken from the activity-scoped MeProfileViewModel. The
 * companion show extension creates it with the id of the story to open. initViews builds the
 * adapter, opens on the matching page and wires the close button. The page callback passes each
 * selected story to followStory and posts the swipe direction to StoryFragment.pageDirection,
 * while scrollStory lets other code move the pager.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elverel.aknkaksd.presentation.ui.base.BaseBindingFragment
import com.elverel.aknkaksd.util.animations.DepthPageTransformer
import com.elverel.aknkaksd.util.animations.slidePager
import com.elverel.aknkaksd.util.setDebouncedClickListener
import com.elverel.aknkaksd.util.setupPager
import app.ui.binding.FragmentStoriesBinding

class StoriesFragment : BaseBindingFragment<FragmentStoriesBinding>() {
    companion object Launcher {
        fun FragmentManager.show(storyId: Int) {
            StoriesFragment().apply {
                arguments = bundleOf(
                    "story_id" to storyId
                )
            }.show(this, null)
        }
    }
    val meProfileViewModel: MeProfileViewModel by activityViewModels()

    private val pageChangeListener = PageChangeListener()

    private val storyId by lazy { requireArguments().getInt("story_id") }

    private var dismissed = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        storiesAdapter = StoriesAdapter(this).also {
            binding.storiesViewPager.setupPager()
            binding.storiesViewPager.adapter = it
        }

        val stories = meProfileViewModel.stories.value ?: emptyList()
        // indexOfFirst gives -1 when no story matches, and ViewPager2 clamps that to the first
        // page.
        val initialIndex = stories.indexOfFirst { it.id == storyId }
        binding.storiesViewPager.apply {
            registerOnPageChangeCallback(pageChangeListener)
            setCurrentItem(initialIndex, false)
            setPageTransformer(DepthPageTransformer())
        }

        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoriesBinding {
        return FragmentStoriesBinding.inflate(inflater, container, false)
    }

    override fun shouldBeCancelable() = true

    override fun isDragDisabled() = dismissed

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        var preOffset = 0.0f

        override fun onPageSelected(position: Int) {
            // Position indexes the current story list, and getOrNull skips the call if that list
            // is shorter than the adapter's.
            meProfileViewModel.stories.value?.getOrNull(position)?.let {
                meProfileViewModel.followStory(it.id)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            // Compares with the previous offset: 0.2 then 0.5 posts 1, and 0.5 then 0.3 posts -1.
            // A zero offset, at rest on a page, posts nothing.
            if (positionOffset != 0.0f) {
                StoryFragment.pageDirection.postValue(
                    if (positionOffset > preOffset) 1 else -1
                )
            }

            // Stored even when zero, so the next drag compares against the settled page.
            preOffset = positionOffset
        }
    }

    inner class StoriesAdapter(fragment: StoriesFragment) : FragmentStateAdapter(fragment) {
        /**
         * Fragments are built once from the stories present when the adapter is created, so later
         * changes to the list do not add or remove pages.
         */
        val fragments = meProfileViewModel.stories.value?.map {
            StoryFragment().apply {
                arguments = bundleOf(
                    "story_id" to it.id
                )
            }
        } ?: emptyList()

        /**
         * Returns the prebuilt instance rather than a new one.
         */
        override fun createFragment(position: Int) = fragments[position]

        override fun getItemCount() = fragments.size
    }

    private lateinit var storiesAdapter: StoriesAdapter

    fun scrollStory(direction: Int) {
        // A negative direction maps to false, and zero or positive maps to true.
        val dir = if (direction < 0) false else true
        binding.storiesViewPager.slidePager(dir)
    }
}
