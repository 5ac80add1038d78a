/*
 * Backs a profile screen. On creation it fetches the user, balance, fan club info, wallet details
 * and stories in parallel, fetches a help URL separately, and exposes each result through
 * LiveData. The menu list is derived from the user and balance streams with combineWith, and the
 * story list is re-flagged against the locally stored followed ids the same way. followStory
 * records the id locally and reports the open, while unfollowStory only reports. requireUser
 * assumes the user has already loaded.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.data.events.Screen
import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean
import com.elverel.aknkaksd.data.bean.gamecenter.WalletDetails
import com.elverel.aknkaksd.data.bean.me.UserMoney
import com.elverel.aknkaksd.data.bean.stories.StoryBean
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.gamecenter.WalletDetailsUseCase
import com.elverel.aknkaksd.domain.usecase.stories.GetStoriesUseCase
import com.elverel.aknkaksd.domain.usecase.stories.StoryOpenedUseCase
import com.elverel.aknkaksd.domain.usecase.user.EditAvatarUseCase
import com.elverel.aknkaksd.domain.usecase.user.GetFanClubInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.GetMyInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.HelpUrlUseCase
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import livedata.combineWith

@HiltViewModel
class MeProfileViewModel @Inject constructor(
    val sourceFactory: SourceFactory,
    private val analytics: Analytics,
    private val syncMeUserUseCase: GetMyInfoUseCase,
    private val syncUserMoneyUseCase: UserMoneyUseCase,
    private val syncMyFanClubInfoUseCase: GetFanClubInfoUseCase,
    private val syncHelpUrlUseCase: HelpUrlUseCase,
    private val getWalletDetailsUseCase: WalletDetailsUseCase,
    private val uploadAvatarUseCase: EditAvatarUseCase,
    private val storiesListUseCase: GetStoriesUseCase,
    private val storyTrackUseCase: StoryOpenedUseCase,
    private val localDataManager: LocalDataManager
) : BaseViewModel<MeProfileEvent>() {
    /**
     * Shared by runWithLoading and all four runUseCase calls in observeData. navigatePath uses the
     * base class's loading instead.
     */
    val loadingState = MutableStateFlow(false)

    private val userLiveData = MutableLiveData<UserBean?>()

    private val helpUrlLiveData = MutableLiveData<String?>()

    private val userMoneyLiveData = MutableLiveData<UserMoney?>()
    private val walletDetailsLiveData = MutableLiveData<WalletDetails>()
    private val fanClubInfoLiveData = MutableLiveData<FanClubInfoBean>()

    /**
     * Built in a fixed order: role-based items, then remote menus, then the four fixed entries,
     * then an optional logout. For example, a guest with no other flags and two remote menus gives
     * Help, the two remote items, Orders, About, Detail and Feedback, which is seven items.
     */
    private val menuItemsLiveData: LiveData<List<MenuItem>> =
        userLiveData.combineWith(userMoneyLiveData) { user, money ->
            buildList {
                // A null user, for example before the first post, yields an empty list.
                user ?: return@buildList
                if (user.is_anchor_rank()) {
                    add(MeMenuItemWallet.INSTANCE)
                }
                if (user.iswithdraw) {
                    // If the balance has not arrived yet, money is null and the item gets a null
                    // balance.
                    add(WalletMenuItem(money?.beanbalance))
                }
                if (user.isGuest) {
                    add(MeMenuItemHelp.INSTANCE)
                }
                if (user.is_family()) {
                    add(MeMenuItemSettings.INSTANCE)
                }
                // Renames fields from the server: target becomes type and spa becomes
                // safeJsBridge.
                addAll(user.menus.map {
                    RemoteMenuItem(
                        title = it.title,
                        type = it.target,
                        url = it.url,
                        hideNavBar = it.hideNavBar,
                        icon = it.icon,
                        safeJsBridge = it.spa
                    )
                })
                add(MeMenuItemOrders.INSTANCE)
                add(MeMenuItemAbout.INSTANCE)
                add(MeMenuItemDetail.INSTANCE)
                add(MeMenuItemFeedback.INSTANCE)
                if (user.is_lounge_vip()) {
                    add(MeMenuItemLogout.INSTANCE)
                }
            }.toList()
        }

    private val storiesLiveData = MutableLiveData<List<StoryBean>>()

    // Stories flagged by whether their id is in the locally stored id list
    private val filteredStoriesLiveData: LiveData<List<StoryBean>> = localDataManager.followedStoryIds()
        .combineWith(storiesLiveData) { followedIds, storyList ->
            storyList?.map { it.copy(isRead = followedIds?.contains(it.id) == true) } ?: emptyList()
        }

    /**
     * These getters hand out the MutableLiveData itself, so observers could also write to it.
     */
    val fanClubInfo: MutableLiveData<FanClubInfoBean>
        get() = fanClubInfoLiveData

    val helpUrl: MutableLiveData<String?>
        get() = helpUrlLiveData

    val menuItems: LiveData<List<MenuItem>>
        get() = menuItemsLiveData

    val stories: MutableLiveData<List<StoryBean>>
        get() = storiesLiveData

    val filteredStories: LiveData<List<StoryBean>>
        get() = filteredStoriesLiveData

    val user: MutableLiveData<UserBean?>
        get() = userLiveData

    val userMoney: MutableLiveData<UserMoney?>
        get() = userMoneyLiveData

    val walletDetails: MutableLiveData<WalletDetails>
        get() = walletDetailsLiveData

    /**
     * Both calls start their own coroutines, so the help URL does not wait for the profile data.
     */
    init {
        observeData()
        fetchHelpUrl()
    }

    /**
     * The id is stored locally first, so filteredStories marks the story read through
     * followedStoryIds. Only after that is the open reported with true.
     */
    fun followStory(storyId: Int) {
        localDataManager.addFollowedStory(storyId)
        launch { storyTrackUseCase.execute(StoryOpenedUseCase.Params(storyId, true)) }
    }

    /**
     * Reports false only. The locally stored id list is left unchanged, so the story stays marked
     * read.
     */
    fun unfollowStory(storyId: Int) = launch {
        storyTrackUseCase.execute(StoryOpenedUseCase.Params(storyId, false))
    }

    /**
     * Passes the path to the avatar upload use case. The block runs with the result, as in
     * observeData, and shows a string resource.
     */
    fun navigatePath(path: String) = launch {
        runUseCase(uploadAvatarUseCase, loading, path) {
            showRes(AppResources.Strings.R8)
        }
    }

    fun observeData() {
        runWithLoading(loadingState) {
            // awaitAll keeps runWithLoading active until all five requests finish, whether each
            // one succeeds or not.
            awaitAll(
                async {
                    runUseCase(syncMeUserUseCase, loadingState, Unit) {
                        userLiveData.postValue(it)
                    }
                },
                async {
                    runUseCase(syncUserMoneyUseCase, loadingState, Unit) {
                        userMoneyLiveData.postValue(it)
                    }
                },
                async {
                    runUseCase(syncMyFanClubInfoUseCase, loadingState, Unit) {
                        fanClubInfoLiveData.postValue(it)
                    }
                },
                async {
                    runUseCase(getWalletDetailsUseCase, loadingState, Unit) {
                        walletDetailsLiveData.postValue(it)
                    }
                },
                async {
                    // Unlike the others, this call skips runUseCase and the loading state, and it
                    // ignores failures. It sets value directly, which LiveData allows only on the
                    // main thread.
                    storiesListUseCase.execute(Unit).onSuccess { storiesLiveData.value = it }
                }
            )
        }
    }

    fun fetchHelpUrl() = launch {
        // Only a successful result is posted; a failure leaves helpUrl unset.
        syncHelpUrlUseCase.execute(Unit).onSuccess {
            helpUrlLiveData.postValue(it.url)
        }
    }

    /**
     * Throws NullPointerException if called before the user loads, or after a null user is posted.
     */
    fun requireUser(): UserBean = userLiveData.value!!

    /**
     * Every click is logged as APP_CLICK under the profile screen id. The button argument may be
     * null.
     */
    fun trackClick(action: Screen.Profile.Action, button: String?) {
        analytics.trackEvent(EventSignature.APP_CLICK, Screen.Profile.id, action, button)
    }
}
