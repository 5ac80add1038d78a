/*
 * Loads the current user's referral details. getRefDetails is called with no arguments, and its
 * reply is converted to RefDetails by a mapper created once with that class and localDataManager.
 */
package com.elverel.aknkaksd.domain.usecase.referrals

import com.elverel.aknkaksd.data.bean.referrals.RefDetails
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class RefDetailsUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
) : UseCase<Unit, RefDetails>() {

    private val mapper = ResponseMapper(RefDetails::class.java, localDataManager)

    /**
     * The Unit params are ignored, so every call builds the same request.
     */
    override fun buildObservable(params: Unit): Observable<RefDetails> =
        sourceFactory.api().getRefDetails().map(mapper::map)
}
