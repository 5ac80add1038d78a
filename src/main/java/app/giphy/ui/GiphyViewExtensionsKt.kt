/*
 * UI helpers for a GiphyFragment and its views. They clear the search query with or without a
 * submit, hide the soft keyboard, tint the emoji and GIF tab icons so that exactly one looks
 * selected, and cap a RecyclerView's recycled view pool to suit a tab's column count.
 */
package app.giphy.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.giphy.glide.ui.fragment.GiphyFragment
import res.AppResources

fun GiphyFragment.resetSearchView(isSubmitEvent: Boolean) = binding.run {
    searchView.apply {
        if (isSubmitEvent)
            // Submitting the empty query lets the listener react to the cleared search.
            setQuery("", true)
        else {
            // Clear the query without notifying the listener
            setOnQueryTextListener(null)
            setQuery("", false)
            setOnQueryTextListener(queryTextListener)
        }
    }

}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}

private fun ImageView.tintIcon(isSelected: Boolean) {
    // The wrapped drawable carries the tint, so it replaces the original in the view.
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(
        wrappedDrawable, ResourcesCompat.getColor(
            resources, if (isSelected) AppResources.color.tabIconSelected
            else AppResources.color.tabIconUnselected, null
        )
    )
    setImageDrawable(wrappedDrawable)
}

fun GiphyFragment.highlightEmojiTab() = binding.run {
    icEmoji.tintIcon(true)
    icGif.tintIcon(false)
}

fun GiphyFragment.highlightGifTab() = binding.run {
    icGif.tintIcon(true)
    icEmoji.tintIcon(false)
}

fun RecyclerView.setRecycledViewPoolSize(tab: GiphyFragment.TabContent) {
    // Only view type 0 is capped, at two rows' worth; for example, three columns keep up to 6
    // spare views.
    recycledViewPool.setMaxRecycledViews(0, tab.columns * 2)
}
