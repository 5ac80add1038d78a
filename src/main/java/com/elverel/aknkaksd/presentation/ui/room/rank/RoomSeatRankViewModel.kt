package com.elverel.aknkaksd.presentation.ui.room.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elverel.aknkaksd.domain.usecase.SeatRankUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.createDefaultPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The room's seat ranking: what each viewer gave in the room of [RoomSeatRankKeys.ROOM_ID_KEY], paged. */
@HiltViewModel
class RoomSeatRankViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    useCase: SeatRankUseCase
) : BaseViewModel<RoomSeatRankViewModel.Event>() {

    /** Set by each paging source while a page loads. */
    val pageLoading = MutableLiveData(false)

    private val roomId: String = savedStateHandle[RoomSeatRankKeys.ROOM_ID_KEY] ?: ""

    val pagingData = createDefaultPager { RankPagingSource(useCase, roomId, pageLoading) }.flow.cachedIn(viewModelScope)

    sealed class Event
}
