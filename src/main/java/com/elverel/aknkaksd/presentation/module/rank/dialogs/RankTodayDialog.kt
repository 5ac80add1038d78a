/*
 * Shows a paged ranking in a dialog whose rows are plain TextViews. A rank type given to
 * newInstance is pushed into the view model's rankType flow once the view exists, and the paging
 * flow is collected into the adapter. A row tap follows or unfollows by the row's flag, a Refresh
 * event reloads the adapter, and an empty list shows the empty text.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.module.rank.RankType
import com.elverel.aknkaksd.util.MysteryUtil
import com.elverel.aknkaksd.util.collectFlow
import javax.inject.Inject

/** Today's ranking as a dialog; a row tap follows or unfollows that user. */
class RankTodayDialog : HiltBaseRankDialog<RecyclerBinding, RankTodayViewModel.Event>() {

    @Inject lateinit var mysteryUtil: MysteryUtil
    @Inject lateinit var sourceFactory: SourceFactory

    /**
     * This is set only by newInstance and is not kept in arguments, so a dialog recreated by the
     * system has null here and leaves the view model's rank type as it was.
     */
    private var rankType: RankType? = null
    private val viewModel: RankTodayViewModel by viewModels()
    override val uiState get() = viewModel
    /**
     * A null isFollowed counts as not followed, so tapping that row follows the user.
     */
    private val adapter = RankTodayAdapter { item ->
        if (item.isFollowed == true) viewModel.unfollow(item.userId) else viewModel.follow(item.userId)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onEvent(event: RankTodayViewModel.Event) {
        when (event) {
            RankTodayViewModel.Event.Refresh -> adapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rankType?.let { viewModel.rankType.value = it }
        with(requireBinding()) {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            // Checked after every page update, so the empty text shows whenever an update leaves
            // the list with no items.
            adapter.addOnPagesUpdatedListener { emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE }
        }
        collectFlow(viewModel.pagingData) { adapter.submitData(it) }
    }

    private class RankTodayAdapter(private val onClick: (RankItem) -> Unit) :
        PagingDataAdapter<RankItem, RecyclerView.ViewHolder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each row shows the item's rank, or the 1-based position when rank is null, followed
            // by nickname and coins.
            val item = getItem(position) ?: return
            (holder.itemView as TextView).text = "${item.rank ?: position + 1}  ${item.nickname}  ${item.coin}"
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<RankItem>() {
        /**
         * Rows are keyed on user id alone, so two rows for one user would count as the same item.
         */
        override fun areItemsTheSame(a: RankItem, b: RankItem) = a.userId == b.userId
        override fun areContentsTheSame(a: RankItem, b: RankItem) = a == b
    }

    companion object {
        /** A null [rankType] shows the default (first) rank type. */
        @JvmStatic
        fun newInstance(rankType: RankType?) = RankTodayDialog().also { it.rankType = rankType }
    }
}
