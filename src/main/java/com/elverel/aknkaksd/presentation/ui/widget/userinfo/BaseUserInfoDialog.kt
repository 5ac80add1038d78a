package com.elverel.aknkaksd.presentation.ui.widget.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject

/** A user's card: nickname and id; tapping the name hands the user to [callback], "@" prepares a room message. */
open class BaseUserInfoDialog(
    val userInfo: UserInfo?,
    val expId: String,
    val adslotId: String,
    val userType: UserType,
    val callback: ((UserInfo) -> Unit)?
) : DialogFragment() {

    enum class UserType { COMMON }

    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var sourceFactory: SourceFactory

    var prepareRoomMessage: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val info = userInfo ?: UserInfo(id = expId)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = info.nickname
                setOnClickListener { callback?.invoke(info); dismiss() }
            })
            addView(TextView(context).apply { text = info.id.ifEmpty { expId } })
            if (adslotId.isNotEmpty()) addView(TextView(context).apply { text = adslotId })
            prepareRoomMessage?.let { prepare ->
                addView(TextView(context).apply {
                    text = "@"
                    setOnClickListener { prepare(info.nickname); dismiss() }
                })
            }
        }
    }
}

/** Shows the card of [userInfo] (or of [userId] when it is missing). */
fun FragmentManager.showUserInfo(
    userInfo: UserInfo?,
    userId: String,
    carNumber: String,
    userType: BaseUserInfoDialog.UserType,
    isPlatformManager: Boolean,
    isFamilyManager: Boolean,
    isLandlordFamily: Boolean,
    prepareRoomMessage: ((String) -> Unit)?,
    onUserClick: ((UserInfo) -> Unit)?
) {
    if (isStateSaved) return
    BaseUserInfoDialog(userInfo, userId, carNumber, userType, onUserClick).also {
        it.prepareRoomMessage = prepareRoomMessage
    }.show(this, "UserInfoDialog")
}
