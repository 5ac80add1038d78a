/*
 * Sends a gift to a receiver through the remote source and maps the reply to GiftSentResponse. For
 * each reply it stores the new coin balance, the amount left for the next level and the level,
 * then records a gift-sent success event. The reply reaches subscribers unchanged.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.data.bean.GiftSentResponse
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import analytics.Analytics
import io.reactivex.Observable
import javax.inject.Inject

class SendGiftUseCase @Inject constructor(
    private val sourceFactory: SourceFactory, private val localDataManager: LocalDataManager,
    private val analytics: Analytics
) :
    UseCase<SendGiftUseCase.Params, GiftSentResponse>() {
    data class Params(
        val receiverUserId: String,
        val gift: Gift,
        val roomTypeString: String
    )

    private val mapper = ResponseMapper(GiftSentResponse::class.java, localDataManager)

    override fun buildUseCaseObservable(params: Params): Observable<GiftSentResponse> {
        /**
         * Only the receiver id and the gift id as text are sent; price, display name and room type
         * feed only the analytics event.
         */
        return sourceFactory.remote().sendGift(params.receiverUserId, params.gift.id.toString())
            .map { mapper.map(it) }.doOnNext {
                // Local state is updated before tracking, so an exception here skips the event and
                // ends the stream with an error.
                localDataManager.updateCoinsAndLevel(it.coinbalance, it.remainfornextlev, level = it.emceeLevel)
                // If no current user exists, !! throws inside doOnNext and the stream fails.
                val user = localDataManager.getCurrentUser()!!
                val newRichnesUser = user.copy(level = it.emceeLevel.toString())
                // param1 is the gift price as text and param5 is always the string "true".
                analytics.trackSuccess(
                    eventName = EventSignature.APP_GIFT_SENT,
                    param1 = params.gift.price.toString(),
                    param2 = params.gift.displayName,
                    param3 = params.receiverUserId,
                    param4 = params.roomTypeString,
                    param5 = "true"
                )
            }
    }

}
