/*
 * Fetches every banner page with one token, read once from the stored user info, and joins the
 * pages' lists in request order.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.banner.Banner

class FetchBannersUseCase(
  private val loginRepository: LoginRepository,
  private val remoteRepository: RemoteRepository
) : SuspendUseCase<Unit,List<Banner>>() {

  override suspend fun process(input: Unit): List<Banner> {
    val token = loginRepository.getUserInfo().token
    var page = 0
    var fetchList: List<Banner> = emptyList()
    do {
      val pageData = remoteRepository.getBannerList(token, page)
      fetchList = fetchList + pageData.list
      // The next request uses the page number the server reports, not a local counter; with pages
      // reported as 0, 1, 2 and totalPage 2, three requests are made.
      if (pageData.pageInfo.page < pageData.pageInfo.totalPage) page = pageData.pageInfo.page + 1
      else break
    } while (true)
    return fetchList
  }

}
