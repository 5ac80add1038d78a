package com.elverel.aknkaksd.presentation.module.main.me

import android.widget.TextView
import com.elverel.aknkaksd.AppDriver
import com.example.live.spring.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The Me tab: the signed-in user's own data and balances from the backend. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MeProfileTest {
    @Test
    fun theMeTabShowsMyNicknameAndCoins() = AppDriver().use { d ->
        d.backend.addAccount("13800000000", "secret1", "Ann").coins = 1250
        d.signIn()
        MeTab.open(d)
        d.waitFor(30_000) { d.view<TextView>(R.id.meCoins).text.takeIf { it.isNotEmpty() } }
        assertEquals("Ann", d.view<TextView>(R.id.meNickname).text.toString())
        assertEquals(d.app.getString(R.string.me_coins, "1,250"), d.view<TextView>(R.id.meCoins).text.toString())
    }
}
