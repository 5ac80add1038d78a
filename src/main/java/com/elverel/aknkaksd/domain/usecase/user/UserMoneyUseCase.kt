/*
 * Loads the user's money from the user source, converts it to UserMoney and saves each converted
 * value through LocalDataManager before passing it downstream.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.me.UserMoney
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class UserMoneyUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<Unit, UserMoney>() {
    private val converter = ResponseMapper(UserMoney::class.java, localDataManager)

    override fun execute(params: Unit): Observable<UserMoney> {
        return sourceFactory.user().getUserMoney()
            .map { converter.map(it) }
            .doOnNext { localDataManager.saveUserMoney(it) }
    }
}
