package com.elverel.aknkaksd.presentation.ui.widget.userinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject

/**
 * A user's card, opened from a room's chat or audience (or a call): the card's content is a
 * [UserInfoListFragment], which asks this dialog through [UserInfoCallbacks]. [expId] is the room's
 * anchor, [adslotId] the car the user rides in; tapping the name hands the user to [callback].
 * A card that the fragment manager rebuilds (a turn, a restored process) has lost its user and
 * callbacks, so it closes.
 */
open class BaseUserInfoDialog(
    val userInfo: UserInfo?,
    val expId: String,
    val adslotId: String,
    val userType: UserType,
    val callback: ((UserInfo) -> Unit)?
) : DialogFragment(), UserInfoCallbacks {

    enum class UserType { COMMON }

    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var sourceFactory: SourceFactory

    /** Writes "@nickname" into the room's message input; null hides the "@" action. */
    var prepareRoomMessage: ((String) -> Unit)? = null

    /** The user the card shows now ([showUserInfo] changes it). */
    var shownUser: UserInfo? = userInfo
        private set

    private var dismissListener: (() -> Unit)? = null
    private val containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction().replace(containerId, UserInfoListFragment()).commitNow()
        }
    }

    override fun close() = dismissAllowingStateLoss()

    override fun refresh() {
        (childFragmentManager.findFragmentById(containerId) as? UserInfoListFragment)?.load()
    }

    override fun showUserInfo(userInfo: UserInfo?) {
        shownUser = userInfo
        refresh()
    }

    override fun setDismissListener(callback: (() -> Unit)?) {
        dismissListener = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}

/** Shows the card of [userInfo] from a fragment, in the room of the anchor [userId] (the anchor's own card when [userInfo] is missing). */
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
    UserInfoDialog(userInfo ?: UserInfo(id = userId), userId, carNumber, userType, onUserClick).also {
        it.prepareRoomMessage = prepareRoomMessage
    }.show(this, "UserInfoDialog")
}
