/*
 * Switches the RTC anchor online or offline through one of two remote calls on the source from the
 * factory. Each response goes through a shared mapper that targets Any, so callers learn only that
 * the call completed or failed.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 设置RTC主播上线或下线
 */
class AnchorOnlineStatusUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<AnchorOnlineStatusUseCase.Params, Any>() {

    private val responseMapper = ResponseMapper(Any::class.java, localDataManager)

    /**
     * Only the online branch sends price, which may be null. The offline call takes no argument,
     * so price is ignored there.
     */
    override fun buildObservable(params: Params): Observable<Any> =
        if(params.online){
            sourceFactory.get()
                .rtcAnchorOnline(params.price)
                .map(responseMapper::map)
        }else{
            sourceFactory.get()
                .rtcAnchorOffline()
                .map(responseMapper::map)
        }

    /**
     * 请求参数
     * @param online 是否上线
     * @param price 上线时的价格
     */
    data class Params(val online: Boolean,val price: Int?)
}
