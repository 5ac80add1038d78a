package com.elverel.aknkaksd.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.ImageLoader.loadImage

/** View helpers shared by screens that call them statically. */
object ViewUtils {
    private val peerageIcons = intArrayOf(
        R.drawable.peerageIcon1, R.drawable.peerageIcon2, R.drawable.peerageIcon3,
        R.drawable.peerageIcon4, R.drawable.peerageIcon5, R.drawable.peerageIcon6,
    )

    @JvmStatic fun layoutInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    @JvmStatic fun getLayoutInflater(parent: ViewGroup): LayoutInflater = layoutInflater(parent)
    @JvmStatic fun layoutInflaterOf(parent: ViewGroup): LayoutInflater = layoutInflater(parent)

    /** Switches a progress view between spinning and showing a value; an indicator is hidden while it switches. */
    @JvmStatic fun setIndeterminate(view: android.widget.ProgressBar, indeterminate: Boolean) {
        if (view.isIndeterminate == indeterminate) return
        val visibility = view.visibility
        view.visibility = View.INVISIBLE
        view.isIndeterminate = indeterminate
        view.visibility = visibility
    }

    @JvmStatic fun debounceClick(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action = action)
    @JvmStatic fun setDebouncedClick(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action = action)

    @JvmStatic fun setupSwipeRefresh(layout: SwipeRefreshLayout, onRefresh: () -> Unit) =
        layout.setOnRefreshListener { onRefresh() }

    /** Space of [spacingDp] between rows, filled with the colour. */
    @JvmStatic fun addSpacing(list: RecyclerView, @ColorRes color: Int, spacingDp: Float) = addDivider(list, color, spacingDp)

    /** Positive amounts in green with a plus sign, negative in red. */
    @JvmStatic fun setAmountText(view: TextView, amount: Float) {
        view.text = if (amount > 0) "+$amount" else amount.toString()
        view.setTextColor(if (amount > 0) Color.parseColor("#2E7D32") else if (amount < 0) Color.RED else view.currentTextColor)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic fun configure(webView: WebView) = with(webView.settings) {
        javaScriptEnabled = true
        domStorageEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
    }

    /** Peerage ids 1..6 show their icon; any other id (0: none) hides the view. */
    @JvmStatic fun setPeerageIcon(view: ImageView, peerageId: Int) {
        val icon = peerageIcons.getOrNull(peerageId - 1)
        view.visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let { view.setImageResource(it) }
    }

    /** The level badge (anchor or user); the level goes to the drawable's level. A null level hides it. */
    /** The level as the user bean keeps it (text); one that is not a number hides the icon. */
    @JvmStatic fun setLevelIcon(view: ImageView, level: String?, anchor: Boolean) = setLevelIcon(view, level?.toIntOrNull(), anchor)

    @JvmStatic fun setLevelIcon(view: ImageView, level: Int?, anchor: Boolean) {
        view.visibility = if (level == null) View.GONE else View.VISIBLE
        level ?: return
        view.setImageResource(if (anchor) R.drawable.ic_level_anchor else R.drawable.ic_level_user)
        view.setImageLevel(level)
        view.contentDescription = view.context.getString(R.string.level_format, level)
    }

    /** Fills a top-three slot with avatar, name and coins; a hidden user shows no picture or name. A null item hides it. */
    @JvmStatic fun bindRankItem(slot: FrameLayout, item: RankItem?, sourceFactory: SourceFactory, mysteryUtil: MysteryUtil) {
        slot.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item ?: return
        val box = slot.getChildAt(0) as? LinearLayout ?: LinearLayout(slot.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val size = (56 * resources.displayMetrics.density).toInt()
            addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            addView(TextView(context)); addView(TextView(context))
            slot.addView(this)
        }
        val avatar = box.getChildAt(0) as ImageView
        val hidden = mysteryUtil.isHidden(item)
        if (hidden) avatar.setImageResource(AppResources.DrawableIds.ic_default_avatar)
        else avatar.loadImage(Uri.parse(sourceFactory.getImageUrl(item.avatar)), placeHolder = AppResources.DrawableIds.ic_default_avatar)
        (box.getChildAt(1) as TextView).text = if (hidden) slot.context.getString(R.string.mystery_user) else item.nickname
        (box.getChildAt(2) as TextView).text = item.coin.toString()
    }
}
