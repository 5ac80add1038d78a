/*
 * Small view helpers for lists, pagers, pull-to-refresh, paged empty states, lifecycle-bound
 * collection, the keyboard and a few bindings. The pager dots and the refresh helper keep their
 * state in closures captured by the listeners they register. The lifecycle helpers collect only
 * while the owner is at least STARTED and start again each time it returns there. Many functions
 * are aliases that forward to one implementation.
 */
package com.elverel.aknkaksd.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.LayoutPaymentMethodBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.referrals.RefDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Truncates to whole pixels: 1 dp at density 2.75 gives 2 px.
 */
private fun Context.dp(value: Float) = (value * resources.displayMetrics.density).toInt()

// Lists: rows separated by a line (or space) of the given colour and height in dp.
@JvmName("addDividerTo")
fun addDivider(list: RecyclerView, @ColorRes color: Int, heightDp: Float) = list.addDivider(color, heightDp)
/**
 * The line follows the list's orientation, taken as vertical when the layout manager is not a
 * LinearLayoutManager.
 */
fun RecyclerView.addDivider(@ColorRes color: Int, heightDp: Float = 1f) {
    val line = ColorDrawable(ContextCompat.getColor(context, color))
    val height = context.dp(heightDp)
    val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
    addItemDecoration(DividerItemDecoration(context, orientation).apply {
        // ColorDrawable has no intrinsic size, so the wrapper reports height as both height and
        // width. DividerItemDecoration uses the height for vertical lists and the width for
        // horizontal ones.
        setDrawable(object : android.graphics.drawable.LayerDrawable(arrayOf(line)) {
            override fun getIntrinsicHeight() = height
            override fun getIntrinsicWidth() = height
        })
    })
}
fun RecyclerView.addItemDivider(@ColorRes color: Int, heightDp: Float = 1f) = addDivider(color, heightDp)
fun RecyclerView.addSpacing(@ColorRes color: Int, heightDp: Float) = addDivider(color, heightDp)
fun RecyclerView.setupDivider(@ColorRes color: Int, heightDp: Float = 1f) = addDivider(color, heightDp)
/**
 * The layout manager is set first so that addDivider reads its vertical orientation.
 */
fun RecyclerView.setupList(@ColorRes divider: Int) {
    layoutManager = LinearLayoutManager(context)
    addDivider(divider)
}
/** A horizontal row of items inside a vertical list. */
fun RecyclerView.setupRecyclerView() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    // Keeps the inner row out of nested scrolling with the list around it.
    isNestedScrollingEnabled = false
}
fun RecyclerView.setOverScroll() { overScrollMode = View.OVER_SCROLL_NEVER }
fun ViewPager2.removeOverScroll() { getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER }
fun ViewPager2.setupPager() {
    removeOverScroll()
    // Keeps one page on each side of the current page laid out.
    offscreenPageLimit = 1
}

/** One dot a page in [indicator]; the dot of the shown page is opaque. [onPageSelected] runs on every page change. */
fun setupPager(pager: ViewPager2, count: Int, indicator: LinearLayout, onPageSelected: () -> Unit) {
    // Clears earlier dots so that a repeat call does not add a second set.
    indicator.removeAllViews()
    // Each dot is 6 dp square, with half that as margin on each side.
    val size = indicator.context.dp(6f)
    repeat(count) {
        indicator.addView(View(indicator.context).apply {
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFFFFFFFF.toInt()) }
        }, LinearLayout.LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
    }
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // position % count maps later pages back onto the dots: page 7 with 3 dots lights dot
            // 1. The count check avoids dividing by zero.
            if (count > 0) for (i in 0 until count) indicator.getChildAt(i)?.alpha = if (i == position % count) 1f else 0.4f
            onPageSelected()
        }
    })
}

fun SwipeRefreshLayout.doOnRefresh(action: () -> Unit) = setOnRefreshListener { action() }
fun SwipeRefreshLayout.onRefresh(action: () -> Unit) = setOnRefreshListener { action() }

/** Pull-to-refresh on a list; the returned function shows the error or empty view for the adapter's state. */
object RefreshViewHelper {
    /**
     * Returns a function that receives the error and empty views. Until it is called, views stays
     * null and show() does nothing.
     */
    @JvmStatic
    fun attachPullToRefresh(layout: SwipeRefreshLayout, list: RecyclerView, refresh: () -> Unit): (View, View) -> Unit {
        layout.setOnRefreshListener { refresh() }
        // failed changes only for a PagingDataAdapter. With any other adapter it stays false, so
        // only the empty view is ever shown.
        var failed = false
        var views: Pair<View, View>? = null
        // Shown again at each load state too: the pages can reach the list after the refresh state has settled.
        fun show() = views?.let { (errorView, emptyView) ->
            val empty = !layout.isRefreshing && (list.adapter?.itemCount ?: 0) == 0
            // Both views stay hidden while refreshing or while the list has rows. Otherwise the
            // error view shows after a failed refresh and the empty view in every other case.
            errorView.isVisible = empty && failed
            emptyView.isVisible = empty && !failed
        }
        (list.adapter as? PagingDataAdapter<*, *>)?.addLoadStateListener { failed = it.refresh is LoadState.Error; show() }
        return { errorView, emptyView ->
            views = errorView to emptyView
            show()
            // Tapping the error view runs the same refresh as a pull.
            errorView.setOnClickListener { refresh() }
        }
    }
}

/** The view shows while a paged list has loaded and holds nothing. */
suspend fun View.observeEmptyState(adapter: PagingDataAdapter<*, *>, owner: LifecycleOwner) =
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Requiring NotLoading keeps the view hidden during the first load until it ends with no
        // items.
        adapter.loadStateFlow.collect { isVisible = it.refresh is LoadState.NotLoading && adapter.itemCount == 0 }
    }
suspend fun View.showEmptyState(adapter: PagingDataAdapter<*, *>, owner: LifecycleOwner) = observeEmptyState(adapter, owner)
/** The container shows only while the paged list holds items. */
suspend fun View.attachAdapter(adapter: PagingDataAdapter<*, *>, owner: LifecycleOwner) =
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Reapplied on every load state, so visibility follows itemCount as pages arrive or are
        // dropped.
        adapter.loadStateFlow.collect { isVisible = adapter.itemCount > 0 }
    }

fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, block: (T) -> Unit) = data.observe(owner) { block(it) }
/**
 * Flow overload, collected only while the owner is at least STARTED.
 */
fun <T> observe(owner: LifecycleOwner, data: Flow<T>, block: (T) -> Unit) = collectWithLifecycle(owner, data) { block(it) }
fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } } }
fun <T> asLiveDataFlow(flow: Flow<T>): LiveData<T> = flow.asLiveData()

fun NavController.navigateWithArgs(destination: Int, args: Bundle?) = navigate(destination, args)

fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, since only this window's token is
    // needed.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}
/** The keyboard's done key presses [button] instead of leaving the keyboard open. */
fun TextView.fixProbKeyboard(button: View) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // Consumes the event only for the done action; other actions fall through to the default
    // handling.
    setOnEditorActionListener { _, actionId, _ -> (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) button.performClick() } }
}
/** The button is enabled only while the input holds text. */
fun bindButtonToInput(input: TextView, button: View) {
    // Set once for any text already present, then on every change. Text of only spaces counts as
    // empty.
    button.isEnabled = !input.text.isNullOrBlank()
    input.doAfterTextChanged { button.isEnabled = !it.isNullOrBlank() }
}

/** With [changeRightDrawable] the resource is the end drawable; otherwise it is the text colour. */
fun TextView.setTextColorRes(@DrawableRes res: Int, changeRightDrawable: Boolean = false) {
    // The same id is read as a drawable or as a colour, depending on the flag.
    if (changeRightDrawable) setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)
    else setTextColor(ContextCompat.getColor(context, res))
}
fun TextView.bindAmount(amount: Float) = ViewUtils.setAmountText(this, amount)

/**
 * A level that is not an integer is passed on as null.
 */
fun ImageView.setLevelIcon(level: String?, anchor: Boolean) = ViewUtils.setLevelIcon(this, level?.toIntOrNull(), anchor)
fun ImageView.setLevel(level: String?, anchor: Boolean) = setLevelIcon(level, anchor)
/** 1 male, 2 female; anything else hides the icon. */
fun ImageView.setSex(sex: Int?) {
    val icon = when (sex) { 1 -> R.drawable.ic_sex_male; 2 -> R.drawable.ic_sex_female; else -> 0 }
    isVisible = icon != 0
    if (icon != 0) setImageResource(icon)
}
fun ImageView.setSexIcon(sex: Int) = setSex(sex)

/** The payout account of the referral earnings: Alipay first, then a bank card, else none. */
fun LayoutPaymentMethodBinding.bindDetails(details: RefDetails) {
    // Empty ids count as missing, so an empty alipayId falls through to the card.
    val alipay = details.alipayId?.takeIf { it.isNotEmpty() }
    val card = details.cardNumber?.takeIf { it.isNotEmpty() }
    ivIcon.setImageResource(if (alipay != null) R.drawable.ic_alipay_added else if (card != null) R.drawable.ic_card_added else R.drawable.ic_payment_none)
    // A card line shows the bank name, empty when null, above the card number.
    tvDescription.text = alipay?.let { "支付宝\n$it" } ?: card?.let { "${details.bankName.orEmpty()}\n$it" } ?: "尚未添加收款账户"
}
fun bindPaymentMethod(binding: LayoutPaymentMethodBinding, details: RefDetails) = binding.bindDetails(details)
