package com.elverel.aknkaksd.domain.usecase.anchor

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class UserListUseCase @Inject constructor(
  private val sourceFactory: SourceFactory,
  localDataManager: LocalDataManager,
) : UseCase<UserListUseCase.Params, PageBean<UserInfo>>() {

  data class Params(val userId: String, val isFans: Boolean, val page: Int)

  val responseMapper = ResponseMapper<PageBean<UserInfo>>(
    Types.newParameterizedType(
      PageBean::class.java,
      UserInfo::class.java
    ),
    localDataManager
  )

  override fun buildUseCase(params: Params): Observable<PageBean<UserInfo>> {
    /**
     * Both endpoints are decoded by one PageBean<UserInfo> mapper, so they must return the same
     * page shape. When isFans is true the fans endpoint is queried.
     */
    return if (params.isFans) {
      sourceFactory.service().getUserFans(params.userId, params.page)
    } else {
      sourceFactory.service().getUserStars(params.userId, params.page)
    }.map(responseMapper::map)
  }

}
