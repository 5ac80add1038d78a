/*
 * Drives the home screen's user search under Robolectric: three accounts are created, two of them
 * with "Lily" in their nickname, and the results are read from the paging adapter's loaded
 * snapshot. The first test follows the second result and checks the backend's follow list. The
 * second test checks that an empty keyword leaves the results alone, and that repeated searches do
 * not pile up coroutines in the view model's scope.
 */
package com.elverel.aknkaksd.presentation.module.main.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.job
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The user search of the home screen: a keyword finds users by nickname, and a result can be followed. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchUserTest {
    /**
     * The snapshot holds only loaded items; placeholders and items without an anchor summary are
     * dropped. The cast is unchecked because the adapter's item type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AppDriver.results(): List<String> = (view<RecyclerView>(AppResources.ViewIds.searchUserList).adapter as PagingDataAdapter<SearchResultWrapper, *>)
        .snapshot().mapNotNull { it?.anchorSummary?.nickname }

    /** Signed in, from the lobby's search button to the search screen, and a search for "Lily". */
    private fun AppDriver.searchLily(): List<String> {
        // Of the three nicknames, only these first two contain the keyword, in this order.
        backend.addAccount("13900000001", "secret1", "Lily Rose")
        backend.addAccount("13900000002", "secret1", "Lily May")
        backend.addAccount("13900000003", "secret1", "Bob")
        signIn()
        waitFor(30_000) { screen.findViewById<android.view.View>(AppResources.ViewIds.indexSearch) }!!.performClick()
        assertNotNull(waitFor(30_000) { destination() as? SearchUserFragment })
        type(AppResources.ViewIds.searchUserInput, "Lily")
        click(AppResources.ViewIds.searchUserSubmit)
        // orEmpty turns a timed-out wait into an empty list, so the caller's assertion fails with
        // a list instead of a null.
        return waitFor(30_000) { results().takeIf { it.isNotEmpty() } }.orEmpty()
    }

    @Test
    fun aKeywordFindsTheUsersAndFollowShowsInTheStandIn() = AppDriver().use { d ->
        assertEquals(listOf("Lily Rose", "Lily May"), d.searchLily())
        val list = d.view<RecyclerView>(AppResources.ViewIds.searchUserList)
        // Position 1 is "Lily May"; the loop waits until its view holder is bound.
        d.waitFor { list.findViewHolderForAdapterPosition(1) }!!.itemView.findViewById<android.view.View>(AppResources.ViewIds.searchItemFollow).performClick()
        val may = d.backend.accounts.getValue("13900000002")
        assertNotNull(d.waitFor(30_000) { d.backend.accounts.getValue("13800000000").follows.takeIf { may.id in it } })
    }

    @Test
    fun anEmptyKeywordStartsNoSearchAndKeepsTheResults() = AppDriver().use { d ->
        assertEquals(2, d.searchLily().size)
        d.type(AppResources.ViewIds.searchUserInput, "")
        d.click(AppResources.ViewIds.searchUserSubmit)
        // The real-time sleep gives any search the empty keyword might start time to run before
        // idle() drains the main looper.
        Thread.sleep(500)
        d.idle()
        assertEquals(listOf("Lily Rose", "Lily May"), d.results())

        // Each new keyword's pages replace the last ones; the view model keeps no earlier search.
        val scope = (d.destination() as SearchUserFragment).viewModel.viewModelScope.coroutineContext.job
        // This counts the child jobs of the view model's scope before the searches below.
        val running = scope.children.count()
        for (keyword in listOf("Bob", "Lily")) {
            d.type(AppResources.ViewIds.searchUserInput, keyword)
            d.click(AppResources.ViewIds.searchUserSubmit)
            // Every result must contain the new keyword, so leftover rows from the previous search
            // cannot end the wait.
            d.waitFor(30_000) { d.results().takeIf { r -> r.isNotEmpty() && r.all { keyword in it } } } ?: error("no results for $keyword")
        }
        // The count is unchanged after two searches, so each search does not leave a job behind.
        assertEquals(running, scope.children.count())
    }
}
