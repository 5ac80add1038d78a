/*
 * Builds an anchor, Hana, with three givers in the backend, then opens her profile from the rank
 * tab's anchors page. Following its contributors entry leads to the contributors screen, whose
 * names must be listed by the coins given, highest first.
 */
package com.elverel.aknkaksd.presentation.module.rank

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.module.contributors.ContributorsActivity
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.module.rank.RankTab.rankPage
import com.example.live.spring.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import standin.Backend

/** An anchor's contributors, from her profile. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContributorsTest {
    /** Hana, an anchor, was given gifts by Bo (300), Cy (200) and Di (100) today. */
    private fun Backend.hanaWithFans(): Backend.Account {
        val hana = addAnchor("13900000001", "secret1", "Hana")
        // The index gives each giver a distinct account, and ranks.give records the coins as gifts
        // to Hana.
        listOf("Bo" to 300, "Cy" to 200, "Di" to 100).forEachIndexed { i, (name, coins) -> ranks.give(addAccount("1370000000$i", "secret1", name), hana, coins) }
        return hana
    }

    /** From the rank tab's anchors, Hana's row: her profile. */
    private fun AppDriver.hanaProfile(): UserProfileFragment {
        // rankPage comes from RankTab; Hana is the only anchor added here, so she is row 0.
        val list = rankPage("Anchors").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(30_000) { list.findViewHolderForAdapterPosition(0)?.itemView }!!.performClick()
        return waitFor(30_000) { MeTab.shown(this, UserProfileFragment::class.java)?.takeIf { it.uiState.userInfoLiveData.value != null } } ?: error("no profile")
    }

    /**
     * A position without a bound view holder turns into the string "null", because toString is
     * called on a null.
     */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.rankItemName)?.text.toString()
    }

    @Test
    fun anAnchorsContributorsAreListedByWhatTheyGave() = AppDriver().use { d ->
        d.backend.hanaWithFans()
        d.signIn()
        d.hanaProfile().requireBinding().profileContributors.performClick()
        // follow() leaves the contributors activity as the current screen.
        d.follow()
        assertEquals(ContributorsActivity::class.java, d.screen.javaClass)
        val list = d.view<RecyclerView>(R.id.recyclerView)
        // The wait ends only when all three rows are bound, so no "null" entry can remain in the
        // list.
        assertEquals(listOf("Bo", "Cy", "Di"), d.waitFor(30_000) { rows(list).takeIf { it.size == 3 && "null" !in it } })
    }
}
