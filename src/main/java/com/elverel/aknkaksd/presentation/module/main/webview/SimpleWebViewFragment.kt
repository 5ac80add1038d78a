/*
 * Loads the URL from the "url" argument into a WebView with JavaScript and DOM storage on, showing
 * a loading indicator while each page loads. The page's script can call createChat through the
 * bridge named "android". That request goes to the view model, whose ChatStatus event then opens
 * the chat screen. Back moves through the page history first and finishes the activity when no
 * history is left. The WebView is destroyed in onDestroyViewCleanup.
 */
package com.elverel.aknkaksd.presentation.module.main.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.http.interceptor.ReauthInterceptor
import app.ui.binding.WebLoadingBinding
import com.elverel.aknkaksd.presentation.ui.chat.im.openChatDetails
import com.elverel.aknkaksd.util.NetworkUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Shows the page of the "url" argument; back steps through the page history before leaving. */
@AndroidEntryPoint
class SimpleWebViewFragment : BaseFragment<WebLoadingBinding, WebViewState>() {
    override val viewModel: SimpleWebViewViewModel by viewModels()

    @Inject lateinit var networkUtility: NetworkUtility
    @Inject lateinit var webViewAuthInterceptor: ReauthInterceptor

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = WebLoadingBinding.inflate(inflater, container, false)

    /** The chat about a post that the page asked for opens. */
    override fun onEvent(event: WebViewState) = when (event) {
        is WebViewState.ChatStatus -> requireActivity().openChatDetails(event.info)
    }

    /** What the page's script may call (window.android.createChat(postId)): start a chat about a post. */
    inner class ChatBridge {
        @JavascriptInterface
        fun createChat(postId: Int) {
            // JavascriptInterface methods run on a WebView thread rather than the main thread, so
            // the call is posted through the view. If the view is already gone, the request is
            // dropped.
            view?.post { viewModel.checkAbleToCreateChat(postId) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(ChatBridge(), "android")
            webViewClient = object : WebViewClient() {
                // bindingOrNull keeps these callbacks from touching views after the view has been
                // destroyed.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { bindingOrNull?.loadingIndicator?.isVisible = true }
                override fun onPageFinished(view: WebView?, url: String?) { bindingOrNull?.loadingIndicator?.isVisible = false }
            }
            // With no url argument nothing is loaded.
            requireArguments().getString(WebViewKeys.URL)?.let { loadUrl(it) }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not added twice
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val web = bindingOrNull?.webView
            if (web != null && web.canGoBack()) web.goBack() else requireActivity().finish()
        }
    }

    override fun onDestroyViewCleanup() {
        binding.webView.destroy()
    }
}
