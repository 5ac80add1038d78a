package com.elverel.aknkaksd.presentation.ui.room.player.player

import app.ui.binding.LiveRoomBinding
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.ui.room.StreamInputDialog
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.PublicMsgAdapter
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.UserInfoSheetDialog.Companion.showUserSheet

import com.elverel.aknkaksd.data.bean.coupon.CouponType
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.domain.entities.MessageType
import com.elverel.aknkaksd.presentation.ui.room.player.player.coupon.CouponsListDialog
import com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankDialog.Companion.showSeatRank
import com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftDialog
import com.elverel.aknkaksd.util.setThrottledClick
import coupon.getByType

/**
 * The room's buttons that open its dialogs: gifts (with the fan-club and peerage tabs), the fan
 * club, coupons and the seat ranking; a user of the chat or the audience opens the user card.
 */
internal fun PlayerActivity.setupRoomDialogs(binding: LiveRoomBinding, messages: PublicMsgAdapter) {
    val viewModel = playerViewModel()
    messages.setUserInfoClickListener { user, _ -> showUserCard(user) }
    binding.giftPanel.groupText.setText(com.example.live.spring.R.string.room_gifts)
    binding.giftPanel.root.setThrottledClick {
        with(SendGiftDialog) { supportFragmentManager.show(watcher = getAnchorId() != localDataManager.currentUser?.id, toyEnabled = false, anchorId = getAnchorId()) }
    }
    binding.footer.badgeText.setText(com.example.live.spring.R.string.room_fan_club)
    // myFanClubInfo is loaded only while observed: kept observed, its value (read here, by the gift
    // panel and by the view model) holds the membership as last loaded.
    viewModel.myFanClubInfo.observe(this) {}
    binding.footer.badgeText.setThrottledClick {
        fanClubUtil.showJoinDialog(this, getAnchorId(), viewModel.myFanClubInfo.value) { viewModel.joinFanClub() }
    }
    binding.footer.hintText.setText(com.example.live.spring.R.string.room_coupons)
    binding.footer.hintText.setThrottledClick { CouponsListDialog.newInstance().show(supportFragmentManager, null) }
    binding.footer.scoreText.setText(com.example.live.spring.R.string.room_seat_rank)
    binding.footer.scoreText.setThrottledClick {
        supportFragmentManager.showSeatRank(getAnchorId(), viewModel.liveSummary.value?.curroomnum ?: getAnchorId())
    }
}

/** The card of a user of the room (from the chat or the audience): "@" writes to the room, the name opens the profile. */
internal fun PlayerActivity.showUserCard(user: UserInfo) = supportFragmentManager.showUserSheet(user, getAnchorId(),
    prepareRoomMessage = { nickname -> with(StreamInputDialog) { supportFragmentManager.show(text = "@$nickname ") } },
    onUserClick = { UserProfileFragment.show(this, it.id) })

/** The room's events that the dialogs answer. */
internal fun PlayerActivity.onDialogEvent(event: PlayerViewModel.UiEvent) {
    if (event is PlayerViewModel.UiEvent.ShowFanClubSuccessDialog) fanClubUtil.showJoinConfirm(this, event.joinFanClubInfo) { }
}

/** An activated coupon of the message's kind makes it free (the server takes the coupon instead of coins). */
internal fun PlayerActivity.hasRoomCoupon(type: MessageType?): Boolean {
    val couponType = when (type) {
        MessageType.BARRAGE -> CouponType.BarrageMessage
        MessageType.HIDDEN -> CouponType.HiddenMessage
        else -> return false
    }
    return sharedViewModel.coupons.value.orEmpty().getByType(couponType, localDataManager).isNotEmpty()
}

/** The user's own paid message, back from the server, may have used a coupon of its kind: the coupons are reloaded. */
internal fun PlayerActivity.reloadUsedCoupons(message: RoomPublicMsg) {
    val own = message as? UserPublicMsg ?: return
    val type = if (own.hidden == true) MessageType.HIDDEN else if (own.fly == "FlyMsg") MessageType.BARRAGE else return
    if (own.userId == localDataManager.currentUser?.id && hasRoomCoupon(type)) sharedViewModel.refreshCoupons()
}
