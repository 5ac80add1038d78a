/*
 * Sends the avatar parameter to the remote source, converts the reply into an EditAvatarBean, then
 * copies the cached user with its avatar set to the returned avatartime. The save sits in
 * doOnNext, so it runs for each emitted value before the subscriber receives it.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.EditAvatarBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class EditAvatarUseCase @Inject constructor(
        private val localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory) : UseCase<String, EditAvatarBean>() {

    private val converter: ResponseMapper<EditAvatarBean> = ResponseMapper(EditAvatarBean::class.java, localDataManager)

    override fun execute(params: String): Observable<EditAvatarBean> {
        return sourceFactory.remoteSource()
                .editAvatar(params)
                .map(converter::map)
                .doOnNext { it1 ->
                    // keep the cached user in sync with the new avatar
                    val user = localDataManager.userBean
                    // With no cached user the save is skipped, but the bean is still emitted
                    // downstream.
                    user?.let {
                        localDataManager.saveUserBean(userBean = user.copy(
                            avatar = it1.avatartime.toString()
                        ))
                    }
                }
    }
}
