/*
 * Backs the room's public message list, where each RoomPublicMsg is bound into an item_public_msg
 * row by PublicMsgViewHolder. Listeners set on the adapter are copied into a holder only when that
 * holder is created, so holders created earlier keep whatever listeners they already had. Rows for
 * UserPublicMsg and SendGiftMsg raise the user info callback on click. Legend, peerage-join and
 * chat-notification rows have their row click cleared.
 */
package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import android.view.View
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.websocket.message.ChatNotification
import com.elverel.aknkaksd.data.bean.websocket.message.JumpType
import com.elverel.aknkaksd.data.bean.websocket.message.LegendHallWinMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LegendProfitMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LegendWinMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageJoinMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.base.recycler.BaseRecyclerAdapter
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.BaseUserInfoDialog
import com.elverel.aknkaksd.util.clickWithDebounce

class PublicMsgAdapter(
    private val localDataManager: LocalDataManager,
    datas: List<RoomPublicMsg>?,
    private val isRoomAdmin: () -> Boolean
) : BaseRecyclerAdapter<RoomPublicMsg, PublicMsgViewHolder>(datas) {

    private var clickListener: ClickListener? = null
    private var userInfoClickListener: ((UserInfo, BaseUserInfoDialog.UserType) -> Unit)? = null
    private var jumpListener: JumpListener? = null
    /**
     * Public, unlike the other listeners, but it likewise reaches only holders created after it is
     * assigned.
     */
    var urlClickListener: ((String, UrlTarget) -> Unit)? = null

    interface ClickListener {
        fun onClick()
    }

    interface JumpListener {
        fun onJump(jumpType: JumpType?, value: Int?, isNetwork: Boolean?)
    }


    /**
     * Appends one message through the base adapter's addItems.
     */
    public fun addMessage(data: RoomPublicMsg) {
        super.addItems(listOf(data))
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    fun setUserInfoClickListener(l: (UserInfo, BaseUserInfoDialog.UserType) -> Unit) {
        userInfoClickListener = l
    }

    fun setJumpListener(l: JumpListener) {
        jumpListener = l
    }


    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_public_msg
    }

    /**
     * Null adapter listeners are skipped, so the holder's own field keeps whatever value it had.
     */
    override fun createViewHolder(v: View): PublicMsgViewHolder {
        val viewHolder = PublicMsgViewHolder(localDataManager, v, isRoomAdmin)

        // 点击回调
        this.clickListener?.let { viewHolder.clickListener = it }

        // 个人信息按钮点击
        this.userInfoClickListener?.let {
            viewHolder.userInfoClickListener = it
        }

        // 跳转回调
        jumpListener?.let { viewHolder.jumpListener = it }

        // 链接点击
        this.urlClickListener?.let { viewHolder.urlClickListener = it }

        return viewHolder
    }

    override fun onBindViewHolder(holder: PublicMsgViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The !! throws if the base adapter holds a null at this position.
        val msg = this.getItems()[position]!!

        // System-style messages get no row click. The else branch clears the listener because a
        // recycled view may still carry one from an earlier chat or gift message.
        if (msg !is LegendProfitMsg
            && msg !is LegendWinMsg
            && msg !is LegendHallWinMsg
            && msg !is PeerageJoinMsg
            && msg !is ChatNotification
        ) {
            // The click is debounced, so rapid repeated taps do not raise the callback several
            // times. Message types other than user chat and gifts get a listener that does
            // nothing.
            holder.itemView.clickWithDebounce {
                msg.let {
                    when (it) {
                        is UserPublicMsg -> userInfoClickListener?.invoke(
                            it.asUserInfo(),
                            BaseUserInfoDialog.UserType.COMMON
                        )
                        is SendGiftMsg -> userInfoClickListener?.invoke(
                            it.asUserInfo(),
                            BaseUserInfoDialog.UserType.COMMON
                        )
                    }
                }
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }


}
