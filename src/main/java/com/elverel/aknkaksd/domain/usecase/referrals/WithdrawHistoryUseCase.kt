/*
 * Loads the referral withdrawal history as one whole list. getWithdrawHistory takes no page or
 * limit, unlike the paged referral list. The reply is mapped into a List of
 * RefWithdrawHistoryItem.
 */
package com.elverel.aknkaksd.domain.usecase.referrals

import com.elverel.aknkaksd.data.bean.referrals.RefWithdrawHistoryItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class WithdrawHistoryUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
) : UseCase<Unit, List<RefWithdrawHistoryItem>>() {

    /**
     * Combining List::class.java with the item class through Types.newParameterizedType gives the
     * mapper the full List<RefWithdrawHistoryItem> type. Without it, the mapper would only have a
     * raw List.
     */
    private val mapper = ResponseMapper<List<RefWithdrawHistoryItem>>(
        Types.newParameterizedType(List::class.java, RefWithdrawHistoryItem::class.java),
        localDataManager
    )
    override fun buildObservable(params: Unit): Observable<List<RefWithdrawHistoryItem>> =
        sourceFactory.api().getWithdrawHistory().map(mapper::map)
}
