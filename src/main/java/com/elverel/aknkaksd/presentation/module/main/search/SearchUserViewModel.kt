/*
 * Turns the text in searchQuery into a paged stream of anchor results, each tagged with whether
 * the signed-in user follows it. Each non-empty query is logged and gets its own pager built from
 * SearchPagingSource. Its pages are re-mapped whenever userFlow emits. followUser and unfollowUser
 * run the follow use cases under the base loading state, post a message resource and call back
 * only on success.
 */
package com.elverel.aknkaksd.presentation.module.main.search

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorPageUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class SearchUserViewModel @Inject constructor(
    localDataManager: LocalDataManager,
    val sourceFactory: SourceFactory,
    private val analytics: Analytics,
    private val getPageListForSearchUseCase: AnchorPageUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase
) : BaseViewModel<SearchFragmentStub>() {

    /**
     * Combined with each query's cached pages below, so a change to the user's follow list re-tags
     * the results without reloading them.
     */
    val userFlow = localDataManager.userFlow
    /**
     * Starts empty, so searchResults emits nothing until a non-empty query is set; setting "ab"
     * starts a fresh pager for "ab".
     */
    val searchQuery = MutableLiveData("")


    val searchResults: Flow<PagingData<SearchResultWrapper>> = searchQuery.asFlow().flatMapLatest { query ->
        if (query.isEmpty()) {
            // flatMapLatest has already cancelled the previous query's pager here, and no new
            // PagingData is emitted.
            emptyFlow()
        } else {
            // Logged when the query value arrives, before any page loads, so queries whose load
            // fails are counted too.
            analytics.trackSuccess(EventSignature.APP_SEARCH, query)
            // searchLoading is declared below, so it must only be read inside these lambdas, which run
            // during collection, after construction. Pages hold 50 items. The cache lives in this
            // query's collection, so flatMapLatest releases it with the pager on the next query.
            createPager({ SearchPagingSource(getPageListForSearchUseCase, query, searchLoading) }, 50).flow
                .cachedIn(CoroutineScope(currentCoroutineContext()))
                .combine(userFlow) { data, user ->
                    // Mark each result as followed when the current user already follows it
                    data.map { anchor ->
                        val isFollowed = user?.follow_users?.contains(anchor.id) == true
                        SearchResultWrapper(anchor, isFollowed)
                    }
                }
        }
    }
    /**
     * Passed to every SearchPagingSource this ViewModel creates.
     */
    val searchLoading = MutableLiveData(false)



    fun followUser(userId: String, onSuccess: () -> Unit) {
        runWithLoading(loadingState()) {
            followUserUseCase(FollowUserUseCase.FollowUserParams(userId)).apply {
                // onSuccess runs only here; the result list itself changes only if userFlow later
                // emits an updated follow list.
                if (isSuccess) {
                    showErrorRes(AppResources.StringRes2.followSucceeded)
                    onSuccess()
                }
                if (isFailure) {
                    showErrorRes(AppResources.StringRes2.followFailed)
                }
            }
        }
    }

    /**
     * 取消关注
     */
    fun unfollowUser(userId: String, onSuccess: () -> Unit) {
        runWithLoading(loadingState()) {
            unfollowUserUseCase(UnfollowUserUseCase.UnfollowUserParams(userId)).apply {
                // Same flow as followUser, with the unfollow messages.
                if (isSuccess) {
                    showErrorRes(AppResources.StringRes2.unfollowSucceeded)
                    onSuccess()
                }
                if (isFailure) {
                    showErrorRes(AppResources.StringRes2.unfollowFailed)
                }
            }
        }
    }
}
