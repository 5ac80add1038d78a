/*
 * Exercises the game centre reached from the Casino tab and checks both the screens and the
 * Backend's games state. openLobby runs its setUp callback before sign-in so the first load
 * already sees the seeded data, then selects the Casino tab and returns the GameListFragment.
 * Later screens are found through gameScreen, the primary fragment of the lobby's parent
 * NavHostFragment, and views through find, text, type and first. openWithdraw comes first, filling
 * in the amount, and confirmPassword then answers the password dialog. Every test runs at the
 * fixed w360dp-h800dp screen size.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaDialogFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameAdapter
import com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingCategoryFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawPasswordDialog
import com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryFragment
import com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method.PaymentMethodFragment
import com.elverel.aknkaksd.presentation.module.main.index.IndexFragment
import com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainFragment
import com.example.live.spring.R
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Backend
import standin.Backend.map

/** The game centre of the Casino tab, as a signed-in user goes through it against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
class GameCentreTest {
    @Test
    fun lobbyShowsTheWalletAndTheGamesByCategory() = AppDriver().use { d ->
        val lobby = d.openLobby { d.backend.games.wallet(it).balance = BigDecimal("500") }
        // The balance reads "--" until the wallet loads; the Backend's 500 is then shown with two
        // decimals as 500.00.
        assertEquals("500.00", d.waitFor(20_000) { lobby.text(R.id.tvBalance).takeIf { it != "--" } })
        val tabs = lobby.find<RecyclerView>(R.id.tabRecycler)
        // The category labels are read from the laid-out rows of tabRecycler, so only attached
        // rows count.
        assertEquals(listOf("Slots", "Cards"), d.waitFor { (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }.takeIf { it.isNotEmpty() } })
        assertEquals(listOf("Lucky Fruit", "Gold Rush"), d.waitFor { lobby.gamesShown() }!!.map { it.name })

        lobby.find<View>(R.id.tvTransfer).performClick()
        // The transfer link is a fixed host with the signed-in user's token as the query value,
        // read from the url extra of the started Intent.
        assertEquals("https://api.gamecenter.example/home/static/web/app/fan-page/exchange?token=${d.store.token()}", d.startedUrl())
        // The support tap needs the help URL to be loaded first, so this waits for the view
        // model's value.
        d.waitFor { lobby.viewModel.getHelpUrl().value }
        lobby.find<View>(R.id.tvToolbarSupport).performClick()
        // The help page is the Backend's base URL plus lang and ver parameters.
        assertEquals("${d.backend.url()}help?lang=en&ver=1.17.1", d.startedUrl())
        lobby.find<View>(R.id.tvDeposit).performClick()
        assertTrue(d.follow() && d.destination() is TopupMainFragment)
    }

    @Test
    fun openingAGameLoadsTheUrlTheStandInReturns() = AppDriver().use { d ->
        val lobby = d.openLobby()
        // A tap on the first game row; the URL check below expects game=1 for it.
        d.waitFor { lobby.gamesList()?.getChildAt(0) }!!.performClick()
        val game = d.waitFor { d.gameScreen(lobby) as? GameWebViewFragment }!!
        val url = shadowOf(game.find<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith("${d.backend.url()}game/play?game=1&token="))
        // Tapping the title leads to the top-up screen inside the same navigation host.
        game.find<View>(R.id.web_title_text).performClick()
        assertTrue(d.waitFor { d.gameScreen(lobby) as? TopupMainFragment } != null)
    }

    @Test
    fun todaysBettingHistoryListsTodaysBetsOfAVendorOnly() = AppDriver().use { d ->
        val lobby = d.openLobby {
            // One bet is placed at 00:01 today and one a day earlier; only the first falls on
            // today, so the vendor row below shows a count of 1.
            d.backend.games.bet(it, "v1", "Lucky Fruit", "20", "-5", LocalDateTime.now().withHour(0).withMinute(1))
            d.backend.games.bet(it, "v1", "Gold Rush", "30", "12", LocalDateTime.now().minusDays(1))
        }
        lobby.find<View>(R.id.tvHistory).performClick()
        val history = d.waitFor { d.gameScreen(lobby) as? MainHistoryVendorFragment }!!
        // Each page of the history pager carries root_position; 0 is taken as today's page, and
        // its view must be non-null so the page has laid out.
        val today = d.waitFor { history.childFragmentManager.fragments.firstOrNull { it.requireArguments().getInt("root_position") == 0 && it.view != null } }!!
        val vendor = d.waitFor { today.find<RecyclerView>(R.id.recycler).getChildAt(0) }!!
        assertEquals("Star Games", vendor.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("1", vendor.findViewById<TextView>(R.id.tvBetCount).text.toString())
        vendor.performClick()
        val details = d.waitFor { d.gameScreen(lobby) as? BettingCategoryFragment }!!
        val bets = details.find<RecyclerView>(R.id.recycler)
        d.waitFor { bets.getChildAt(0) }
        // Only Lucky Fruit, today's bet, is listed for the vendor.
        assertEquals(listOf("Lucky Fruit"), (0 until bets.childCount).map { bets.getChildAt(it).findViewById<TextView>(R.id.tvGameName).text.toString() })
    }

    @Test
    fun bindingACardNeedsTheCaptchaThenTheSmsCode() = AppDriver().use { d ->
        lateinit var account: Backend.Account
        // The lateinit account is filled in by the setUp callback before sign-in, so it is known
        // for the Backend lookups below.
        val lobby = d.openLobby { account = it }
        lobby.find<View>(R.id.tvWithdraw).performClick()
        d.waitFor { d.gameScreen(lobby) as? WithdrawFragment }!!.find<View>(R.id.tvSelectCard).performClick()
        val form = d.waitFor { d.gameScreen(lobby) as? PaymentMethodFragment }!!
        form.type(R.id.editorFirstInput, "Ann Lee")
        form.type(R.id.editorSecondInput, "6222000011112222")
        form.type(R.id.editorThirdInput, "Bank of Test")
        form.type(R.id.editorFourthInput, "1 Main St")
        // Tapping editorCaptionFour brings up the captcha dialog before any SMS is sent.
        form.find<View>(R.id.editorCaptionFour).performClick()
        val captcha = d.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        // No SMS code exists yet, which shows that the captcha comes first.
        assertNull(d.backend.games.smsCode(account.username))
        // The answer is the captcha the Backend showed this account, typed into the first EditText
        // found in the dialog's view tree.
        captcha.window!!.decorView.first<EditText>()!!.setText(d.waitFor { d.backend.games.captchaShownTo(account) })
        captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sms = d.waitFor { d.backend.games.smsCode(account.username) }!!
        form.type(R.id.ev_code, sms)
        // Submitting the form returns the app to the withdraw screen.
        form.find<View>(R.id.detailText).performClick()
        val withdraw = d.waitFor { d.gameScreen(lobby) as? WithdrawFragment }!!
        // The Backend stores the card number that was typed, and single also proves that only one
        // method was added.
        assertEquals("6222000011112222", d.backend.games.wallet(account).methods.single()["card_number"])
        // The withdraw screen shows the bank name and the card number on two lines.
        assertEquals("Bank of Test\n6222000011112222", withdraw.text(R.id.tvPaymentCard))
    }

    @Test
    fun aCaptchaOpenWhileThePhoneTurnsClosesAndTheGameCentreStays() = AppDriver().use { d ->
        val lobby = d.openLobby()
        lobby.find<View>(R.id.tvWithdraw).performClick()
        d.waitFor { d.gameScreen(lobby) as? WithdrawFragment }!!.find<View>(R.id.tvSelectCard).performClick()
        d.waitFor { d.gameScreen(lobby) as? PaymentMethodFragment }!!.find<View>(R.id.editorCaptionFour).performClick()
        d.waitFor { d.fragments().firstOrNull { it is CaptchaDialogFragment } }!!
        d.turn()
        // After the turn, the lobby must be back in the fragment tree and the captcha dialog gone.
        assertTrue(d.waitFor { d.fragments().takeIf { all -> all.any { it is GameListFragment } && all.none { it is CaptchaDialogFragment } } } != null)
    }

    @Test
    fun aWithdrawWithThePasswordLowersTheWalletAndCancellingItRestoresIt() = AppDriver().use { d ->
        lateinit var wallet: standin.GameRoutes.Wallet
        // The wallet starts with 500 and one bound card but no password, so the first confirm sets
        // one.
        val lobby = d.openLobby { wallet = d.backend.games.wallet(it).apply { balance = BigDecimal("500"); methods.add(card()) } }
        // Withdrawing 150 from 500 should leave 350, which is checked below.
        val withdraw = d.openWithdraw(lobby, "150")
        // First use: a password too short is refused and the dialog stays; it then asks for a new password twice and sets it.
        withdraw.confirmPassword(d, "654321", "654321", tooShort = "12345")
        // The app learns that the password is set from the reply; the next entry then verifies it.
        assertEquals(true, d.waitFor { withdraw.viewModel.walletDetails.value?.isPasswordSet?.takeIf { it } })
        // The Backend stores the password that was entered twice in the dialog.
        assertEquals("654321", wallet.password)
        withdraw.confirmPassword(d, "654321")
        // The wait ends once the balance differs from 500; compareTo ignores scale, so 500 and
        // 500.00 count as equal.
        assertEquals(BigDecimal("350"), d.waitFor { wallet.balance.takeIf { it.compareTo(BigDecimal("500")) != 0 } })

        withdraw.find<View>(R.id.tvToolbarHistory).performClick()
        val history = d.waitFor { d.gameScreen(lobby) as? WithdrawHistoryFragment }!!
        val row = d.waitFor { history.find<RecyclerView>(R.id.list).getChildAt(0) }!!
        // The first history row's label carries the requested amount as 150.0.
        assertEquals("提现150.0元", row.findViewById<TextView>(R.id.textPairFirst).text.toString())
        // Tapping textPairSecond cancels the withdrawal, and the Backend returns the 150, taking
        // 350 back to 500.
        row.findViewById<View>(R.id.textPairSecond).performClick()
        assertEquals(BigDecimal("500"), d.waitFor { wallet.balance.takeIf { it.compareTo(BigDecimal("350")) != 0 } })
        // status reads the row again on every call, since the list rebinds after the cancel.
        val status = { history.find<RecyclerView>(R.id.list).getChildAt(0).findViewById<TextView>(R.id.textPairFifth).text.toString() }
        // If the wait ends with null, the current status is compared instead, so the failure shows
        // what the row actually says.
        assertEquals("主动取消", d.waitFor { status().takeIf { it == "主动取消" } } ?: status())
    }

    @Test
    fun anAmountUnderTheMinimumIsRefusedBeforeAnyRequest() = AppDriver().use { d ->
        lateinit var wallet: standin.GameRoutes.Wallet
        // The password is already set, so a single entry is enough.
        val lobby = d.openLobby { wallet = d.backend.games.wallet(it).apply { balance = BigDecimal("500"); password = "654321"; methods.add(card()) } }
        d.openWithdraw(lobby, "50").confirmPassword(d, "654321")
        // The amount of 50 is refused with a toast; the balance and the withdrawals list stay
        // unchanged, so no withdrawal reached the Backend.
        assertEquals("请求提款金额太小", d.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(BigDecimal("500"), wallet.balance)
        assertTrue(wallet.withdrawals.isEmpty())
    }

    /**
     * A bound bank card in the map form the Backend keeps, with an empty alipay_id.
     */
    private fun card() = map("id", 7L, "type", "1", "real_name", "Ann Lee", "alipay_id", "", "card_number", "6222000011112222",
        "bank_name", "Bank of Test", "address", "1 Main St")

    /** Signs in (the stand-in's state set up first by [setUp]) and opens the Casino tab of the home screen's lobby. */
    private fun AppDriver.openLobby(setUp: (Backend.Account) -> Unit = {}): GameListFragment {
        // gc is set to true in the home lobby config before sign-in, so the first home load
        // already has it.
        backend.home.lobby = map("gc", true)
        // The account is reused if the test already added it, otherwise created, so callers may
        // seed other data first.
        val account = backend.accounts["13800000000"] ?: backend.addAccount("13800000000", "secret1", "Ann")
        setUp(account)
        signIn()
        val index = waitFor { fragments().filterIsInstance<IndexFragment>().firstOrNull { it.view != null } }!!
        val tabs = index.find<TabLayout>(AppResources.ViewIds.indexTabLayout)
        // The tab is matched by the app's own tab_casino string, and the wait covers tabs that are
        // added late.
        waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == app.getString(R.string.tab_casino) } }!!.select()
        // Only a lobby whose view exists is returned, because find relies on requireView.
        return waitFor(20_000) { fragments().filterIsInstance<GameListFragment>().firstOrNull { it.view != null } }!!
    }

    private fun AppDriver.openWithdraw(lobby: GameListFragment, amount: String): WithdrawFragment {
        lobby.find<View>(R.id.tvWithdraw).performClick()
        // Ready once the wallet, the limits and the selected payment method have loaded.
        val withdraw = waitFor { (gameScreen(lobby) as? WithdrawFragment)?.takeIf { it.find<View>(R.id.tvRequestWithdraw).visibility == View.VISIBLE
            && it.text(R.id.tvAmountRange).isNotEmpty() && it.text(R.id.tvBalance) != "--" } }!!
        withdraw.type(R.id.evWithdrawAmount, amount)
        return withdraw
    }

    /** Taps "withdraw now" and answers the password dialog (a second entry sets the password on first use). */
    private fun WithdrawFragment.confirmPassword(d: AppDriver, password: String, repeat: String? = null, tooShort: String? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // taps closer than 500 ms are dropped
        find<View>(R.id.tvRequestWithdraw).performClick()
        val dialog = d.waitFor { childFragmentManager.fragments.filterIsInstance<WithdrawPasswordDialog>().firstOrNull { it.view != null } }!!
        // With tooShort, a short password is submitted first, and the dialog must still be added
        // so the entry can be corrected.
        tooShort?.let {
            dialog.type(R.id.formFirstInput, it)
            dialog.find<View>(R.id.infoText).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue("a refused password can be corrected", dialog.isAdded)
        }
        dialog.type(R.id.formFirstInput, password)
        // The second field is filled only when a new password is being set.
        repeat?.let { dialog.type(R.id.formSecondInput, it) }
        dialog.find<View>(R.id.infoText).performClick()
        // The helper is done once no WithdrawPasswordDialog remains among the child fragments.
        d.waitFor { childFragmentManager.fragments.none { it is WithdrawPasswordDialog }.takeIf { it } }
    }

    /**
     * Lists every fragment of the current activity, children included, depth-first.
     */
    private fun AppDriver.fragments(): List<Fragment> = all((screen as FragmentActivity).supportFragmentManager)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The screen the game centre's navigation host shows. */
    private fun AppDriver.gameScreen(lobby: GameListFragment): Fragment? =
        (lobby.parentFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment?.also { idle() }

    /** The URL of the in-app web page the last tap started. */
    private fun AppDriver.startedUrl(): String? = waitFor { shadowOf(app).nextStartedActivity }?.getStringExtra("url")

    /**
     * The games list sits in the first page of the ViewPager2, whose internal RecyclerView is
     * child 0; the first RecyclerView inside that page is the list, or null until the page is laid
     * out.
     */
    private fun GameListFragment.gamesList(): RecyclerView? =
        ((find<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).getChildAt(0) as? ViewGroup)?.first<RecyclerView>()

    /**
     * Null while the adapter's list is empty, so waitFor keeps waiting.
     */
    private fun GameListFragment.gamesShown() = (gamesList()?.adapter as? GameAdapter)?.currentList?.takeIf { it.isNotEmpty() }

    /**
     * Throws if the fragment has no view yet.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()

    private fun Fragment.type(id: Int, text: String) = find<EditText>(id).setText(text)

    private inline fun <reified T : View> View.first(): T? = first(T::class.java)

    /**
     * Depth-first search: returns this view if it has the type, otherwise the first match among
     * its children in order, or null if there is none.
     */
    private fun <T : View> View.first(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(type) } }
}
