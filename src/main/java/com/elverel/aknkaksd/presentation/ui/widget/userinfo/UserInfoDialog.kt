package com.elverel.aknkaksd.presentation.ui.widget.userinfo

import com.elverel.aknkaksd.data.bean.me.UserInfo
import dagger.hilt.android.AndroidEntryPoint

/** The user card as a centred dialog, shown from a fragment ([showUserInfo]). */
@AndroidEntryPoint
class UserInfoDialog(
    userInfo: UserInfo?,
    expId: String,
    adslotId: String,
    userType: UserType,
    callback: ((UserInfo) -> Unit)?
) : HiltFragmentUserInfoDialog(userInfo, expId, adslotId, userType, callback) {
    constructor() : this(null, "", "", UserType.COMMON, null)
}
