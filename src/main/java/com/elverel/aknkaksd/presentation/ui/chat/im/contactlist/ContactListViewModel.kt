/*
 * Holds the contact list as LiveData, fed by a ChatDataManager contact observer that init starts
 * in viewModelScope. postValue lets updates arrive from any thread. loadContact asks SDKManager's
 * chat data manager, not the injected one, to fetch one contact.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.im.freechat.sdk.ChatDataManager
import com.im.freechat.sdk.SDKManager
import com.im.freechat.shared.entities.contact.UserModel
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ContactListViewModel @Inject constructor(private val dataManager: ChatDataManager) : BaseViewModel<ContactListPlaceholder>() {
    val users = MutableLiveData<List<UserModel>>()

    init {
        viewModelScope.launch {
            dataManager.observeContacts({ users.postValue(it) })
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the fetch; its result is not stored here.
     */
    fun loadContact(userId: Int): Job = launch {
        SDKManager.chatDataManager().fetchContact(userId)
    }
}
