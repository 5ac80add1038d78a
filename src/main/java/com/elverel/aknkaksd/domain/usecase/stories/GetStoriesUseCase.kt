/*
 * Fetches the stories list from the API service and maps each emitted response into a list of
 * StoryBean. The ResponseMapper is built once per use case instance and reused for every call.
 */
package com.elverel.aknkaksd.domain.usecase.stories

import com.elverel.aknkaksd.data.bean.stories.StoryBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Get stories list.
 */
class GetStoriesUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        private val localDataManager: LocalDataManager
) : UseCase<Unit, List<StoryBean>>() {
    /**
     * Moshi's Types.newParameterizedType keeps StoryBean as the element type, which
     * List::class.java alone would lose to erasure.
     */
    private val responseMapper = ResponseMapper<List<StoryBean>>(
            Types.newParameterizedType(List::class.java, StoryBean::class.java),
            localDataManager
    )

    override fun buildUseCaseObservable(params: Unit): Observable<List<StoryBean>> = sourceFactory.apiService().getStoriesList()
            .map(responseMapper::map)
}
