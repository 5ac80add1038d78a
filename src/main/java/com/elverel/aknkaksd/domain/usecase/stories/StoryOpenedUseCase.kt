/*
 * Tells the API whether a story was opened, picking the endpoint from Params, and maps each
 * response into a String through a ResponseMapper made once per instance.
 */
package com.elverel.aknkaksd.domain.usecase.stories

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Update story opened
 */
class StoryOpenedUseCase @Inject constructor(
        private val sourceFactory: SourceFactory,
        private val localDataManager: LocalDataManager
) : UseCase<StoryOpenedUseCase.Params, String>() {

    private val responseMapper = ResponseMapper<String>(
            String::class.java,
            localDataManager
    )

    override fun buildUseCaseObservable(params: Params): Observable<String> {
        with(sourceFactory.apiService()) {
            // The flag picks the endpoint: Params(7, false) calls storyNotOpened(7) and Params(7,
            // true) calls storyOpened(7). Both come from the single apiService() result scoped by
            // with.
            return (if (params.isOpened) storyOpened(params.storyId) else storyNotOpened(params.storyId))
                    .map(responseMapper::map)
        }
    }

    data class Params(val storyId: Int, val isOpened: Boolean)

}
