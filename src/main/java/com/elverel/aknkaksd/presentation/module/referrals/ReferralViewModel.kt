/*
 * Holds state for a referral screen: fetched referral details drive four commission tabs, a paged
 * referral list is filtered by an id-prefix query, and withdrawal history and withdrawals are
 * loaded on demand. Details, history and the paging source are all given the same loading flow.
 * After a successful withdraw, details and then history are reloaded in sequence before the
 * success event is sent, so observers of the event see refreshed data.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.filter
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.referrals.RefDetails
import com.elverel.aknkaksd.data.bean.referrals.RefWithdrawHistoryItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.referrals.RawReferralUseCase
import com.elverel.aknkaksd.domain.usecase.referrals.RefDetailsUseCase
import com.elverel.aknkaksd.domain.usecase.referrals.RefListUseCase
import com.elverel.aknkaksd.domain.usecase.referrals.WithdrawHistoryUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class ReferralViewModel @Inject constructor(
    val localDataManager: LocalDataManager,
    val sourceFactory: SourceFactory,
    private val getRefDetailsUseCase: RefDetailsUseCase,
    private val getRefListUseCase: RefListUseCase,
    private val getRefHistoryUseCase: WithdrawHistoryUseCase,
    private val referralsWithdrawUseCase: RawReferralUseCase
) : BaseViewModel<ReferralViewModel.Event>() {

    override val loading = MutableStateFlow(false)
    /**
     * Template list whose amounts stay 0. tabItems emits copies with real amounts, and the list
     * order must match the index mapping below.
     */
    private val tabs = mutableListOf(
        CommissionItem(R.drawable.ic_referral_today, R.string.referral_today, 0),
        CommissionItem(R.drawable.ic_referral_yesterday, R.string.referral_yesterday, 0),
        CommissionItem(R.drawable.ic_referral_total, R.string.referral_total, 0),
        CommissionItem(R.drawable.ic_referral_to_withdraw, R.string.referral_to_withdraw, 0)
    )

    val details = MutableLiveData<RefDetails>()
    val referralsConfig = localDataManager.getConfig()?.referrals
    /**
     * Re-runs each time details is set, producing a new list while tabs itself stays unchanged.
     * For example, details with today = 5 and total = 40 give the first tab 5 and the third tab
     * 40.
     */
    val tabItems = details.switchMap {
        MutableLiveData(
            tabs.mapIndexed { index, item ->
                item.copy(item.icon, item.title,
                    when (index) {
                        0 -> it.today
                        1 -> it.yesterday
                        2 -> it.total
                        3 -> it.toWithdraw
                        else -> 0
                    }
                )
            }
        )
    }

    enum class ReferralTab(val title: String) {
        Promotions("我的推广"), Membership("成员管理"), History("领取记录")
    }

    enum class Event {
        WithdrawSuccess,
        WithdrawFailure
    }

    val query = MutableLiveData("")
    /**
     * Pages of 10 are cached before combine, so a query change re-filters the cached PagingData
     * instead of reloading it. Query "12" keeps ids 12 and 123 but not 312. The initial "" keeps
     * every item, because every string starts with it.
     */
    val pagingFlow = createPager({ ReferralPagingSource(getRefListUseCase, loading) }, 10).flow.cachedIn(viewModelScope)
        .combine(query.asFlow()) { list, query ->
            list.filter { it.id.toString().startsWith(query) }
        }

    val withdrawHistory = MutableLiveData<List<RefWithdrawHistoryItem>>(emptyList())

    init {
        loadReferrals()
    }

    /**
     * onComplete runs on both success and error, so a chain of calls continues even when this load
     * fails.
     */
    fun loadReferrals(onComplete: (() -> Unit)? = null) = launch {
        execute<Unit, RefDetails>(
            getRefDetailsUseCase,
            loading = loading,
            params = Unit,
            onResult = {
                details.value = it
                onComplete?.invoke()
            },
            onError = {
                onComplete?.invoke()
            }
        )
    }

    /** Loads the overview again (a pull on the overview tab). */
    fun refresh() = loadReferrals()

    fun loadHistory(onComplete: (() -> Unit)? = null) = launch {
        execute<Unit, List<RefWithdrawHistoryItem>>(
            getRefHistoryUseCase,
            loading = loading,
            params = Unit,
            onResult = {
                withdrawHistory.value = it
                onComplete?.invoke()
            },
            onError = {
                onComplete?.invoke()
            }
        )
    }

    /**
     * On error, only WithdrawFailure is sent and nothing is reloaded. On success, WithdrawSuccess
     * is still sent if either reload fails, because both reloads call onComplete from onError as
     * well.
     */
    fun withdraw() = launch {
        execute<Unit, Any>(
            referralsWithdrawUseCase,
            super.loading,
            Unit,
            onResult = {
                showRes(R.string.withdraw_success)
                // Refresh details and history before reporting success
                loadReferrals {
                    loadHistory {
                        sendAction(Event.WithdrawSuccess)
                    }
                }
            },
            onError = {
                sendAction(Event.WithdrawFailure)
            }
        )
    }

}
