/*
 * Content fragment hosted inside a BaseUserInfoDialog. It reads the shown user, callbacks,
 * prepareRoomMessage and expId from that parent. onViewCreated adds three action TextViews to the
 * binding's layouts, wires the name tap and calls load. load shows the user the card already
 * holds, then fetches the user from UserInfoUseCase and redraws if that user is still the one
 * shown. The "@", name, and manage actions act on card.shownUser and then close the card. Follow
 * sends a request and redraws on success.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.UserCardBinding
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.run
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageDialog.Companion.show
import com.elverel.aknkaksd.util.img.ImageLoader
import com.elverel.aknkaksd.util.setThrottledClick
import com.elverel.aknkaksd.util.toast.ToastUtils
import com.example.live.spring.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The content of a user card ([BaseUserInfoDialog]): the user's picture, name, id and words, read
 * afresh from the server, with the card's actions: "@" into the room's input, follow, and the
 * room's management (mute, kick, admins, report) for the card's room.
 */
class UserInfoListFragment : Fragment() {

    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var sourceFactory: SourceFactory
    @Inject lateinit var userInfoUseCase: UserInfoUseCase
    @Inject lateinit var followUserUseCase: FollowUserUseCase

    private var binding: UserCardBinding? = null
    /**
     * Both getters cast the same parent, which implements UserInfoCallbacks. They throw if this
     * fragment is hosted anywhere other than a BaseUserInfoDialog.
     */
    private val card get() = requireParentFragment() as BaseUserInfoDialog
    private val callbacks get() = requireParentFragment() as UserInfoCallbacks
    /**
     * These are set in onViewCreated before the first call to show. Calling show earlier would
     * fail on them.
     */
    private lateinit var atAction: TextView
    private lateinit var followAction: TextView
    private lateinit var manageAction: TextView

    override fun onAttach(context: Context) {
        // Injection happens in onAttach, before onCreateView or any action reads the injected
        // fields.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as UserInfoListComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UserCardBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // This action is hidden when prepareRoomMessage is null or the card shows the current
        // user. Otherwise it writes the nickname and closes the card.
        atAction = b.headerItem.root.action(R.string.user_card_at) {
            card.shownUser?.let { card.prepareRoomMessage?.invoke(it.nickname) }
            callbacks.close()
        }
        followAction = b.actionItem.root.action(R.string.user_card_follow) { follow() }
        manageAction = b.footerItem.root.action(R.string.user_card_manage) { manage() }
        // With no shown user, the tap does nothing and the card stays open.
        b.nameText.setThrottledClick { card.shownUser?.let { user -> card.callback?.invoke(user); callbacks.close() } }
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the card's user and reads the user again from the server. */
    fun load() {
        val user = card.shownUser ?: return
        show(user)
        // The request runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The id check drops a late reply. For example, if the card switches from user A to
            // user B before A's reply arrives, A is not drawn over B.
            userInfoUseCase.run(user.id).onSuccess { if (it.id == card.shownUser?.id) show(it) }
        }
    }

    private fun show(user: UserInfo) {
        val b = binding ?: return
        b.nameText.text = user.nickname
        b.subtitleText.text = getString(R.string.user_card_id, user.id)
        b.countText.text = user.say
        // An empty avatar leaves whatever image the view already had.
        if (user.avatar.isNotEmpty()) ImageLoader.loadImage(b.avatarImage, sourceFactory.resolveImageUrl(user.avatar))
        // A null current user means no card counts as the viewer's own.
        val self = user.id == localDataManager.currentUser?.id
        atAction.isVisible = card.prepareRoomMessage != null && !self
        followAction.isVisible = !self
        followAction.setText(if (isFollowed(user)) R.string.user_card_followed else R.string.user_card_follow)
        // Management is offered only when the card has a room anchor id.
        manageAction.isVisible = !self && card.expId.isNotEmpty()
    }

    /**
     * A missing stored user or follow list counts as not followed.
     */
    private fun isFollowed(user: UserInfo) = localDataManager.getUser()?.follow_users?.contains(user.id) == true

    private fun follow() {
        val user = card.shownUser ?: return
        // An already followed user sends no request.
        if (isFollowed(user)) return
        viewLifecycleOwner.lifecycleScope.launch {
            followUserUseCase.run(FollowUserUseCase.FollowUserParams(user.id, card.expId))
                .onSuccess { show(user); ToastUtils.show(R.string.follow_anchor_success) }
                .onFailure { ToastUtils.show(R.string.follow_anchor_failed) }
        }
    }

    /** The room's management dialog for this user, in the card's room (the anchor's). */
    private fun manage() {
        val user = card.shownUser ?: return
        // The logged-in room's id is used first, and expId only when there is none.
        val roomId = localDataManager.loginRoomMsg?.roomId ?: card.expId
        // The dialog goes on the activity's fragment manager, so it stays up after the card closes
        // on the next line.
        requireActivity().supportFragmentManager.show(user, roomId, card.expId)
        callbacks.close()
    }

    private fun LinearLayout.action(text: Int, onClick: () -> Unit): TextView =
        TextView(context).apply {
            setText(text)
            setThrottledClick { onClick() }
            this@action.addView(this)
        }
}
