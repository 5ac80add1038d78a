/*
 * Maps bottom tab positions to icons and rank page types, based on how many of four base tabs
 * remain after menu filtering. buildTitles must run first: it stores the list it passes to
 * filterMenuItems as removedItems, and visibleCount subtracts that list's size from four. Calling
 * visibleCount, resolveIcon or lastIndex earlier throws, because the lateinit field is still
 * unset. The extra-tab flag and the vegan setting are read from LocalDataManager on each call.
 */
package com.elverel.aknkaksd.presentation.ui.main

import android.content.Context
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.module.rank.RankType
import com.elverel.aknkaksd.util.extentions.filterMenuItems
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TabManager @Inject constructor(
    private val context: Context,
    private val localDataManager: LocalDataManager
) {

    /**
     * Set only by buildTitles; every later count depends on the size this list has when it is
     * read.
     */
    private lateinit var removedItems: List<String>

    fun resolveIcon(index: Int): Int {
        val last = visibleCount() - 1
        // Branches are tested in order, so when last is 0, 1 or 2 the fixed icon wins. For
        // example, with 4 visible tabs, index 3 gets the last icon and index 4 gets the fallback
        // value.
        return when (index) {
            0 -> AppResources.DrawableIds.tabIconFirst
            1 -> AppResources.DrawableIds.tabIconFirst
            2 -> AppResources.DrawableIds.tabIconThird
            last -> AppResources.DrawableIds.tabIconLast
            else -> AppResources.ColorRes2.tabIconFallback
        }
    }

    fun buildTitles(): Array<String> {
        val items = ArrayList<String>()
        removedItems = items
        return filterMenuItems(context, localDataManager, items)
    }

    /**
     * With the extra tab off this returns -1, which no tab index matches, so createRankPage never
     * picks the last-tab pages. When it is on and 3 tabs are visible, this returns 2.
     */
    fun lastIndex() = if (isOn()) visibleCount() - 1 else -1

    /**
     * For example, one entry in removedItems gives 3 visible tabs.
     */
    fun visibleCount() = 4 - removedItems.size

    fun isOn(): Boolean = localDataManager.extraTabEnabled().value

    fun createRankPage(tabIndex: Int, rankIndex: Int): RankType {
        val last = lastIndex()
        return when (tabIndex) {
            0 -> when (rankIndex) {
                0 -> RankType.FirstPage()
                1 -> RankType.SecondPage()
                2 -> RankType.ThirdPage()
                else -> RankType.OtherPage()
            }
            // The second tab switches to the Alt pages when shouldShowVegan is true; otherwise it
            // uses the same pages as the other tabs, built with argument 2.
            1 -> if(shouldShowVegan()){
                when (rankIndex) {
                    0 -> RankType.AltFirstPage()
                    1 -> RankType.AltSecondPage()
                    2 -> RankType.AltThirdPage()
                    else -> RankType.AltOtherPage()
                }
            } else {
                when (rankIndex) {
                    0 -> RankType.FirstPage(2)
                    1 -> RankType.SecondPage(2)
                    2 -> RankType.ThirdPage(2)
                    else -> RankType.OtherPage(2)
                }
            }

            // Reached only for a tab other than 0 or 1 that equals lastIndex. For example, with
            // the extra tab on and 3 visible tabs, tab 2 gets the LastTab pages.
            last -> when (rankIndex) {
                0 -> RankType.LastTabFirstPage()
                1 -> RankType.LastTabSecondPage()
                2 -> RankType.LastTabThirdPage()
                else -> RankType.LastTabOtherPage()
            }
            else -> when (rankIndex) {
                0 -> RankType.FirstPage(2)
                1 -> RankType.SecondPage(2)
                2 -> RankType.ThirdPage(2)
                else -> RankType.OtherPage(2)
            }
        }
    }

    /** 通过config控制vegan开关 */
    fun shouldShowVegan(): Boolean {
        val config = localDataManager.lobbyConfig()
        // The result is true when the lobby config sets vegan to false. Otherwise it is true only
        // when a hall config exists and its isShowVegan is false. A missing lobby config together
        // with a missing hall gives false.
        if (config == null || config.vegan != false) {
            val hall = localDataManager.configBean()?.hall
            if (hall == null || hall.isShowVegan) return false
        }
        return true
    }
}
