/*
 * Fetches one page of privilege records. buildObservable passes the page number straight to
 * getPrivilegeList. A ResponseMapper then maps the reply into a PageBean of PrivilegeBean.
 */
package com.elverel.aknkaksd.domain.usecase.privilege

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.privilege.PrivilegeBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class PrivilegeListUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<Int, PageBean<PrivilegeBean>>() {

    /**
     * The target type is built with Moshi's Types.newParameterizedType because PageBean is
     * generic. A plain PageBean::class.java cannot carry the PrivilegeBean element type, so the
     * mapper would not know what the page holds.
     */
    private val mapper = ResponseMapper<PageBean<PrivilegeBean>>(
        Types.newParameterizedType(PageBean::class.java, PrivilegeBean::class.java),
        localDataManager
    )

    /**
     * Only the page (params) is sent here, no limit, unlike RefListUseCase.
     */
    override fun buildObservable(params: Int): Observable<PageBean<PrivilegeBean>> =
        sourceFactory.api().getPrivilegeList(params).map(mapper::map)
}
