/*
 * Lets the user pick one of six peerage tiers in a horizontal list and then open a source page for
 * it. Prices come from LocalDataManager and are ordered by PeerageComparator. They are paired with
 * fixed titles and icons in a LiveData list that the adapter observes. A tap goes from the adapter
 * to selectPeerage, which updates the header, subtitle and footer and posts a copy of the list
 * with at most one item selected. The footer click reads the selection back from that LiveData,
 * logs an analytics event and opens the page. Pausing clears the selection.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.data.events.Screen
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.openSourcePage
import com.elverel.aknkaksd.util.throttleClick
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RecyclerTextBinding
import javax.inject.Inject

@AndroidEntryPoint
class GiftPeerageFragment : GiftPeerageFragmentBase() {

    @Inject
    lateinit var localDataManager: LocalDataManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var sourceFactory: SourceFactory

    var binding: RecyclerTextBinding? = null
    /**
     * Throws if read before onCreateView has set binding.
     */
    val requireBinding: RecyclerTextBinding
        get() = binding!!

    /**
     * These keys must match the ones newInstance writes. Reading them lazily means
     * requireArguments is only called once the fragment exists.
     */
    private val anchorId: String? by lazy { requireArguments().getString("anchor_id") }
    private val isKeyWatcher: Boolean by lazy { requireArguments().getBoolean("key_watcher") }

    lateinit var adapter: GiftPeerageAdapter

    /**
     * Starts empty and serves as the single source of the displayed list, including which item is
     * selected.
     */
    private val peerageLiveData = MutableLiveData<List<GiftPeerage>>(emptyList())

    private fun populatePeerages() {
        // The prices are sorted by descending peerage id, so title1 gets the price with the
        // highest id. If only four prices exist, titles 5 and 6 fall back to 0. A null result from
        // peeragePrices gives all six a price of 0.
        val prices = localDataManager.peeragePrices()?.sortedWith(PeerageComparator())?.map { it.price.toInt() } ?: emptyList()
        // Shown from the highest peerage to the lowest
        peerageLiveData.value = listOf(
            GiftPeerage(
                R.string.peerageTitle1,
                R.drawable.peerageIcon1,
                prices.getOrElse(0) { 0 }
            ),
            GiftPeerage(
                R.string.peerageTitle2,
                R.drawable.peerageIcon2,
                prices.getOrElse(1) { 0 }
            ),
            GiftPeerage(
                R.string.peerageTitle3,
                R.drawable.peerageIcon3,
                prices.getOrElse(2) { 0 }
            ),
            GiftPeerage(
                R.string.peerageTitle4,
                R.drawable.peerageIcon4,
                prices.getOrElse(3) { 0 }
            ),
            GiftPeerage(
                R.string.peerageTitle5,
                R.drawable.peerageIcon5,
                prices.getOrElse(4) { 0 }
            ),
            GiftPeerage(
                R.string.peerageTitle6,
                R.drawable.peerageIcon6,
                prices.getOrElse(5) { 0 }
            )
        ).reversed()
    }

    private fun setupViews() {
        with(requireBinding) {
            itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            itemList.setHasFixedSize(true)
            // With no animator, a selection change redraws rows at once instead of running the
            // default change animation on two rows.
            itemList.itemAnimator = null
            adapter = GiftPeerageAdapter { peerage ->
                selectPeerage(peerage)
            }
            itemList.adapter = adapter
            populatePeerages()
            // LiveData hands the value already set by populatePeerages to this observer once the
            // view lifecycle is started, so the first list needs no separate submit.
            peerageLiveData.observe(viewLifecycleOwner) {
                this@GiftPeerageFragment.adapter.submitList(it)
            }

            footerText.throttleClick {
                peerageLiveData.run {
                    // The footer is only enabled while an item is selected, and this lookup skips
                    // the click if nothing is marked as selected.
                    peerageLiveData.value?.firstOrNull { it.selected }?.let { peerage ->
                        val label = getString(peerage.title)
                        analytics.trackSuccess(EventSignature.APP_BUY_VIP, label, Screen.StreamingRoom.id, anchorId)
                        requireActivity().openSourcePage(
                            sourceFactory = sourceFactory,
                            anchorId = anchorId.takeIf { isKeyWatcher }
                        )
                    }
                }
            }
        }
    }

    /**
     * A null argument clears the selection and hides the header and subtitle.
     */
    private fun selectPeerage(peerage: GiftPeerage?) {
        with(requireBinding) {
            subtitleText.isVisible = peerage != null
            subtitleText.text = peerage?.price?.toString()

            headerText.isVisible = peerage != null
            footerText.isEnabled = peerage != null
        }

        // Matching uses data-class equality on all four fields. The tapped item arrives with
        // selected false, so it equals its own list entry. An earlier pick has selected true,
        // matches nothing, and ends up cleared.
        peerageLiveData.value = peerageLiveData.value?.map {
            it.copy(selected = it == peerage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerTextBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops any pending pick, so the footer starts disabled on return.
        this.selectPeerage(null)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackClick(Screen.GiftPanel.id, Screen.GiftPanel.Action.VipPanel, getString(R.string.vipPanelLabel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupViews()
    }

    companion object {
        /**
         * Both values travel as fragment arguments, so they survive the fragment being recreated.
         */
        fun newInstance(anchorId: String, isKeyWatcher: Boolean) = GiftPeerageFragment().apply {
            arguments = bundleOf(
                "anchor_id" to anchorId,
                "key_watcher" to isKeyWatcher
            )
        }
    }
}
