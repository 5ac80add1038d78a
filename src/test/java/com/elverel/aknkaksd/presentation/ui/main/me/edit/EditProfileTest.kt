/*
 * Edits the signed-in user's profile from the Me tab. The test taps edit, then changes the
 * nickname and afterwards the introduction through MeTab's text dialog. Each time it waits for
 * d.backend to hold the new value before the next tap, so the two saves do not overlap.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit

import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.example.live.spring.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Editing my own profile from the Me tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EditProfileTest {
    @Test
    fun aNewNicknameAndIntroductionAreSaved() = AppDriver().use { d ->
        val ann = d.signIn()
        MeTab.open(d)
        d.click(R.id.meEdit)
        d.waitFor(30_000) { d.destination() as? EditProfileFragment }
        d.click(R.id.editNickname)
        MeTab.answerTextDialog(d, "Annie")
        // ann is the backend's own account object, so this wait reads the value the backend saved.
        // The introduction is kept on a separate profile record instead.
        d.waitFor(30_000) { ann.nickname.takeIf { it == "Annie" } }
        d.click(R.id.editIntro)
        MeTab.answerTextDialog(d, "I sing at night")
        // A non-empty intro is enough to stop waiting; the exact text is asserted afterwards.
        d.waitFor(30_000) { d.backend.profiles.profile(ann).intro.takeIf { it.isNotEmpty() } }
        assertEquals("Annie", ann.nickname)
        assertEquals("I sing at night", d.backend.profiles.profile(ann).intro)
    }
}
