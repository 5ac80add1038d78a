/*
 * Shows the room's ranking as a paged list. showSeatRank puts the anchor and room ids in the
 * arguments and shows the dialog. onViewCreated wires the list and the empty text, then collects
 * the view model's pagingData into the adapter, whose page updates toggle the empty text.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The room's seat (contribution) ranking: its givers from the most to the least coins. */
@AndroidEntryPoint
class RoomSeatRankDialog : RoomSeatRankDialogBase<RecyclerBinding, RoomSeatRankViewModel.Event>() {

    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var sourceFactory: SourceFactory

    private val viewModel: RoomSeatRankViewModel by viewModels()
    override val uiState get() = viewModel
    /**
     * The adapter is built with the dialog, not with the view, so the same adapter is reattached
     * when the view is made again.
     */
    val adapter = SeatRankAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onEvent(event: RoomSeatRankViewModel.Event) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            // Runs after each page update. With no rows, for example a room with no givers, the
            // empty text shows; otherwise it hides.
            adapter.addOnPagesUpdatedListener { emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE }
        }
        collectFlow(viewModel.pagingData) { adapter.submitData(it) }
    }

    class SeatRankAdapter : PagingDataAdapter<RankItem, RecyclerView.ViewHolder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        /**
         * Without a rank, the row number is the position plus one: the first row (position 0)
         * shows "1  name  coin".
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null item is a placeholder for a page not loaded yet; the row is left as it is.
            val item = getItem(position) ?: return
            (holder.itemView as TextView).text = "${item.rank ?: position + 1}  ${item.nickname}  ${item.coin}"
        }
    }

    private object Diff : DiffUtil.ItemCallback<RankItem>() {
        /**
         * Rows are matched by user id and rebound when any field differs.
         */
        override fun areItemsTheSame(a: RankItem, b: RankItem) = a.userId == b.userId
        override fun areContentsTheSame(a: RankItem, b: RankItem) = a == b
    }

    companion object {
        fun FragmentManager.showSeatRank(anchorId: String, roomId: String) = RoomSeatRankDialog().apply {
            arguments = bundleOf(RoomSeatRankKeys.ANCHOR_ID_KEY to anchorId, RoomSeatRankKeys.ROOM_ID_KEY to roomId)
        }.show(this, null)
    }
}
