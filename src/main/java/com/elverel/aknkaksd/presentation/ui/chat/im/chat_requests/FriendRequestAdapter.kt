/*
 * Renders a list of FriendStatus requests with ListAdapter, diffing rows through
 * FriendStatusDiffUtil. Each row shows the name with ID, an initial badge, an optional avatar, the
 * reason and accept/decline buttons. A click flows from a button to the holder's listener and then
 * to the adapter's listener, so callers only set the adapter's two properties. canAccept is fixed
 * per adapter and hides the accept button on every row when false.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.im.freechat.shared.entities.chat.FriendStatus
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.setOnSingleClickListener
import extensions.ColorHelper
import extensions.TimeFormatter

class FriendRequestAdapter(
	private val canAccept: Boolean
) : ListAdapter<FriendStatus, FriendRequestAdapter.RequestViewHolder>(FriendStatusDiffUtil.ITEM_CALLBACK) {

	/**
	 * Read only at click time, so these can be set or replaced after rows are bound; while one is
	 * null, clicking that button does nothing.
	 */
	var acceptListener: ((FriendStatus) -> Unit)? = null
	var declineListener: ((FriendStatus) -> Unit)? = null

	override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
		holder.bind(getItem(position))
		// Wrapping the property in a lambda, rather than copying its current value, makes the
		// holder see whatever listener the adapter holds when the click happens.
		holder.acceptListener = { acceptListener?.invoke(it) }
		holder.declineListener = { declineListener?.invoke(it) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.item_friend_request, parent, false)
		return RequestViewHolder(view, canAccept)
	}

	class RequestViewHolder(
		view: View,
		private val canAccept: Boolean
	) : RecyclerView.ViewHolder(view) {

		var acceptListener: ((FriendStatus) -> Unit)? = null
		var declineListener: ((FriendStatus) -> Unit)? = null

		private val avatarView = view.findViewById<ImageView>(AppResources.ViewIds.iv_avatar)
		private val nameView = view.findViewById<TextView>(AppResources.ViewIds.tv_name)
		private val reasonView = view.findViewById<TextView>(AppResources.ViewIds.tv_reason)
		private val initialView = view.findViewById<TextView>(AppResources.ViewIds.tv_initial)

		private val acceptButton = view.findViewById<Button>(AppResources.ViewIds.btn_accept)
		private val declineButton = view.findViewById<Button>(AppResources.ViewIds.btn_decline)

		/**
		 * Runs on every rebind of a recycled view, so each visibility and click listener is set on
		 * every call, which keeps the captured chatRequest current.
		 */
		fun bind(chatRequest: FriendStatus) {
			val user = chatRequest.user
			nameView.text = "${user.nickname} (ID: ${user.userId})"

			// Initial-letter badge, tinted by a color derived from the name
			val initial = user.nickname ?: user.userId.toString()
			initialView.text = initial.first().toString()
			initialView.backgroundTintList = ColorStateList.valueOf(
				ColorHelper.colorFor(initial)
			)

			// Both branches set visibility, because a recycled view may still carry the previous
			// row's state.
			if (user.avatar != null) {
				avatarView.visibility = View.VISIBLE
				TimeFormatter.loadImage(avatarView, user.avatar)
			} else {
				avatarView.visibility = View.GONE
			}

			reasonView.text = chatRequest.reason

			acceptButton.visibility = if (canAccept) View.VISIBLE else View.GONE
			acceptButton.setOnSingleClickListener {
				acceptListener?.invoke(chatRequest)
			}
			declineButton.setOnSingleClickListener {
				declineListener?.invoke(chatRequest)
			}
		}
	}
}
