/*
 * Loads the blocked users when created and drops a row only after the server confirms the unblock.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.data.bean.room.BlacklistedUserBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.usecase.user.BlacklistUseCase
import com.elverel.aknkaksd.domain.usecase.user.RemoveHitUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The users I blocked; removing one unblocks them on the server and drops their row. */
@HiltViewModel
class BlacklistViewModel @Inject constructor(
    val sourceFactory: SourceFactory,
    private val blacklistUseCase: BlacklistUseCase,
    private val removeHitUseCase: RemoveHitUseCase,
) : BaseViewModel<SettingsAction>() {

    /**
     * Null until the first load succeeds.
     */
    val users = MutableLiveData<List<BlacklistedUserBean>>()

    init {
        refresh()
    }

    fun refresh() = execute(blacklistUseCase, loading, Unit) { users.value = it }

    fun remove(userId: String) = execute(removeHitUseCase, loading, userId) {
        // A null list counts as empty, and every entry with that id is removed.
        users.value = users.value.orEmpty().filter { it.id != userId }
    }
}
