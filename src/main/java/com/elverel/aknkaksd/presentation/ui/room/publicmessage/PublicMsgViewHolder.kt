/*
 * Renders one room message as a single line of plain text in msgText, with one format per message
 * kind. isRoomAdmin is called on each bind, so a change of admin rights shows on the next bind.
 */
package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import android.view.View
import android.widget.TextView
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemWelcomeMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.base.recycler.BaseRecyclerAdapter
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.BaseUserInfoDialog

/** One line of the room's public chat: who said or sent what; a hidden message is marked for the room's admins. */
class PublicMsgViewHolder(
    private val localDataManager: LocalDataManager,
    v: View,
    private val isRoomAdmin: () -> Boolean
) : BaseRecyclerAdapter.ViewHolder<RoomPublicMsg>(v) {
    /**
     * These four listeners are held for whoever sets them; bind reads none of them.
     */
    var clickListener: PublicMsgAdapter.ClickListener? = null
    var userInfoClickListener: ((UserInfo, BaseUserInfoDialog.UserType) -> Unit)? = null
    var jumpListener: PublicMsgAdapter.JumpListener? = null
    var urlClickListener: ((String, UrlTarget) -> Unit)? = null

    private val text: TextView = v.findViewById(R.ViewIds.msgText)

    override fun bind(item: RoomPublicMsg) {
        // Kinds other than the four below show their toString.
        text.text = when (item) {
            is UserPublicMsg -> {
                val mine = item.userId == localDataManager.currentUser?.id
                // Only hidden == true counts; null is not hidden. For example, a hidden message
                // from someone else, seen by a viewer who is not an admin, shows as "name: text"
                // without the mark, while the sender or an admin sees "[hidden] name: text".
                val mark = if (item.hidden == true && (mine || isRoomAdmin())) "[hidden] " else ""
                "$mark${item.nickname}: ${item.content}"
            }
            is SendGiftMsg -> "${item.nickname} sent ${item.giftName} x${item.giftCount}"
            is SystemMsg -> item.content
            is SystemWelcomeMsg -> "${item.clientName} came in"
            else -> item.toString()
        }
    }
}
