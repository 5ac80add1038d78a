/*
 * Reads the two notification switches from shared preferences, where both default to on, and
 * fetches the current user for the last-online setting. Local switches are written with apply and
 * mirrored into LiveData at once. The last-online change goes through a use case and, on success,
 * reloads every setting, so the screen reflects the stored state.
 */
package com.im.freechat.ui.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.im.freechat.domain.usecase.chat.ResyncChatsUseCase
import com.im.freechat.domain.usecase.currentuser.GetCurrentUserInfo
import com.im.freechat.domain.usecase.currentuser.RememberCurrentUserUseCase
import com.im.freechat.utils.FileStorage
import kotlinx.coroutines.launch

/**
 * The chat settings: new-message notifications and their sound (kept on this device), whether
 * others see when the user was last online (kept on the server), and clearing the chat data here.
 */
class SettingsViewModel(
    private val context: Context,
    private val getCurrentUserInfo: GetCurrentUserInfo,
    private val rememberCurrentUserUseCase: RememberCurrentUserUseCase,
    private val resyncChatsUseCase: ResyncChatsUseCase,
) : ViewModel() {

    /** The last-online setting: [lastOnline] is 1 when hidden from others. */
    data class LastOnline(val lastOnline: Long)

    /**
     * A getter, so the preferences are looked up on each access instead of being cached.
     */
    private val preferences get() = context.getSharedPreferences(FileStorage.PREFS, Context.MODE_PRIVATE)
    private val notifications = MutableLiveData<Boolean>()
    private val sounds = MutableLiveData<Boolean>()
    private val lastOnlineSetting = MutableLiveData<LastOnline?>()

    val notificationsEnabled: LiveData<Boolean> get() = notifications
    val soundsEnabled: LiveData<Boolean> get() = sounds
    val lastOnline: LiveData<LastOnline?> get() = lastOnlineSetting

    fun loadSettings() {
        notifications.value = preferences.getBoolean(FileStorage.KEY_NOTIFICATIONS, true)
        sounds.value = preferences.getBoolean(FileStorage.KEY_SOUNDS, true)
        viewModelScope.launch {
            // A null user publishes null, and a failed fetch leaves the previous value.
            getCurrentUserInfo.execute(Unit).onSuccess { user -> lastOnlineSetting.value = user?.let { LastOnline(it.expireTime) } }
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        // apply writes to disk in the background, and the LiveData update does not wait for it.
        preferences.edit().putBoolean(FileStorage.KEY_NOTIFICATIONS, enabled).apply()
        notifications.value = enabled
    }

    fun setSoundsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(FileStorage.KEY_SOUNDS, enabled).apply()
        sounds.value = enabled
    }

    fun setShowLastOnlineEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // On failure nothing is reloaded, so the switch keeps its old value.
            rememberCurrentUserUseCase.execute(enabled).onSuccess { loadSettings() }
        }
    }

    fun clearAllData() {
        // The use case's result is not checked.
        viewModelScope.launch { resyncChatsUseCase.execute(Unit) }
    }
}
