/*
 * Shows another user's profile as a dialog whose arguments carry that user's id as a string. When
 * the view is created it asks the view model to load the profile and watch the friend status. It
 * then binds four LiveData streams (user info, contributor ranking, following flag and call
 * summary) to the views. Click handlers read the same current LiveData values to choose between
 * opposite actions, so each button's label and action always agree. One-off effects from the view
 * model arrive in onEvent, which either shows a toast and closes the dialog or opens the chat.
 */
package com.elverel.aknkaksd.presentation.module.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.ui.binding.DialogUserProfileBinding
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.module.contributors.ContributorsActivity
import com.elverel.aknkaksd.presentation.module.main.followers.isFansKey
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showTextInputDialog
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.img.loadImage
import com.elverel.aknkaksd.util.toast.ToastUtils
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Another user's profile as a dialog: who they are, their top contributors and call availability;
 * follow or unfollow, block or unblock, message, chat, mute in chat, call, their fans and follows.
 */
@AndroidEntryPoint
class UserProfileFragment : HiltProfileDialogFragment<DialogUserProfileBinding, ProfileEffect>() {

    override val uiState: UserProfileViewModel by viewModels()

    /**
     * The id argument is kept as a string. A missing or non-numeric value becomes 0 (for example
     * "12a" gives 0), and that 0 is then used for loading, chat and navigation.
     */
    private val userId by lazy { requireArguments().getString(ProfileConstants.USER_ID_KEY)?.toIntOrNull() ?: 0 }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogUserProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        // Loading starts before the observers are attached. LiveData hands its latest value to
        // each new observer, so results that arrive first are still shown.
        uiState.loadProfileData(userId)
        uiState.subscribeFriendStatus(userId)
        uiState.userInfoLiveData.observe(viewLifecycleOwner) { info ->
            views.profileNickname.text = info.nickname
            views.profileUserId.text = getString(R.string.me_user_id, info.id)
            views.profileSay.text = info.say
            views.profileEarnings.text = getString(R.string.profile_weekly, info.weeklyEarnings)
            // An is_hit_black_list of 1 means the user is blocked, so the button offers unblock;
            // any other value offers block. The click handler below tests the same field.
            views.profileBlock.setText(if (info.is_hit_black_list == 1) R.string.profile_unblock else R.string.profile_block)
            // An empty avatar path skips loading and leaves the view's current image; otherwise
            // the path is first resolved to a full URL.
            info.avatar.takeIf { it.isNotEmpty() }?.let { views.profileAvatar.loadImage(uiState.sourceFactory.resolveUrl(it)) }
        }
        uiState.rankListLiveData.observe(viewLifecycleOwner) { list ->
            views.profileContributors.text = getString(R.string.profile_contributors, list.joinToString { it.nickname.orEmpty() })
        }
        uiState.followingLiveData.observe(viewLifecycleOwner) {
            views.profileFollow.setText(if (it == true) R.string.profile_unfollow else R.string.profile_follow)
        }
        uiState.rtcSummaryLiveData.observe(viewLifecycleOwner) { summary ->
            views.profileCallRow.visibility = if (summary != null) View.VISIBLE else View.GONE
            // The discounted price is shown when present, falling back to the full price. A null
            // summary hides the whole call row.
            summary?.let { views.profileCallPrice.text = getString(R.string.profile_call_price, it.rtcDiscountPrice ?: it.rtcFullPrice) }
        }
        // A null following value counts as not following, so the tap follows.
        views.profileFollow.setOnClickListener { if (uiState.followingLiveData.value == true) uiState.unfollowUser() else uiState.followUser() }
        views.profileBlock.setOnClickListener {
            if (uiState.userInfoLiveData.value?.is_hit_black_list == 1) uiState.unblacklistUser() else uiState.blacklistUser()
        }
        views.profileMessage.setOnClickListener {
            val title = getString(R.string.profile_message)
            // The entered text is sent as a message only through the dialog's success callback.
            showTextInputDialog(title, title, onSuccess = { uiState.sendMessage(it) })
        }
        views.profileChat.setOnClickListener { uiState.openChat() }
        views.profileMute.setOnCheckedChangeListener { _, muted -> uiState.setMuted(muted) }
        views.profileCall.setOnClickListener {
            // Nothing happens until a call summary has arrived. The activity is cast to
            // BaseMvvmActivity, so the dialog must be shown over one.
            uiState.rtcSummaryLiveData.value?.let { ActivityUtil.startRtc(requireActivity() as BaseMvvmActivity<*>, it, uiState.sourceFactory) }
        }
        views.profileContributors.setOnClickListener { ContributorsActivity.start(requireActivity(), userId.toString()) }
        views.profileFans.setOnClickListener { openFollowers(fans = true) }
        views.profileFollowing.setOnClickListener { openFollowers(fans = false) }
    }

    /**
     * The nav controller is taken from the activity first; then the dialog closes and the
     * followers screen opens with the id as a string. fans set to true lists fans, and false lists
     * the users this user follows.
     */
    private fun openFollowers(fans: Boolean) {
        val navController = (requireActivity() as BaseMvvmActivity<*>).navController
        dismiss()
        navController.navigate(R.id.followersAction, bundleOf(ProfileConstants.USER_ID_KEY to userId.toString(), isFansKey to fans))
    }

    /**
     * UnexpectedClose carries a string resource id and UserNotFound a ready message. Both show
     * their message and close the dialog.
     */
    override fun onEvent(event: ProfileEffect) {
        when (event) {
            is ProfileEffect.UnexpectedClose -> { ToastUtils.show(requireContext(), getString(event.reasonMsg)); dismiss() }
            is ProfileEffect.UserNotFound -> { ToastUtils.show(requireContext(), event.reasonMsg); dismiss() }
            is ProfileEffect.OpenChat -> ActivityUtil.startChat(requireActivity() as BaseMvvmActivity<*>, userId)
        }
    }

    companion object {
        /** Shows the profile of [userId] over [activity]. */
        fun show(activity: FragmentActivity, userId: String) {
            // The id stays a string in the arguments and is parsed only when userId is first read.
            // The class's simple name is the fragment tag.
            UserProfileFragment().apply { arguments = bundleOf(ProfileConstants.USER_ID_KEY to userId) }
                .show(activity.supportFragmentManager, UserProfileFragment::class.java.simpleName)
        }

        /**
         * navigate and openProfile both just call show.
         */
        fun navigate(activity: FragmentActivity, userId: String) = show(activity, userId)

        fun openProfile(activity: FragmentActivity, userId: String) = show(activity, userId)
    }
}
