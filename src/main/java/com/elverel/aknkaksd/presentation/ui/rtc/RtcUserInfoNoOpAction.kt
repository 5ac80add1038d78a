/*
 * Ignores any UserInfo it receives, serving callers that require a non-null action.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import com.elverel.aknkaksd.data.bean.me.UserInfo

object RtcUserInfoNoOpAction : (UserInfo) -> Unit {

    override fun invoke(userInfo: UserInfo) {
        // no op
    }
}
