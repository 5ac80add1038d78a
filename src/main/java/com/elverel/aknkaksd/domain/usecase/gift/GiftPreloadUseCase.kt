/*
 * Fetches the gift list when none is stored locally, saves each gift's animation file to
 * app-private storage, then stores the list. execute checks LocalDataManager first, so a stored
 * non-empty list skips all network work. Otherwise the API response is decoded through
 * ResponseMapper and handed to a coroutine on the IO dispatcher. That coroutine starts one async
 * per gift, waits for them all, and only then calls saveGifts, which is what makes later calls
 * skip the fetch.
 */
package com.elverel.aknkaksd.domain.usecase.gift

import android.content.Context
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

class GiftPreloadUseCase @Inject constructor(
        @ApplicationContext val context: Context,
        private val localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory
) : UseCase<Unit, Unit>() {

    /**
     * A parameterized List<Gift> type is built so Moshi can decode the generic list despite type
     * erasure.
     */
    private val giftResponse = ResponseMapper<List<Gift>>(
            Types.newParameterizedType(List::class.java, Gift::class.java),
            localDataManager
    )

    override fun execute(params: Unit): Observable<Unit> {
        // Do not reload anything if gift list has been fetched
        if (localDataManager.getGifts().isNotEmpty()) {
            // Completes without emitting anything, so subscribers get no gift list on this path.
            return Observable.empty<Unit>()
        } else {
            return sourceFactory.getApi().getGiftList().map {
                giftResponse.map(it)
            }.map { giftList ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Snapshot of the app's private file names, taken once before any download;
                    // files written during this run are not in it.
                    val currentFiles = context.fileList()
                    // Download every missing animation in parallel, then store the list
                    awaitAll(*giftList.map { gift ->
                        CoroutineScope(coroutineContext).async {
                            val giftSwf = gift.giftSwf
                            // Gifts with a null or empty giftSwf get no download, and gifts whose
                            // cacheName already exists in the snapshot are skipped.
                            if (!giftSwf.isNullOrEmpty()) {
                                // if file has been loaded, just ignore it
                                if (currentFiles.contains(gift.cacheName)) return@async

                                val knetUrl = sourceFactory.getFullUrl(giftSwf)
                                // MODE_PRIVATE replaces any existing file, and use closes the
                                // stream even if write throws. Request and write errors are only
                                // logged, so one failed gift does not stop the others.
                                sourceFactory.getApi().downloadFile(knetUrl).subscribe({ body ->
                                    context.openFileOutput(gift.cacheName, Context.MODE_PRIVATE)
                                            .use {
                                                try {
                                                    it.write(body.bytes())
                                                } catch (e: IOException) {
                                                    Timber.d("Error loading svga from $knetUrl", e)
                                                }
                                            }
                                }, { e -> Timber.d(e, "Error loading svga from $knetUrl") })
                            }
                        }
                    }.toTypedArray())
                    // Runs after awaitAll returns; once the list is stored, the isNotEmpty check
                    // in execute makes later calls return empty.
                    localDataManager.saveGifts(giftList)
                }
            }
        }
    }
}
