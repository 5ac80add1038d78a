/*
 * Shows a list of UserModel contacts in a RecyclerView, with ListAdapter comparing old and new
 * lists through ContactDiffCallback's item callback. onCreateViewHolder inflates item_contact, and
 * ContactViewHolder looks up its views once so bind can fill the name, role icon, initial, avatar
 * and detail. onBindViewHolder sets the click listeners again on every bind, and they pass the
 * clicked item to whichever listener the caller has set.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.utils.setCompoundDrawableIcons
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.setThrottledClickListener
import helpers.ColorHelper
import helpers.getDetail
import helpers.getRoleIcon
import helpers.loadAvatar

class ContactListAdapter : ListAdapter<UserModel, ContactListAdapter.ContactViewHolder>(ContactDiffCallback.itemCallback()) {
    var itemClickListener: ((UserModel) -> Unit)? = null
    var longClickListener: ((UserModel) -> Unit)? = null

    /**
     * Returns true, consuming the long press, only when longClickListener is set; with no listener
     * it returns false, so the press counts as unhandled.
     */
    private fun handleLongClick(position: Int, view: View): Boolean {
        return longClickListener?.let {
            it(getItem(position))
            true
        } ?: false
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The position is read when the click happens, not taken from the bind argument, because
        // list changes can move the holder after binding; NO_POSITION, as for a holder being
        // removed, makes the click do nothing.
        holder.itemView.setThrottledClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemClickListener?.invoke(getItem(it)) } }
        holder.itemView.setOnLongClickListener { view -> holder.adapterPosition.let { it != RecyclerView.NO_POSITION && handleLongClick(it, view) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        return ContactViewHolder(view)
    }

    class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val avatarView: ImageView = view.findViewById(R.id.iv_avatar)
        private val nameView: TextView = view.findViewById(R.id.tv_name)
        private val detailView: TextView = view.findViewById(R.id.tv_detail)
        private val initialView: TextView = view.findViewById(R.id.tv_initial)

        fun bind(contact: UserModel) {
            val displayName = contact.displayName
            // For example, a contact named Ann with userId 7 shows as "Ann (ID: 7)".
            nameView.text = "$displayName (ID: ${contact.userId})"
            val role = getRoleIcon(contact.managementRole)
            nameView.setCompoundDrawableIcons(role, right = true)
            // An empty display name gives an empty initial instead of failing.
            initialView.text = displayName.firstOrNull()?.toString().orEmpty()
            initialView.backgroundTintList = ColorStateList.valueOf(ColorHelper.colorFor(displayName))
            // Both branches set the visibility because holders are reused, so one contact's avatar
            // state must not carry over to the next.
            if (contact.avatar != null) {
                avatarView.visibility = View.VISIBLE
                avatarView.loadAvatar(contact.avatar)
            } else {
                avatarView.visibility = View.GONE
            }
            detailView.text = contact.getDetail(detailView.context)
        }
    }

}
