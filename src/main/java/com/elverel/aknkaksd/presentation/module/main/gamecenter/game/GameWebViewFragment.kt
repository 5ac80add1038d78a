/*
 * Shows the page named by the "url" argument in a WebView, with a floating menu that the user can
 * drag and whose buttons can be hidden. The menu buttons open the deposit flow and then navigate,
 * reload the page, or leave the screen. The back key walks back through the WebView's history
 * until it reaches the starting URL, then navigates up. onResume and onPause set the SDKManager
 * game-active flag. onDestroyView stops and destroys the WebView.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.im.freechat.sdk.SDKManager
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.ContextUtils
import com.elverel.aknkaksd.util.ViewUtils
import com.elverel.aknkaksd.util.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebContentBinding
import density.DensityUtils
import timber.log.Timber
import kotlin.math.abs

@AndroidEntryPoint
class GameWebViewFragment : BaseHiltGameWebViewFragment<WebContentBinding, GameWebViewViewModel.Event2>() {
    override val viewModel: GameWebViewViewModel by viewModels()

    /**
     * Read once, on first access in setupWebView. A missing "url" argument throws
     * IllegalStateException there, while the view is being created.
     */
    private val url: String by lazy {
        requireArguments().getString("url") ?: throw IllegalStateException("URL can't be null!")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WebContentBinding = WebContentBinding.inflate(inflater, container, false)

    override fun onEvent(event: GameWebViewViewModel.Event2) {
    }

    /**
     * The navigation is posted to the WebView's message queue, so it runs after the key listener
     * has returned, not inside it.
     */
    private fun handleBack() {
        binding?.webView?.let { webView ->
            webView.post { goBackOrNavigateUp(webView, this) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupWebView() {
        with(requireBinding()) {
            with(webView) {
                ViewUtils.configure(this)
                with(settings) {
                    loadsImagesAutomatically = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                with(this) {
                    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    isScrollbarFadingEnabled = false
                    isFocusable = true
                    isFocusableInTouchMode = true
                    // Only the back key is consumed here; every other key goes on to the WebView.
                    setOnKeyListener { view, keyCode, event -> handleKeyEvent(this@GameWebViewFragment, view, keyCode, event) }
                    loadUrl(this@GameWebViewFragment.url)
                }
            }
            titleText.setOnSafeClick {
                ActivityUtil.openDeposit(requireActivity(), localDataManager) {
                    findNavController().navigate(AppResources.ViewIds.sc)
                }
            }
            authorText.setOnSafeClick {
                webView.reload()
            }
            dateText.setOnSafeClick {
                findNavController().navigateUp()
            }
            // Toggles the floating menu's buttons
            coverImage.setOnSafeClick {
                // Each button flips on its own: INVISIBLE becomes VISIBLE, while VISIBLE or GONE
                // becomes INVISIBLE.
                titleText.visibility =
                    if (titleText.visibility != View.INVISIBLE) View.INVISIBLE else View.VISIBLE
                authorText.visibility =
                    if (authorText.visibility != View.INVISIBLE) View.INVISIBLE else View.VISIBLE
                dateText.visibility =
                    if (dateText.visibility != View.INVISIBLE) View.INVISIBLE else View.VISIBLE
            }
            // The touch listener consumes every event, so the click handler above runs only
            // through performClick on a release without a drag.
            coverImage.setOnTouchListener(touchListener)
        }
    }

    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    /**
     * A finger that moves 8dp or less from the down point still counts as a tap.
     */
    private val touchSlop by lazy { DensityUtils.dpToPx(8, requireContext()).toFloat() }
    private val leftLimit by lazy { DensityUtils.dpToPx(48, requireContext()).toFloat() }
    /**
     * Lazy, so it is measured on the first drag, after layout, and then stays fixed. Example:
     * screen 1080px, menu 200px wide, leftLimit 144px gives 736px.
     */
    private val rightLimit by lazy {
        ContextUtils.screenWidth(requireActivity()).toFloat() -
                requireBinding().contentLayout.width -
                leftLimit
    }
    /**
     * Uses half the menu height and leftLimit as the margin. Example: screen 2340px, menu 400px
     * tall, leftLimit 144px gives 1996px.
     */
    private val bottomLimit by lazy {
        ContextUtils.screenHeight(requireActivity()).toFloat() -
                requireBinding().contentLayout.height.toFloat() / 2 -
                leftLimit
    }

    private fun moveTo(x: Float, y: Float) {
        requireBinding().contentLayout.apply {
            this.y = y
            this.x = x
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Failures while tearing down the WebView are logged and not rethrown.
        try {
            binding?.webView?.run {
                stopLoading()
                destroy()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Drags the floating menu within the screen bounds; a touch without dragging counts as a click
    private val touchListener =
        View.OnTouchListener { view, event ->
            with(requireBinding().contentLayout) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        dragging = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!dragging) {
                            if (abs(downX - event.x) > touchSlop || abs(downY - event.y) > touchSlop) {
                                dragging = true
                            }
                        }
                        if (dragging) {
                            // Clamps with the lower bound first, then the upper bound. Example:
                            // rawX 50 and a 200px-wide menu give x = -50, which is raised to
                            // leftLimit. If the upper limit is below leftLimit, the upper limit
                            // wins.
                            val y = event.rawY - view.height / 2
                            val newY = y.coerceAtLeast(leftLimit).coerceAtMost(bottomLimit)
                            val x = event.rawX - width / 2
                            val newX = x.coerceAtLeast(leftLimit).coerceAtMost(rightLimit)
                            moveTo(x = newX, y = newY)
                        }
                    }

                    // A release after a drag triggers no click, and the flag is reset for the next
                    // gesture.
                    MotionEvent.ACTION_UP -> {
                        if (!dragging) {
                            view.performClick()
                        }
                        dragging = false
                    }
                }
            }
            // Returning true keeps the event from reaching any other handler.
            true
        }

    override fun onPause() {
        super.onPause()
        SDKManager.setGameActive(false)
    }

    override fun onResume() {
        super.onResume()
        SDKManager.setGameActive(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    companion object {
        private fun handleKeyEvent(
            fragment: GameWebViewFragment,
            view: View,
            keyCode: Int,
            event: KeyEvent,
        ): Boolean {
            // Both the down and the up event are consumed, but only the down event acts, so one
            // press navigates once.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) fragment.handleBack()
                return true
            }
            return false
        }

        private fun goBackOrNavigateUp(
            webView: WebView,
            fragment: GameWebViewFragment,
        ) {
            // On the starting URL the screen closes even if the WebView still has history.
            if (webView.canGoBack() && fragment.url != webView.url) {
                webView.goBack()
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
