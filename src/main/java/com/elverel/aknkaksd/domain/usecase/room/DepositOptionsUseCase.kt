/*
 * Downloads the deposit options, maps the response to a List of DepositOption and saves that list
 * through LocalDataManager, so subscribers receive only Unit.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.bean.DepositOption
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class DepositOptionsUseCase @Inject constructor(
    private val sourceFactory: SourceFactory, private val localDataManager: LocalDataManager
) : UseCase<Unit, Unit>() {
    /**
     * Moshi's newParameterizedType builds the full List<DepositOption> type, which a plain class
     * token would lose to erasure.
     */
    private val mapper =
        ResponseMapper<List<DepositOption>>(
            Types.newParameterizedType(List::class.java, DepositOption::class.java),
            localDataManager
        )

    override fun buildUseCaseObservable(params: Unit): Observable<Unit> {
        // Saving runs inside map, once per response; an exception while saving ends the stream
        // with an error.
        return sourceFactory.remote().getDepositOptions().map { mapper.map(it) }
            .map { localDataManager.saveDepositOptions(it) }
    }
}
