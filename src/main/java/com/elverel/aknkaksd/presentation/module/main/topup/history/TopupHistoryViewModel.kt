package com.elverel.aknkaksd.presentation.module.main.topup.history

import android.content.Context
import com.elverel.aknkaksd.data.bean.TopupHistory
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupHistoryUseCase
import com.elverel.aknkaksd.domain.usecase.topup.UploadTopupScreenshotsUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's top-ups. A row expands on tap; an unpaid one then takes up to three payment
 * screenshots (kept on the row until sent) and reports them to the server.
 */
@HiltViewModel
class TopupHistoryViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val topupUseCase: GetTopupHistoryUseCase,
    private val topupQuery: UploadTopupScreenshotsUseCase,
) : BaseViewModel<TopupHistoryViewModel.Event>() {

    enum class Event { REPORT_SUCCESS, REPORT_FAILED }

    private val history = MutableStateFlow<List<TopupHistory>>(emptyList())

    init {
        load()
    }

    fun getHistoryFlow(): StateFlow<List<TopupHistory>> = history

    private fun load() {
        execute(topupUseCase, loading, Unit) { loaded ->
            val kept = history.value.associateBy { it.id }
            // Gson makes the rows without their constructor, so a new row's @Transient photos start as null, not empty.
            history.value = loaded.map { row -> row.copy(expanded = kept[row.id]?.expanded ?: false, photos = kept[row.id]?.photos ?: emptyList()) }
        }
    }

    fun toggleSelection(id: Int) = update(id) { it.copy(expanded = !it.expanded) }

    /** Puts the photo in the slot; a slot past the photos taken so far adds it after them. */
    fun setPhoto(item: TopupHistory, path: String, position: Int) = update(item.id) {
        it.copy(photos = it.photos.toMutableList().apply { if (position < size) set(position, path) else add(path) })
    }

    fun removePhoto(item: TopupHistory, position: Int) = update(item.id) {
        it.copy(photos = it.photos.filterIndexed { index, _ -> index != position })
    }

    /** Confirm sends the row's screenshots for the top-up; cancel drops them. */
    fun reportTopup(item: TopupHistory, confirm: Boolean) {
        val row = history.value.firstOrNull { it.id == item.id } ?: return
        if (!confirm) return update(row.id) { it.copy(photos = emptyList(), expanded = false) }
        execute(topupQuery, loading, UploadTopupScreenshotsUseCase.Params(row.id, row.photos.map(::File)), onResult = {
            update(row.id) { it.copy(photos = emptyList(), expanded = false) }
            sendAction(Event.REPORT_SUCCESS)
            load()
        }, onError = { sendAction(Event.REPORT_FAILED) })
    }

    private fun update(id: Int, change: (TopupHistory) -> TopupHistory) {
        history.value = history.value.map { if (it.id == id) change(it) else it }
    }
}
