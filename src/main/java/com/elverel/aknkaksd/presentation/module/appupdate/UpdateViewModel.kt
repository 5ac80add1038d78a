package com.elverel.aknkaksd.presentation.module.appupdate

import androidx.lifecycle.MutableLiveData
import com.elverel.aknkaksd.data.bean.AppUpdateBean
import com.elverel.aknkaksd.domain.usecase.app.AppUpdateUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.UpdateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The update the prompt offers: the stored one at first, then the server's latest, when newer than this build. */
@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val updateUtil: UpdateUtil,
) : BaseViewModel<Unit>() {

    val update = MutableLiveData(updateUtil.pendingUpdate())

    init {
        execute(appUpdateUseCase, params = Unit) { update.value = updateUtil.pendingUpdate() }
    }

    fun download(context: android.content.Context, bean: AppUpdateBean) = updateUtil.openDownload(context, bean)
}
