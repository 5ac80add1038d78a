/*
 * Checks locally that the new password matches its confirmation, then has the server change it and
 * flips changed to true.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.AppResources
import com.example.live.spring.R
import com.elverel.aknkaksd.domain.usecase.user.ChangePasswordUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Changes the password: the new one is typed twice; the server checks the old one. */
@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
) : BaseViewModel<SettingsAction>() {

    /**
     * Starts false and is set true only by a successful change.
     */
    val changed = MutableLiveData(false)

    fun change(oldPassword: String, newPassword: String, confirmPassword: String) {
        when {
            // A mismatch shows an error and sends nothing. Two equal empty strings pass on to the
            // server.
            newPassword != confirmPassword -> showErrorRes(AppResources.StringRes2.passwordsMismatch)
            else -> execute(changePasswordUseCase, loading, ChangePasswordUseCase.Params(oldPassword, newPassword)) {
                showRes(R.string.password_changed)
                // Set after the message, so the screen closes only on success.
                changed.value = true
            }
        }
    }
}
