/*
 * Asks the API whether a chat can be created for an id and maps the raw string response to
 * IsAbleToCreateChatBean. run casts its untyped params to Int and passes it to checkCanCreateChat.
 * That method maps each emitted response through the nested mapper, which delegates to the
 * ResponseMapper built once per use case.
 */
package com.elverel.aknkaksd.domain.usecase.webview

import com.elverel.aknkaksd.data.bean.IsAbleToCreateChatBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class CreateChatAbilityUseCase @Inject constructor(
  localDataManager: LocalDataManager,
  private val sourceFactory: SourceFactory,
) :
  UseCase<Any, Observable<IsAbleToCreateChatBean>>() {
  private val responseMapper = ResponseMapper(
    IsAbleToCreateChatBean::class.java, localDataManager
  )

  override fun run(params: Any): Observable<IsAbleToCreateChatBean> {
    // A params value that is not an Int throws ClassCastException here, before any request is
    // made.
    return this.checkCanCreateChat((params as Int))
  }

  protected fun checkCanCreateChat(id: Int): Observable<IsAbleToCreateChatBean> {
    return sourceFactory.getApiService().is_create_conversation(id).map(
      IsAbleToCreateChatMapper(responseMapper)
    )
  }

  private class IsAbleToCreateChatMapper(responseMapper: ResponseMapper<IsAbleToCreateChatBean>) :
    Function1<Response<String>, IsAbleToCreateChatBean> {
    private val responseMapper: ResponseMapper<IsAbleToCreateChatBean>

    init {
      this.responseMapper = responseMapper
    }

    /**
     * Each mapper instance is given the use case's single ResponseMapper.
     */
    override fun invoke(response: Response<String>): IsAbleToCreateChatBean {
      return responseMapper.map(response)
    }
  }
}
