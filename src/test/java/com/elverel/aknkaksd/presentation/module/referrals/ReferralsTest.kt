/*
 * Drives the referral screens through the app under Robolectric against the test backend: a
 * referred member signs up over HTTP and spends coins on an anchor, and the inviter then sees the
 * commission. Each test calls fayJoinsAnnAndSpends first, which uses post to register Fay with
 * Ann's id as her invite code. It then calls openReferrals, which adds a Referrals entry to Ann's
 * server menu before she signs in and follows it from the Me tab. tab switches the ViewPager2 and
 * waits for the page fragment tagged "f" plus the index. The asserts read both the screen and the
 * backend's referral and withdrawal records.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.content.Intent
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.example.live.spring.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.Backend

/** Referrals, from the Me tab's server menu: the commission overview, the members, withdrawing and its records. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReferralsTest {
    /** Fay signs up on the invite page with Ann's invite code (the code Ann shares), then gives an anchor [coins]. */
    private fun AppDriver.fayJoinsAnnAndSpends(ann: Backend.Account, coins: Int) {
        // The SMS code is requested first because register needs the code the backend now holds
        // for this phone, which backend.smsCode reads back.
        post("api/auth/sms-code", "phone" to "13700000000")
        // Ann's account id is the invite code, and it is what links Fay to Ann as her member.
        post("api/auth/register", "username" to "13700000000", "password" to "secret1", "sms_code" to backend.smsCode("13700000000"),
            "nickname" to "Fay", "invite_code" to ann.id)
        // post returns nothing, so Fay is found again by her phone. The coins she gives Hana here
        // are what the commission is computed from.
        backend.ranks.give(backend.accounts["13700000000"]!!, backend.addAnchor("13900000001", "secret1", "Hana"), coins)
    }

    /**
     * Sends a form-encoded POST to the backend's base URL plus path. It throws unless the reply is
     * HTTP 200 with a body containing "code":0. Values are URL-encoded in UTF-8; keys are written
     * as they are.
     */
    private fun AppDriver.post(path: String, vararg fields: Pair<String, String>) = (URL(backend.url() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        outputStream.write(fields.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
        // A refused call fails the test here, with the path in the message, rather than later at
        // sign-in.
        check(responseCode == 200 && "\"code\":0" in inputStream.readBytes().decodeToString()) { "$path refused" }
        disconnect()
    }

    /** Ann signs in and opens the referrals entry that the server puts in her Me menu; the tab [index] once shown. */
    private fun AppDriver.openReferrals(ann: Backend.Account, index: Int): Fragment {
        // The entry is a link on the app's own package scheme. The wait below expects it to land
        // on ReferralsRootFragment, not on a web page.
        backend.profiles.profile(ann).menus.add(Backend.map("title", "Referrals", "url", "${app.packageName}://referrals", "target", "0", "hideNavBar", false, "spa", false))
        signIn()
        MeTab.open(this)
        MeTab.clickMenu(this, "Referrals")
        // On timeout the error names the screen shown instead, which tells where the link went.
        val root = waitFor(30_000) { destination() as? ReferralsRootFragment } ?: error("no referrals screen but ${destination()}")
        return tab(root, index)
    }

    private fun AppDriver.tab(root: ReferralsRootFragment, index: Int): Fragment {
        // Setting currentItem makes the pager create the page, which its fragment adapter tags "f"
        // followed by the position. The wait polls for that tag until the page has a view.
        root.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        return waitFor(30_000) { root.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } } ?: error("no tab $index")
    }

    @Test
    fun aMemberWhoSignedUpWithMyCodeShowsWithMyCommission() = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        d.fayJoinsAnnAndSpends(ann, 500)
        val overview = d.openReferrals(ann, 0)
        // Today's commission: 10 % of Fay's 500 coins.
        val today = overview.requireView().findViewById<android.view.View>(R.id.first_pair).findViewById<TextView>(R.id.pair_secondary_text)
        // The figure loads asynchronously, so the wait polls until the text reads 50 and gets null
        // until then.
        assertEquals("50", d.waitFor(30_000) { today.text.toString().takeIf { it == "50" } })
        // The invite button shares my invite code; the rebate table lists the agent levels.
        overview.requireView().findViewById<android.view.View>(R.id.second_payment_method).findViewById<TextView>(R.id.btnCta).performClick()
        // The share goes through a chooser, so the share intent itself is found inside the started
        // chooser as EXTRA_INTENT.
        val share = shadowOf(d.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the ending is checked, so the share text may hold any wording before the code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(ann.id))
        overview.requireView().findViewById<TextView>(R.id.form_secondary_text).performClick()
        val table = d.waitFor(30_000) { MeTab.shown(d, RebateTableDialog::class.java)?.view?.findViewById<TableLayout>(R.id.table_layout) } ?: error("no rebate table")
        // The first row of the table is expected to be the Agent level, with a 10.0% and a 5.0%
        // column.
        assertEquals(listOf("Agent", "10.0%", "5.0%"), (table.getChildAt(0) as TableRow).let { r -> (0 until r.childCount).map { (r.getChildAt(it) as TextView).text.toString() } })
        // The dialog is dismissed so it no longer covers the screen before switching to the
        // members tab.
        MeTab.shown(d, RebateTableDialog::class.java)!!.dismiss()
        // The root is looked up again through destination(); tab 1 holds the member list.
        val members = d.tab(d.destination() as ReferralsRootFragment, 1).requireView().findViewById<RecyclerView>(R.id.rcvReferrals)
        val row = d.waitFor(30_000) { members.findViewHolderForAdapterPosition(0)?.itemView } ?: error("no member")
        assertEquals("Fay", row.findViewById<TextView>(R.id.nickname).text.toString())
        row.performClick()
        val profile = d.waitFor(30_000) { MeTab.shown(d, UserProfileFragment::class.java) } ?: error("no profile")
        // The profile must receive Fay's id, which is read back from the backend by her phone.
        assertEquals(d.backend.accounts["13700000000"]!!.id, profile.requireArguments().getString("user_id"))
    }

    @Test
    fun withdrawingMovesTheCommissionIntoTheRecords() = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        d.fayJoinsAnnAndSpends(ann, 2000)
        val overview = d.openReferrals(ann, 0)
        val withdraw = overview.requireView().findViewById<TextView>(R.id.form_button)
        // The button is polled until the overview enables it, which happens only once the
        // commission has loaded.
        d.waitFor(30_000) { withdraw.takeIf { it.isEnabled } }!!.performClick()
        d.pass()
        val dialog = d.waitFor(30_000) { MeTab.shown(d, ReferralsWithdrawDialog::class.java)?.view } ?: error("no withdraw dialog")
        // 2000 coins at 10 % give 200 coins of commission, which the dialog is expected to show as
        // 20.0元.
        assertEquals("20.0元", d.waitFor(30_000) { dialog.findViewById<TextView>(R.id.tvAmount).text.toString().takeIf { it.isNotEmpty() } })
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        // Polls until the backend records a withdrawal for Ann.
        d.waitFor(30_000) { d.backend.referrals.withdrawals[ann.id] }
        // single() also checks that one tap on OK made exactly one withdrawal.
        assertEquals(200, d.backend.referrals.withdrawals[ann.id]!!.single().coins())
        val records = d.tab(d.destination() as ReferralsRootFragment, 2).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Tab 2 lists the records, and its first row should read the withdrawn amount.
        assertEquals("提现 20.0元", d.waitFor(30_000) { records.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.amount)?.text?.toString() })
        // The button is polled until the overview disables it after the withdrawal.
        assertFalse(d.waitFor(30_000) { withdraw.takeIf { !it.isEnabled } }!!.isEnabled)
    }

    @Test
    fun lessThanTheLeastWithdrawalCannotBeWithdrawn() = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        d.fayJoinsAnnAndSpends(ann, 500)
        val overview = d.openReferrals(ann, 0)
        // Waiting on the fourth pair reading 50 makes sure the overview has loaded before the
        // button state is read.
        val today = overview.requireView().findViewById<android.view.View>(R.id.fourth_pair).findViewById<TextView>(R.id.pair_secondary_text)
        d.waitFor(30_000) { today.text.toString().takeIf { it == "50" } }
        // 50 coins of commission are expected to be below the least withdrawal, where the 200 in
        // the test above was enough.
        assertFalse(overview.requireView().findViewById<TextView>(R.id.form_button).isEnabled)
        // The backend confirms that no withdrawal was made.
        assertTrue(d.backend.referrals.withdrawals.isEmpty())
    }
}
