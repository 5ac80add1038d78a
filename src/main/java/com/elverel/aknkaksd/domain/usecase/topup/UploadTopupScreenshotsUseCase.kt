/*
 * Uploads a top-up's screenshot files through the user source and emits the response as a String.
 * Params pairs the top-up id with the files, and execute passes both to the remote call, then maps
 * every emission through a single converter built once per use case.
 */
package com.elverel.aknkaksd.domain.usecase.topup

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class UploadTopupScreenshotsUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    localDataManager: LocalDataManager
) : UseCase<UploadTopupScreenshotsUseCase.Params, String>() {
    private val converter = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Params): Observable<String> {
        return sourceFactory.user().uploadTopupScreenshots(params.topupId, params.screenshots)
            .map { converter.map(it) }
    }

    data class Params(
        val topupId: Int,
        val screenshots: List<File>
    )

}
