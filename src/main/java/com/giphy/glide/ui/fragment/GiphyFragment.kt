/*
 * A dialog anchored to the bottom of the screen, for browsing trending GIFs, searching GIFs or
 * browsing emoji, which reports the item the user picks to a Listener. onCreate builds the view
 * model, the layout managers and three paging adapters. onViewCreated wires up the search view,
 * the icons and the bottom sheet, then starts three coroutines that feed each paging stream from
 * the view model into its adapter. Each query change goes through loadQuery, which writes
 * searchQuery and has applyTab swap the recycler's adapter and layout manager.
 */
package com.giphy.glide.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import binding.FragmentGiphyBinding
import com.giphy.glide.ui.adapter.GifAdapter
import com.giphy.glide.ui.adapter.RandomColorGifAdapter
import com.giphy.glide.ui.adapter.SpacingItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.GiphyItem
import resource.AppResources
import app.giphy.ui.RandomColorPicker
import app.giphy.ui.highlightEmojiTab
import app.giphy.ui.highlightGifTab
import app.giphy.ui.hideKeyboard
import app.giphy.ui.resetSearchView
import app.giphy.ui.setRecycledViewPoolSize

class GiphyFragment : DialogFragment() {

    /**
     * Callbacks to the host: onItemSelected runs from the selection handler shared by all three
     * adapters, and onDismissed runs from onDismiss.
     */
    interface Listener {

        fun onItemSelected(giphyItem: GiphyItem)

        fun onDismissed()
    }

    lateinit var viewModel: GiphyViewModel
    /**
     * Assigned in onCreateView, so the selection handler, the listeners and dismiss all depend on
     * the view having been created.
     */
    lateinit var binding: FragmentGiphyBinding

    private lateinit var itemOffsetDecoration: SpacingItemDecoration

    /**
     * Shared by the Trending and Search tabs, which both show a two-column staggered grid in the
     * same recycler.
     */
    private lateinit var giphyLayoutManager: RecyclerView.LayoutManager
    private lateinit var giphyTrendingAdapter: RandomColorGifAdapter
    /**
     * Kept apart from the trending adapter so that search results and trending pages each hold
     * their own paging data; each adapter gets its own RandomColorPicker.
     */
    private lateinit var giphySearchAdapter: RandomColorGifAdapter

    private lateinit var emojiLayoutManager: RecyclerView.LayoutManager
    private lateinit var emojiAdapter: GifAdapter

    /**
     * When null, selections and dismissals are simply not reported.
     */
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProvider(this), so the paging flows and
        // searchQuery outlive a configuration change.
        viewModel = ViewModelProvider(this)[GiphyViewModel::class.java]

        setHasOptionsMenu(true)

        // recycler and adapters
        giphyLayoutManager = StaggeredGridLayoutManager(STAGGERED_COLUMNS, StaggeredGridLayoutManager.VERTICAL)

        emojiLayoutManager = GridLayoutManager(activity, EMOJI_COLUMNS)

        itemOffsetDecoration = SpacingItemDecoration(requireContext(), AppResources.dimen.spacing)

        // One handler shared by all three adapters: it hides the keyboard first, then forwards the
        // item.
        val itemSelectionHandler: (GiphyItem) -> Unit = { giphyItem: GiphyItem ->
            binding.searchView.hideKeyboard()
            listener?.onItemSelected(giphyItem)
        }

        giphyTrendingAdapter = RandomColorGifAdapter(RandomColorPicker(requireContext()), itemSelectionHandler)
        giphySearchAdapter = RandomColorGifAdapter(RandomColorPicker(requireContext()), itemSelectionHandler)

        emojiAdapter = GifAdapter(itemSelectionHandler)
    }

    override fun getTheme(): Int {
        return AppResources.style.dialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiphyBinding.inflate(layoutInflater, container, false)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
        }

        // On API 30 and higher the window stops fitting system windows and applyImeInsets pads the
        // root above the keyboard; older versions let the window resize for the soft input
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { v, insets -> applyImeInsets(v, insets) }
            dialog?.window?.setDecorFitsSystemWindows(false)
        } else {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return binding.root
    }

    /**
     * Pads only the bottom: a keyboard 800 px tall gives 800 px of bottom padding, and a closed
     * keyboard gives 0. The insets are returned unconsumed so child views still receive them.
     */
    private fun applyImeInsets(v: View, insets: WindowInsets): WindowInsets {
        val imeInsets = insets.getInsets(WindowInsets.Type.ime())
        v.setPadding(0, 0, 0, imeInsets.bottom)
        return insets
    }

    /**
     * Runs on every dismissal path, including a hidden bottom sheet and the close icon, so the
     * listener hears about each one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        listener?.onDismissed()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recycler
        binding.recyclerView.apply {
            layoutManager = giphyLayoutManager
            addItemDecoration(itemOffsetDecoration)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(48)
        }

        // Sets the first adapter before the paging collectors start.
        applyTab(TabContent.Trending)

        // make search always expanded
        binding.searchView.apply {
            isIconifiedByDefault = false
            queryHint = context.getString(AppResources.string.searchHint)
            setOnQueryTextListener(queryTextListener)
            setOnCloseListener(::onCloseSearch)
            setOnQueryTextFocusChangeListener { v, hasFocus -> onSearchFocusChange(v, hasFocus) }
        }

        // icons
        binding.icEmoji.setOnClickListener(::onEmojiClick)
        binding.icSearch.setOnClickListener(::onSearchClick)
        binding.icBack.setOnClickListener(::onBackClick)
        binding.icClose.setOnClickListener(::onCloseClick)

        // bottom sheet
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.apply {
            // Integer math with the multiply first: a 2000 px tall screen gives a peek height of
            // 2000 * 3 / 5 = 1200 px.
            peekHeight = (requireContext().resources.displayMetrics.heightPixels * 3 / 5)
            expandedOffset = 100
            isHideable = true

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully down closes the whole dialog rather than leaving an
                    // empty window behind.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // no-op
                }
            })
        }

        // collectLatest cancels an unfinished submitData when newer PagingData arrives, so each
        // adapter only ever finishes loading the latest stream.
        launchTrendingCollection()
        launchSearchCollection()
        launchEmojiCollection()
    }

    /**
     * Each tab pairs an adapter with a layout manager; only the Emoji tab uses the five-column
     * grid.
     */
    private fun applyTab(tab: TabContent) {
        with(binding.recyclerView) {
            when (tab) {
                TabContent.Trending -> {
                    layoutManager = giphyLayoutManager
                    adapter = giphyTrendingAdapter

                    highlightGifTab()
                }

                TabContent.Search -> {
                    layoutManager = giphyLayoutManager
                    adapter = giphySearchAdapter

                    highlightGifTab()
                }

                TabContent.Emoji -> {
                    layoutManager = emojiLayoutManager
                    adapter = emojiAdapter

                    highlightEmojiTab()
                    resetSearchView(false)
                }
            }

            setRecycledViewPoolSize(tab)
        }
    }

    private fun onEmojiClick(v: View) {
        // Uses an empty query plus forceEmoji; without the flag an empty query would select
        // Trending instead.
        loadQuery("", forceEmoji = true)
    }

    private fun onSearchClick(v: View) {
        loadQuery(binding.searchView.query.toString(), forceEmoji = false)
    }

    /**
     * Clears focus so that the delayed focus handler brings the emoji icon back.
     */
    private fun onBackClick(v: View) {
        resetSearchView(true)
        binding.searchView.clearFocus()
        binding.searchView.hideKeyboard()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Both callbacks return false, so SearchView still runs its default handling after the query
     * loads.
     */
    val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            loadQuery(newText)
            // The back icon shows only while there is text to clear.
            binding.icBack.isVisible = newText.isNotEmpty()
            return false
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            loadQuery(query)
            return false
        }
    }

    private fun launchTrendingCollection() {
        lifecycleScope.launch {
            viewModel.trendingItems.collectLatest { pagingData ->
                giphyTrendingAdapter.submitData(pagingData)
            }
        }
    }

    private fun launchSearchCollection() {
        lifecycleScope.launch {
            viewModel.searchItems.collectLatest { pagingData ->
                giphySearchAdapter.submitData(pagingData)
            }
        }
    }

    private fun launchEmojiCollection() {
        lifecycleScope.launch {
            viewModel.emojiItems.collectLatest { pagingData ->
                emojiAdapter.submitData(pagingData)
            }
        }
    }

    override fun dismiss() {
        binding.searchView.hideKeyboard()

        super.dismiss()
    }

    /**
     * Picks the tab from the arguments: forceEmoji wins in every case, "" selects Trending and
     * "cats" selects Search. searchQuery is written before the tab changes, whichever tab is
     * chosen.
     */
    private fun loadQuery(query: String, forceEmoji: Boolean = false) {
        viewModel.searchQuery.value = query

        if (forceEmoji) {
            applyTab(TabContent.Emoji)
        } else if (TextUtils.isEmpty(query)) {
            applyTab(TabContent.Trending)
        } else {
            applyTab(TabContent.Search)
        }
    }

    /**
     * columns matches the column counts the layout managers are built with.
     */
    enum class TabContent(val columns: Int) {
        Trending(columns = STAGGERED_COLUMNS),
        Search(columns = STAGGERED_COLUMNS),
        Emoji(columns = EMOJI_COLUMNS)
    }

    /**
     * Closing the search falls back to Trending; returning false lets SearchView finish its own
     * close handling.
     */
    private fun onCloseSearch(): Boolean {
        loadQuery("")
        return false
    }

    private fun onSearchFocusChange(v: View, hasFocus: Boolean) {
        // Focus gain updates at once, while focus loss waits 200 ms before updating.
        v.postDelayed({ updateSearchState(hasFocus) }, if (hasFocus) 0L else 200L)
    }

    /**
     * Hides the emoji icon while the search has focus. Reloading the query moves away from the
     * Emoji tab, because forceEmoji is false here.
     */
    private fun updateSearchState(hasFocus: Boolean) {
        binding.icEmoji.isVisible = !hasFocus
        loadQuery(binding.searchView.query.toString())
    }

    companion object {
        const val STAGGERED_COLUMNS = 2
        const val EMOJI_COLUMNS = 5
    }
}
