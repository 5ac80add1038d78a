/*
 * Backs the screen showing another user's profile. loadProfileData fetches that user's info and
 * their top contributors, and subscribeFriendStatus starts watching friend status and RTC
 * availability. Following state is derived by combining the loaded profile with the logged-in
 * user's follow list. The message, follow, blacklist, mute and chat actions all take their target
 * id from userInfoLiveData, so a UserInfo must have been loaded first. Results reach the screen
 * through LiveData fields and ProfileEffect actions.
 */
package com.elverel.aknkaksd.presentation.module.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.resources.ResourceIds
import errors.ErrorMessages
import com.im.freechat.sdk.SDKManager
import com.im.freechat.shared.entities.chat.FriendStatus
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.anchor.ContributeRankUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.RemoveUserHitUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.SetUserHitUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.GetRtcAnchorSummaryUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import javax.inject.Inject
import livedata.LiveDataCombiner
import timber.log.Timber

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    val sourceFactory: SourceFactory,
    val localDataManager: LocalDataManager,
    private val getUserInfoUseCase: UserInfoUseCase,
    private val getAnchorContributorsUseCase: ContributeRankUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    private val blacklistUserUseCase: SetUserHitUseCase,
    private val unblacklistUserUseCase: RemoveUserHitUseCase,
    private val getRtcDetailUseCase: GetRtcAnchorSummaryUseCase,
): BaseViewModel<ProfileEffect>() {

    /**
     * Logged-in user's data from the local store; feeds followingLiveData together with the loaded
     * profile.
     */
    val userBeanLiveData = localDataManager.userBeanFlow.asLiveData()
    val userInfoLiveData = MutableLiveData<UserInfo>()
    val rankListLiveData = MutableLiveData<List<RankItem>>()
    // Whether the logged-in user follows the shown profile
    val followingLiveData: LiveData<Boolean> = LiveDataCombiner.combine(userInfoLiveData, userBeanLiveData) { userInfo, userBean ->
        userBean?.follow_users?.contains(userInfo?.id)
    }
    /**
     * Stays null until the chat client reports a status for the observed user.
     */
    val friendStatusLiveData = MutableLiveData<FriendStatus?>()
    /**
     * Null means no RTC summary is available: RTC is disabled, the request failed, or no check has
     * finished yet.
     */
    val rtcSummaryLiveData = MutableLiveData<RtcAnchorSummary?>(null)

    /**
     * When no profile is loaded, this sends UnexpectedClose and still returns "0", so callers that
     * call toInt() get 0 instead of throwing.
     */
    fun currentUserId(): String =
        userInfoLiveData.value?.id ?: run {
            sendAction(ProfileEffect.UnexpectedClose(AppResources.StringRes2.operation_failed))
            "0"
        }

    /**
     * The RTC check starts right after the observer is launched and runs independently of it;
     * postValue is used because it may be called from any thread.
     */
    fun subscribeFriendStatus(userId: Int) {
        launch {
            SDKManager.chatClient().observeFriendStatus(userId) {
                friendStatusLiveData.postValue(it)
            }
        }
        checkRtcOnline(userId.toString())
    }

    fun sendMessage(message: String) {
        runWithLoading(loading) {
            SDKManager.chatClient().sendTextMessage(currentUserId().toInt(), message, {
                showRes(ResourceIds.StringIds.message_sent)
            }, {
                showRes(ResourceIds.StringIds.message_send_failed)
            })
        }
    }

    fun unfollowUser() {
        runUseCase(
            unfollowUserUseCase,
            loading,
            UnfollowUserUseCase.UnfollowUserParams(currentUserId())
        ) {
            showRes(AppResources.StringRes2.unfollow_success)
        }
    }

    /**
     * The RTC-enabled flag is checked first so no summary request is made when RTC is off.
     */
    private fun checkRtcOnline(anchorId: String) = launch {
        if (!localDataManager.isRtcEnabled()) {
            Timber.Forest.d("RTC disabled, the anchor is considered as offline")
            rtcSummaryLiveData.value = null
            return@launch
        }

        Timber.Forest.d("qqq checkIsRtcOnline: $anchorId")
        val res = getRtcDetailUseCase.execute(GetRtcAnchorSummaryUseCase.Params(anchorId))
        // A success stores the summary, and a failure clears any summary stored by an earlier
        // check.
        if (res.isSuccess) {
            rtcSummaryLiveData.value = res.getOrThrow()
        }
        res.exceptionOrNull()?.let {
            Timber.Forest.d("qqq checkIsRtcOnline ERROR: ${ErrorMessages.describe(it)}")
            rtcSummaryLiveData.value = null
        }
    }

    fun blacklistUser() {
        runWithLoading(loading) {
            // apply returns the Result itself, so the exceptionOrNull chain below sees the same
            // outcome and reports failures.
            blacklistUserUseCase.execute(currentUserId()).apply {
                if (isSuccess) {
                    showRes(AppResources.StringRes2.blacklist_success)
                    // Updates the cached profile locally with the blacklist flag set, so the
                    // screen changes without fetching the profile again.
                    userInfoLiveData.postValue(userInfoLiveData.value?.copy(is_hit_black_list = 1))
                }
            }.exceptionOrNull()?.let {
                showRes(AppResources.StringRes2.operation_failed)
            }
        }
    }

    fun followUser() {
        runUseCase(followUserUseCase, loading, FollowUserUseCase.FollowUserParams(currentUserId())) {
            showRes(AppResources.StringRes2.follow_success)
            userInfoLiveData.postValue(userInfoLiveData.value?.copy(is_hit_black_list = 0))
        }
    }

    fun setMuted(muted: Boolean) {
        runWithLoading(loading) {
            // Only failures produce a message; a successful mute or unmute shows nothing.
            SDKManager.chatClient().setUserMuted(currentUserId().toInt(), muted).exceptionOrNull()?.let {
                showRes(AppResources.StringRes2.operation_failed)
            }
        }
    }


    fun loadProfileData(userId: Int) {
        runWithLoading(loading) {
            // Both requests run in parallel, and awaitAll keeps the loading wrapper active until
            // both finish.
            awaitAll(
                async {
                    getUserInfoUseCase.execute(userId.toString()).apply {
                        if (isSuccess) {
                            userInfoLiveData.postValue(getOrThrow())
                        }
                        exceptionOrNull()?.let {
                            // Loading is turned off before UserNotFound is sent, so the effect is
                            // handled without the loading indicator showing.
                            loading.value = false
                            sendAction(ProfileEffect.UserNotFound(it.message ?: "Member not found."))
                        }
                    }
                },
                async {
                    getAnchorContributorsUseCase.execute(userId.toString()).apply {
                        if (isSuccess) {
                            // Keeps up to three items with the highest coin values, e.g. coins 5,
                            // 20, 10, 1 become 20, 10, 5. For a list of two items, minOf gives 2,
                            // so subList stays within range.
                            rankListLiveData.value = getOrThrow()
                                .sortedByDescending { it.coin }
                                .subList(0, minOf(3, getOrThrow().size))
                        }
                    }
                }
            )
        }
    }

    fun openChat() {
        runWithLoading(loading) {
            // On success, the callback's value is passed to the screen in an OpenChat effect; on
            // failure, an error message is shown.
            SDKManager.chatClient().openConversation(currentUserId().toInt(), {
                sendAction(ProfileEffect.OpenChat(it))
            }, {
                showRes(AppResources.StringRes2.open_chat_failed)
            })
        }
    }

    fun unblacklistUser() {
        runUseCase(
            unblacklistUserUseCase,
            loading,
            currentUserId()
        ) {
            showRes(AppResources.StringRes2.unblacklist_success)
            // Clears the blacklist flag on the cached profile so the screen reflects the change
            // without reloading.
            userInfoLiveData.postValue(userInfoLiveData.value?.copy(is_hit_black_list = 0))
        }
    }
}
