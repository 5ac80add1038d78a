/*
 * Builds analytics events from an event signature, a success flag and positional string values,
 * then hands each one to the injected tracker. The other tracking methods are shorthands that all
 * funnel into track, while identify and reset pass straight through to the tracker.
 */
package analytics

import com.elverel.aknkaksd.analytics.data.AnalyticsTracker
import com.elverel.aknkaksd.analytics.data.device.DeviceInfo
import com.elverel.aknkaksd.analytics.data.events.Event
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.data.events.Screen
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytics @Inject constructor(
	private val localDataManager: LocalDataManager,
	private val deviceInfo: DeviceInfo,
	private val controller: AnalyticsTracker,
) {

	companion object {
		const val VERSION = 1L
	}

	fun trackClick(screenId: String, action: Screen.Action, message: String?) {
		// Click events always use APP_CLICK and count as successes.
		return trackEvent(EventSignature.APP_CLICK, screenId, action, message)
	}

	fun track(signature: EventSignature, success: Boolean, vararg props: String?) {
		// Each event gets status "success" or "failure" and is built with the local data manager
		// and device info. For example, track(sig, false, "a", null, "b") stores keys[0]="a" and
		// keys[1]="b" under status "failure".
		val outcome = if (success) "success" else "failure"
		val event = Event(localDataManager, deviceInfo, signature.readableName, status = outcome)
		// Non-null props are stored under the signature's keys in order
		signature.keys?.let { keys ->
			props.filterNotNull().forEachIndexed { index, value ->
				event.params[keys[index]] = value
			}
		}
		send(event)
	}

	fun trackSuccess(signature: EventSignature, vararg props: String?) {
		track(signature, true, *props)
	}

	@JvmOverloads
	fun trackEvent(signature: EventSignature, screenId: String, action: Screen.Action, message: String? = null, success: Boolean = true) {
		// Props are passed in the order screen id, action title, message. A null message therefore
		// adds no entry.
		track(signature, success, screenId, action.title, message)
	}

	fun trackSuccess(eventName: EventSignature, param1: String, param2: String, param3: String, param4: String, param5: String) =
		track(eventName, true, param1, param2, param3, param4, param5)

	fun logEvent(signature: EventSignature, vararg props: String?) = track(signature, true, *props)

	/**
	 * Same result as trackClick.
	 */
	fun trackAction(screenId: String, action: Screen.Action, message: String?) = trackClick(screenId, action, message)

	fun identify(id: String, username: String) {
		controller.identifyUser(id, username)
	}

	private fun send(event: Event) {
		controller.track(event)
	}

	fun reset() {
		controller.reset()
	}
}
