/*
 * Records analytics events off the main thread: track wraps each event in a one-shot Observable
 * that runs passEvent on the RxJava io scheduler, then logs the event or the error and disposes
 * its own subscription. identifyUser writes the user id and name to the debug log.
 */
package com.elverel.aknkaksd.analytics.data

import android.content.Context
import com.elverel.aknkaksd.analytics.data.events.Event
import com.elverel.aknkaksd.util.AppLog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsTracker @Inject constructor(
    private val context: Context
) {
    fun track(event: Event) {
        var disposable: Disposable? = null

        // The error and completion callbacks read this local var through their closures, so each
        // subscription disposes itself when it ends instead of being kept by the tracker.
        disposable = Observable.fromCallable { passEvent(event) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer { AppLog.debug(TAG, "Recording event: $it") },
                Consumer { t ->
                    AppLog.error(TAG, "Error recording event: " + t.localizedMessage, t)
                    disposable?.dispose()
                },
                Action { disposable?.dispose() })
    }

    fun identifyUser(id: String, username: String) {
        AppLog.debug(TAG, "xxx POSTHOG USER ID SET: $id, Name: $username")
    }

    fun reset(){

    }

    private fun passEvent(event: Event): Event {
        return event
    }

    companion object {
        const val TAG = "Analytics"
    }
}
