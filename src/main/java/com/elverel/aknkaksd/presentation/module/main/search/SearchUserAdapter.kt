/*
 * Binds paged search results to rows whose layout and view ids come from AppResources. Each row's
 * avatar path is resolved to a full URL through SourceFactory, and the follow label follows
 * isFollowed. Taps go back to the owner: onOpen gets the item, and onFollow gets the item and its
 * current adapter position, so the owner can change the item and refresh that one row.
 */
package com.elverel.aknkaksd.presentation.module.main.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.ImageLoader

/** Search results: avatar, nickname, id and the follow button; a tap on the row opens the user's profile. */
class SearchUserAdapter(
    private val sourceFactory: SourceFactory,
    private val onOpen: (SearchResultWrapper) -> Unit,
    private val onFollow: (SearchResultWrapper, Int) -> Unit,
) : PagingDataAdapter<SearchResultWrapper, SearchUserAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(AppResources.ViewIds.searchItemAvatar)
        val name: TextView = view.findViewById(AppResources.ViewIds.searchItemName)
        val id: TextView = view.findViewById(AppResources.ViewIds.searchItemId)
        val follow: Button = view.findViewById(AppResources.ViewIds.searchItemFollow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.search_user_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // PagingDataAdapter returns null for placeholder rows not loaded yet; such a row is left
        // as it was.
        val item = getItem(position) ?: return
        val user = item.anchorSummary
        // An empty avatar path passes null to the loader instead of a URL.
        ImageLoader.loadWithDefaultPlaceholder(holder.avatar, user.avatar.takeIf { it.isNotEmpty() }?.let { sourceFactory.resolveUrl(it) })
        holder.name.text = user.nickname
        holder.id.text = holder.itemView.context.getString(AppResources.StringRes.search_user_id, user.id)
        holder.follow.setText(if (item.isFollowed) AppResources.StringRes.search_user_following else AppResources.StringRes.search_user_follow)
        // The position is read at click time rather than captured at bind time, so it follows rows
        // that moved since binding. It is RecyclerView.NO_POSITION (-1) if the row has been
        // removed.
        holder.follow.setOnClickListener { onFollow(item, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { onOpen(item) }
    }

    private object Diff : DiffUtil.ItemCallback<SearchResultWrapper>() {
        /**
         * Rows match by user id and compare contents with equals, so a new list with a changed
         * follow state rebinds the row.
         */
        override fun areItemsTheSame(a: SearchResultWrapper, b: SearchResultWrapper) = a.anchorSummary.id == b.anchorSummary.id
        override fun areContentsTheSame(a: SearchResultWrapper, b: SearchResultWrapper) = a == b
    }
}
