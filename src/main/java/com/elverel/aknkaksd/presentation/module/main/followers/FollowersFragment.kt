/*
 * Lists either a user's fans or the users they follow, chosen by the isFansKey argument, and opens
 * a profile when a row is tapped. The view model's paging flow is submitted to a private
 * UserAdapter, whose load states drive the empty view.
 */
package com.elverel.aknkaksd.presentation.module.main.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentFollowersBinding
import app.ui.binding.ItemFollowerBinding
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.img.loadImage
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint

/** A user's fans or the users they follow, page by page; a row opens that user's profile. */
@AndroidEntryPoint
class FollowersFragment : HiltFollowersFragment<FragmentFollowersBinding, FollowersHolder>() {

    override val viewModel: FollowersViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFollowersBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        // A missing argument reads as false, which gives the following-list title.
        val fans = requireArguments().getBoolean(isFansKey)
        views.followersTitle.setText(if (fans) R.string.me_fans else R.string.me_following)
        // A tap navigates to that user's profile by id through the toUserProfile action.
        val adapter = UserAdapter(viewModel.sourceFactory) { getNavController().navigate(FollowersFragmentDirections.toUserProfile(it.id)) }
        views.followersList.layoutManager = LinearLayoutManager(requireContext())
        views.followersList.adapter = adapter
        adapter.addLoadStateListener {
            // The empty view shows only when the refresh load has finished and no rows arrived;
            // while loading, or after a refresh error, it stays hidden.
            views.followersEmpty.visibility = if (it.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // submitData suspends while this paging generation is in use, then the next one replaces
        // it.
        collectFlow(viewModel.pagingFlow) { adapter.submitData(it) }
    }

    override fun onEvent(event: FollowersHolder) = Unit

    private class UserAdapter(private val sourceFactory: SourceFactory, private val onClick: (UserInfo) -> Unit) :
        PagingDataAdapter<UserInfo, UserAdapter.Holder>(object : DiffUtil.ItemCallback<UserInfo>() {
            /**
             * Rows match by user id, so an updated user is rebound in place rather than removed
             * and reinserted.
             */
            override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo) = oldItem == newItem
        }) {
        class Holder(val binding: ItemFollowerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = getItem(position) ?: return
            holder.binding.followerNickname.text = user.nickname
            /**
             * An empty avatar clears the image, so a recycled row does not keep the previous
             * user's picture.
             */
            if (user.avatar.isNotEmpty()) holder.binding.followerAvatar.loadImage(sourceFactory.resolveUrl(user.avatar)) else holder.binding.followerAvatar.setImageDrawable(null)
            holder.binding.root.setOnClickListener { onClick(user) }
        }
    }
}
