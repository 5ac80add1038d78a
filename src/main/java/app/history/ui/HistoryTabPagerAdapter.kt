package app.history.ui

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.im.freechat.ui.chat.history.HistoryTab
import com.im.freechat.ui.chat.history.HistoryTabFragment

/**
 * The [HistoryTabPagerAdapter] is responsible for managing the history tabs of the history fragment
 * using the [HistoryTabFragment] as the fragment for each of the list entries (i.e. each tab)
 *
 * You can pass a list of [HistoryTab]s which should be excluded from the history tabs.
 */
class HistoryTabPagerAdapter(
    private val hostFragment: Fragment,
    excludedTabs: List<HistoryTab> = emptyList(),
) : FragmentStateAdapter(hostFragment) {

    /**
     * Tabs managed by this adapter
     */
    private val tabs = HistoryTab.values().toList() - excludedTabs

    /**
     * Fragment cache for created history tab fragments
     */
    private val fragmentCache = SparseArray<HistoryTabFragment>()

    /**
     * Returns the [HistoryTabFragment] for the given [tab]
     */
    fun fragmentFor(tab: HistoryTab): HistoryTabFragment? {
        // Positions index the filtered tabs list, not the enum order. Returns null when the tab is
        // excluded (indexOf gives -1) or when its fragment has not been created yet.
        return fragmentCache[tabs.indexOf(tab)]
    }

    /**
     * @see FragmentStateAdapter.createFragment
     */
    override fun createFragment(position: Int): Fragment {
        // Each created fragment is cached under its position so fragmentFor can reach it. A later
        // creation at the same position replaces the entry.
        return HistoryTabFragment
            .newInstance(tabs[position])
            .also { fragment -> fragmentCache.append(position, fragment) }
    }

    /**
     * @see FragmentStateAdapter.getItemCount
     */
    override fun getItemCount(): Int = tabs.size

    /**
     * Returns the localized title for the given [position]
     */
    fun getPageTitle(position: Int): CharSequence {
        return hostFragment.resources.getString(tabs[position].resId)
    }
}
