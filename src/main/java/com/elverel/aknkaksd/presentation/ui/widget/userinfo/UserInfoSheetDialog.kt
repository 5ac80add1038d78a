package com.elverel.aknkaksd.presentation.ui.widget.userinfo

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.elverel.aknkaksd.data.bean.me.UserInfo
import dagger.hilt.android.AndroidEntryPoint

/** The user card as a sheet at the bottom of an activity's screen (the live room's). */
@AndroidEntryPoint
class UserInfoSheetDialog(
    userInfo: UserInfo?,
    expId: String,
    adslotId: String,
    userType: UserType,
    callback: ((UserInfo) -> Unit)?
) : HiltActivityUserInfoDialog(userInfo, expId, adslotId, userType, callback) {
    constructor() : this(null, "", "", UserType.COMMON, null)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        /** Shows the card of [userInfo] in the room of [anchorId]. */
        fun FragmentManager.showUserSheet(userInfo: UserInfo, anchorId: String, prepareRoomMessage: ((String) -> Unit)?, onUserClick: ((UserInfo) -> Unit)?) {
            if (isStateSaved) return
            UserInfoSheetDialog(userInfo, anchorId, "", UserType.COMMON, onUserClick).also {
                it.prepareRoomMessage = prepareRoomMessage
            }.show(this, "UserInfoSheetDialog")
        }
    }
}
