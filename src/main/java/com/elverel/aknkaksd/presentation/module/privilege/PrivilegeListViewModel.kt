/*
 * Backs the privilege list screen with a paged flow and an action for adding a privilege member.
 * Each paging source the pager builds receives the same loading4 LiveData. The flow is cached in
 * viewModelScope, so collectors that come back while this ViewModel lives reuse the pages already
 * loaded. addPrivilege runs the add use case and sends SuccessEvent when it succeeds.
 */
package com.elverel.aknkaksd.presentation.module.privilege

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.data.bean.privilege.PrivilegeBean
import com.elverel.aknkaksd.domain.usecase.privilege.AddPrivilegeUseCase
import com.elverel.aknkaksd.domain.usecase.privilege.PrivilegeListUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createDefaultPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrivilegeListViewModel @Inject constructor(
    private val addPrivilegeUseCase: AddPrivilegeUseCase,
    private val getPrivilegeListUseCase: PrivilegeListUseCase
) : BaseViewModel<PrivilegeListViewModel.UiEvent>() {

    /**
     * This starts as false and is shared with every PrivilegeListPagingSource the factory creates.
     */
    val loading4 = MutableLiveData(false)

    // 分页数据
    val pagingData = createDefaultPager(
        factory = {
            PrivilegeListPagingSource(
                getPrivilegeListUseCase,
                loading4
            )
        }
    )
        .flow
        .cachedIn(viewModelScope)

    // 添加特权会员
    fun addPrivilege(user: PrivilegeBean, days: Int) = launch {
        // Only success sends an event. A failed result produces no event here.
        addPrivilegeUseCase(
            AddPrivilegeUseCase.Params(
                uid = user.uid,
                nickname = user.nickname,
                days = days
            )
        )
            .onSuccess { result ->
                sendAction(SuccessEvent)
            }
    }

    /**
     * SuccessEvent is the only subtype declared here.
     */
    sealed class UiEvent

    /**
     * The event carries no data, so a receiver cannot tell which user or how many days were added.
     */
    object SuccessEvent : UiEvent()

}
