/*
 * Exercises the top-up area under Robolectric, always entered from the Me tab's orders entry
 * through openTopup. The backend's topup part keeps the invoices, pay URLs, statuses and
 * screenshots the tests assert on, and session reads the coin balance from the app's local data
 * manager. The tests cover paying a channel's invoice in a browser and crediting the coins, the
 * agents page on tab 0, and the history with a gallery picture cropped by uCrop and delivered
 * after the activity is recreated. A further test checks that an option is chosen by default on a
 * method page.
 */
package com.elverel.aknkaksd.presentation.module.main.topup

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.module.main.topup.agents.AgentDialogFragment
import com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryFragment
import com.elverel.aknkaksd.presentation.module.main.topup.history.TopupResultDialogFragment
import com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainFragment
import com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceFragment
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.ListDialogFragment
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.example.live.spring.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Top-up from the Me tab's orders entry: a channel's invoice paid outside the app, the agents, the history with a screenshot. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TopupTest {

    /** The app's own store (the signed-in user, the balance). */
    private val AppDriver.session get() = (screen as MainNavGraphActivity).localDataManager

    /** Signs in and opens the top-up screen from the Me tab's orders entry (ActivityUtil.openDeposit). */
    private fun AppDriver.openTopup(): TopupMainFragment {
        // Each test signs in here, so accounts must be added to the backend beforehand.
        signIn()
        MeTab.open(this)
        MeTab.clickMenu(this, app.getString(R.string.me_orders))
        // check fails the test when follow() returns false.
        check(follow()) { "the top-up screen did not open" }
        return waitFor(30_000) { destination() as? TopupMainFragment } ?: error("no top-up screen")
    }

    /** Selects the method tab and returns its page once its channels are shown. */
    private fun AppDriver.tab(main: TopupMainFragment, position: Int): Fragment {
        // ViewPager2 clamps setCurrentItem to the pages it has, so the test waits until the page
        // at this position exists.
        waitFor(30_000) { main.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount?.takeIf { it > position } }
        // With no smooth scroll, the page switches at once.
        main.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
        return waitFor(30_000) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which here is the
            // position. The page is returned only once its channel list has rows.
            main.childFragmentManager.findFragmentByTag("f$position")?.takeIf { (it.view?.findViewById<RecyclerView>(R.id.rvChannels)?.childCount ?: 0) > 0 }
        } ?: error("no channels on tab $position")
    }

    /**
     * getChildAt indexes laid-out children, not adapter positions; the two agree only while the
     * list is unscrolled at its top.
     */
    private fun RecyclerView.row(position: Int): View = getChildAt(position)

    @Test
    fun payingThroughAChannelOpensThePayUrlAndThePaymentCreditsTheCoins() = AppDriver().use { d ->
        val main = d.openTopup()
        // Tab 1 is a payment-method page; tab 0 is the agents page used below.
        val page = d.tab(main, 1)
        // An absent balance counts as 0, so the later sum still holds.
        val before = d.session.userMoney()?.coinbalance ?: 0
        // The test waits for exactly three options and picks the second.
        d.waitFor { page.requireView().findViewById<RecyclerView>(R.id.rvOptions).takeIf { it.childCount == 3 } }!!.row(1).performClick()
        d.idle()
        page.requireView().findViewById<View>(R.id.tvCommit).performClick()
        val invoice = d.waitFor { d.destination() as? TopupInvoiceFragment } ?: error("no invoice screen")
        invoice.requireView().findViewById<View>(R.id.tvConfirm).performClick()

        // Confirming sends the pay URL outside the app as a VIEW intent, which Robolectric records
        // rather than opens.
        val browser = d.waitFor(30_000) { shadowOf(d.app).nextStartedActivity } ?: error("the pay URL was not opened")
        // single() fails unless exactly one invoice exists for the account.
        val unpaid = d.backend.topup.invoicesOf(d.backend.accounts["13800000000"]!!).single()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(d.backend.topup.payUrl(unpaid), browser.dataString)
        assertEquals("WaitingForPayment", unpaid.status)
        // The second option produces an invoice of 520 coins, which the dialog and balance checks
        // below rely on.
        assertEquals(520, unpaid.coins)

        // Only the backend is told the invoice is paid; the app must notice by itself, so the
        // following steps poll.
        d.backend.topup.markPaid(unpaid)
        // Requiring the message view picks the coins dialog over any other dialog.
        val dialog = d.waitFor(30_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.message) != null } } ?: error("no coins dialog")
        assertTrue(dialog.findViewById<TextView>(R.id.message).text.contains("520"))
        // The balance must become exactly before plus 520, for example 0 to 520.
        d.waitFor(30_000) { d.session.userMoney()?.coinbalance?.takeIf { it == before + 520 } } ?: error("the balance did not rise")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        invoice.requireView().findViewById<View>(R.id.imgbtnToolbarBack).performClick()
        val back = d.waitFor { (d.destination() as? TopupMainFragment)?.view?.findViewById<TextView>(R.id.titleText) } ?: error("not back on top-up")
        // The title text is the failure message, and the wait passes only once the title contains
        // the new balance.
        assertTrue(back.text.toString(), d.waitFor { back.text.contains("${before + 520}").takeIf { it } } == true)
    }

    @Test
    fun theAgentsTabListsTheAgentsAndQqShowsTheAgentsId() = AppDriver().use { d ->
        val main = d.openTopup()
        // Tag f0 is the agents page; the wait ends at exactly two rows.
        val list = d.waitFor(30_000) {
            main.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.list_recycler)?.takeIf { it.childCount == 2 }
        } ?: error("no agents listed")
        val first = list.row(0)
        assertEquals("金币代理小王", first.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("金币代理小李", list.row(1).findViewById<TextView>(R.id.tvName).text.toString())
        // The QQ button opens the agent dialog in the page's own child fragment manager and copies
        // the id.
        first.findViewById<View>(R.id.ivQq).performClick()
        val dialog = d.waitFor { main.childFragmentManager.findFragmentByTag("f0")!!.childFragmentManager.fragments.filterIsInstance<AgentDialogFragment>().firstOrNull()?.view }
            ?: error("no agent dialog")
        assertEquals("10086001", dialog.findViewById<TextView>(R.id.tvAgentId).text.toString())
        // The clipboard must hold the same id that the dialog shows.
        assertEquals("10086001", (d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // uCrop decodes, turns and cuts the picture for real
    fun theHistoryListsTheTopupsAndAScreenshotFromTheGalleryReachesTheServer() = AppDriver().use { d ->
        val account = d.backend.accounts["13800000000"] ?: d.backend.addAccount("13800000000", "secret1", "Ann")
        // The paid invoice is created first, then the unpaid one.
        val paid = d.backend.topup.invoice(account, "支付宝通道A", 100, "10").also { d.backend.topup.markPaid(it) }
        val unpaid = d.backend.topup.invoice(account, "微信通道A", 200, "20")
        val main = d.openTopup()
        main.requireView().findViewById<View>(R.id.tvTopupHistory).performClick()
        val history = d.waitFor { d.destination() as? TopupHistoryFragment } ?: error("no history screen")
        val list = d.waitFor(30_000) { history.view?.findViewById<RecyclerView>(R.id.itemList)?.takeIf { it.childCount == 2 } } ?: error("no top-ups listed")
        // The backend lists the later-created unpaid invoice first, so row 0 below is the unpaid
        // one.
        assertEquals(listOf(unpaid.id, paid.id), d.backend.topup.invoicesOf(account).map { it.id })

        // The first click on row 0 comes before the photo slot is clicked.
        list.row(0).performClick()
        d.idle()
        list.row(0).findViewById<View>(R.id.photo1).performClick()
        // The photo choice list must show exactly three entries before the gallery one is picked.
        val choice = d.waitFor { history.childFragmentManager.fragments.filterIsInstance<ListDialogFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.list)?.takeIf { it.childCount == 3 } }
            ?: error("no photo choices")
        (0 until choice.childCount).map { choice.getChildAt(it) as TextView }.first { it.text.toString() == d.app.getString(R.string.choose_from_gallery) }.performClick()
        d.idle()

        // The gallery (another app) hands back a picture; uCrop's screen, started from the history's intent,
        // turns it a quarter (its rotate control), crops it on "done" and hands back the file it wrote.
        val activity = shadowOf(d.screen)
        // The gallery is opened as a chooser, so the GET_CONTENT intent is wrapped in
        // EXTRA_INTENT.
        val pick = activity.nextStartedActivityForResult ?: error("the gallery was not opened")
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // ImageIO runs on the JVM, so this writes a plain 400x300 PNG without Android's encoder.
        val picture = File(d.app.cacheDir, "gallery.png").also { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", it) }
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        d.idle()
        // This is the second intent started for a result, after the gallery one.
        val crop = activity.nextStartedActivityForResult ?: error("the crop screen was not opened")
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // Robolectric does not launch started activities, so the test builds uCrop's screen from
        // its intent.
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // The crop menu item becomes visible only once the picture has loaded.
        val done = d.waitFor(30_000) { d.pass(50); cropScreen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_crop)?.takeIf { it.isVisible } }
            ?: error("the picture was not loaded")
        cropScreen.findViewById<View>(R.id.state_rotate).performClick()
        cropScreen.findViewById<View>(R.id.wrapper_rotate_by_angle).performClick()
        d.pass()
        // The crop is performed through the toolbar menu action, since there is no button to
        // click.
        cropScreen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(done.itemId, 0)
        d.waitFor(30_000) { d.pass(50); cropScreen.isFinishing.takeIf { it } } ?: error("the crop screen did not finish")
        val result = shadowOf(cropScreen).resultIntent
        val cropped = File(UCrop.getOutput(result)!!.path!!)
        // Rotating 400x300 gives 300x400, and a 4:3 frame at width 300 is 300×3/4 = 225 high.
        assertEquals(225, BitmapFactory.decodeFile(cropped.path).height)   // the 300-wide turned picture, cut to 4:3
        // The phone was turned while uCrop was open: the history is made again and gets the result.
        shadowOf(d.turn()).callOnActivityResult(crop.requestCode, shadowOf(cropScreen).resultCode, result)
        d.idle()

        val turned = d.waitFor { d.destination() as? TopupHistoryFragment } ?: error("no history screen")
        val rows = d.waitFor(30_000) { turned.view?.findViewById<RecyclerView>(R.id.itemList)?.takeIf { it.childCount == 2 } } ?: error("no top-ups listed")
        // The confirm button is polled until enabled, which is what shows the screenshot reached
        // the new history.
        val confirm = d.waitFor { rows.row(0).findViewById<View>(R.id.tvConfirm).takeIf { it.isEnabled } } ?: error("no screenshot attached")
        confirm.performClick()
        d.waitFor(30_000) { turned.childFragmentManager.fragments.filterIsInstance<TopupResultDialogFragment>().firstOrNull() } ?: error("no result dialog")
        // The uploaded bytes must equal the cropped file exactly, and only one screenshot may
        // exist.
        assertArrayEquals(cropped.readBytes(), unpaid.screenshots.single())
        assertEquals("InProgress", unpaid.status)
    }

    @Test
    fun theFirstChannelsFirstOptionIsChosenWhenThePageOpens() = AppDriver().use { d ->
        val main = d.openTopup()
        val page = d.tab(main, 1)
        val commit = page.requireView().findViewById<View>(R.id.tvCommit)
        // The commit button is enabled without any click, which shows an option was chosen when
        // the page opened.
        d.waitFor { commit.takeIf { it.isEnabled } } ?: error("no option chosen")
        commit.performClick()
        val invoice = d.waitFor { d.destination() as? TopupInvoiceFragment } ?: error("no invoice screen")
        invoice.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        // The default choice produces an invoice of 100 coins; singleOrNull keeps polling while no
        // invoice exists.
        assertEquals(100, d.waitFor(30_000) { d.backend.topup.invoicesOf(d.backend.accounts["13800000000"]!!).singleOrNull() }?.coins)
    }
}
