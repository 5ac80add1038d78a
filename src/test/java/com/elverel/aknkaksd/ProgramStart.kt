package com.elverel.aknkaksd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * Boots the program as a device would, against the backend stand-in (AppDriver.start): the
 * application from the manifest, androidx.startup's provider, the LAUNCHER activity, then the
 * screen it opens.
 * With -Dstart=true it is the start command: it prints the visible screen and saves a screenshot
 * (target/start-screen.png) instead of asserting.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ProgramStart {
    private val startMode = System.getProperty("start").toBoolean()

    @Test
    fun startsAtTheSplashAndOpensTheNextScreen() = AppDriver().use { driver ->
        val screen = driver.start()
        if (startMode) {
            println("Screen: ${screen.javaClass.name}" + (screen.intent?.extras?.let { e -> " " + e.keySet().associateWith { e.get(it) } } ?: ""))
            printTree(screen.window.decorView, 0)
            val root = screen.window.decorView
            val shot = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            val file = File("target/start-screen.png")
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } else {
            // The splash (the LAUNCHER) opens the next screen. No account is signed in on a fresh
            // install, so that is the graph for guests, whose start destination is the login screen.
            assertEquals(MainNavGraphActivity::class.java, screen.javaClass)
            assertEquals(AppResources.NavGraphIds.withoutLoginGraph, screen.intent.getIntExtra("graph_id", 0))
            assertTrue(driver.destination() is LoginFragment)
        }
    }

    private fun printTree(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
