/*
 * Binds paged RankItem rows to the item_rank layout. Each bind fills the place, avatar, name,
 * coins and action label from one item, and sends taps on the action view and on the whole row to
 * the two constructor callbacks.
 */
package com.elverel.aknkaksd.presentation.module.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.bean.isGameRank
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.loadImage
import com.example.live.spring.R

/**
 * Rows of a rank page: place, avatar, name, coins and an action (follow / unfollow, or the game rank
 * for a game row). The first [highlighted] places are coloured as the podium's.
 */
class RankDataAdapter(
    private val sourceFactory: SourceFactory,
    private val highlighted: Int,
    private val onAction: (RankItem) -> Unit,
    private val onClick: (RankItem) -> Unit,
) : PagingDataAdapter<RankItem, RankDataAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val position: TextView = view.findViewById(R.id.rankItemPosition)
        val avatar: ImageView = view.findViewById(R.id.rankItemAvatar)
        val name: TextView = view.findViewById(R.id.rankItemName)
        val coins: TextView = view.findViewById(R.id.rankItemCoins)
        val action: TextView = view.findViewById(R.id.rankItemAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_rank, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item, such as a placeholder not loaded yet, returns early and leaves the holder
        // showing whatever it held before.
        val item = getItem(position) ?: return
        // The item's rankPosition wins; without it the place is the 1-based adapter position, so
        // position 0 shows 1.
        val place = item.rankPosition ?: position + 1
        holder.position.text = place.toString()
        // With highlighted = 3, places 1 to 3 get the highlight colour and place 4 gets the normal
        // one.
        holder.position.setTextColor(ContextCompat.getColor(holder.itemView.context,
            if (place <= highlighted) R.color.rank_tab_text_highlight else R.color.rank_tab_text_normal))
        holder.avatar.loadImage(sourceFactory.resolveUrl(item.avatar), R.drawable.ic_default_avatar)
        // A game-rank row with a game name reads "nickname · game"; any other row shows just the
        // nickname.
        holder.name.text = item.gameName?.takeIf { item.isGameRank }?.let { "${item.nickname} · $it" } ?: item.nickname
        holder.coins.text = item.coin.toString()
        // Game rows show the play label whatever their follow state, and a null isFollowed counts
        // as not followed.
        holder.action.setText(when {
            item.isGameRank -> R.string.rank_play
            item.isFollowed == true -> R.string.rank_unfollow
            else -> R.string.rank_follow
        })
        holder.action.setOnClickListener { onAction(item) }
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<RankItem>() {
        /**
         * The game name is part of the key, so one user can appear as separate rows for different
         * games.
         */
        override fun areItemsTheSame(a: RankItem, b: RankItem) = a.userId == b.userId && a.gameName == b.gameName
        override fun areContentsTheSame(a: RankItem, b: RankItem) = a == b
    }
}
