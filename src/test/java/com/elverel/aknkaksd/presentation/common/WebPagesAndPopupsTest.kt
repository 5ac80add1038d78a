package com.elverel.aknkaksd.presentation.common

import android.webkit.WebView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources.ViewIds as ids
import com.elverel.aknkaksd.ViewIds
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** In-app web pages and the server's pushes over the room socket, on the signed-in home screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebPagesAndPopupsTest {
    @Test fun contactUsOpensTheConfigsContactPage() = AppDriver().use { d ->
        d.start()
        d.click(ViewIds.phoneLoginLabelThree)
        assertTrue(d.follow())
        assertTrue(d.screen is SimpleWebViewActivity)
        val page = d.waitFor { d.screen.findViewById<WebView>(ids.web_view) }!!
        assertEquals(d.backend.url() + "contact", shadowOf(page).lastLoadedUrl)
    }
}
