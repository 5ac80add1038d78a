/*
 * Sends each profile change to the server through its own use case. The shared loading indicator
 * runs while the call is open, and profile_saved is shown on success. Nothing changes user here.
 * The screen relies on the flow from userDataUseCase emitting the updated user.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.EditAvatarUseCase
import com.elverel.aknkaksd.domain.usecase.user.EmotionUseCase
import com.elverel.aknkaksd.domain.usecase.user.SexUseCase
import com.elverel.aknkaksd.domain.usecase.user.UpdateIntroUseCase
import com.elverel.aknkaksd.domain.usecase.user.UpdateNameCardUseCase
import com.elverel.aknkaksd.domain.usecase.user.UpdateNickNameUseCase
import com.elverel.aknkaksd.domain.usecase.user.UserDataUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.example.live.spring.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Edits the signed-in user's profile; each change is sent to the server, which the stored user then follows. */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val sourceFactory: SourceFactory,
    private val updateNickNameUseCase: UpdateNickNameUseCase,
    private val updateIntroUseCase: UpdateIntroUseCase,
    private val updateNameCardUseCase: UpdateNameCardUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val sexUseCase: SexUseCase,
    userDataUseCase: UserDataUseCase,
    private val emotionUseCase: EmotionUseCase,
    private val editAvatarUseCase: EditAvatarUseCase,
) : BaseViewModel<EditProfileMarker>() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer.
     */
    val user: LiveData<UserBean?> = userDataUseCase.user().asLiveData()

    /**
     * The new nickname is passed unchanged as the use case parameter.
     */
    fun updateNickName(nickname: String) = execute(updateNickNameUseCase, loading, nickname) { showRes(R.string.profile_saved) }

    fun updateIntro(intro: String) = execute(updateIntroUseCase, loading, intro) { showRes(R.string.profile_saved) }

    fun updateNameCard(nameCard: String) = execute(updateNameCardUseCase, loading, nameCard) { showRes(R.string.profile_saved) }

    /**
     * sex is the index into the fragment's sex list.
     */
    fun updateSex(sex: Int) = execute(sexUseCase, loading, sex) { showRes(R.string.profile_saved) }

    /**
     * emotion is the mood index, which the fragment later reads back from voicesign.
     */
    fun updateEmotion(emotion: Int) = execute(emotionUseCase, loading, emotion) { showRes(R.string.profile_saved) }

    /** Uploads the picture at [path] as the new avatar. */
    fun updateAvatar(path: String) = execute(editAvatarUseCase, loading, path) { showRes(R.string.profile_saved) }
}
