package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.z_2
import o4.a_2

class ShareDataUseCase @a_2 constructor(
    private val repository: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<String, String>() {
    /**
     * The target type is String, so callers get the share data as text rather than as a bean.
     */
    private val mapper: ResponseMapper<String> =
        ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: String): z_2<String> {
        val room = repository.createRepository()
        return room.getShareData(params).map { mapper.map(it) }
    }

}
