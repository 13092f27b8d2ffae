/*
 * Source behind the explicit warning screen that acts on its ExplicitWarningParameter and reports
 * ride events to the tracker. The shown, dismissed and confirmed handlers each track an event only
 * while the ride holder's live data holds a ride.
 */
package o

import com.calmevan.explicitwarning.digital.ExplicitWarningParameter
import shared.AnalyticsTracker as SimpleModule

/**
 * Explicit Warning Screen TV Source
 *
 * Input: [ExplicitWarningParameter]
 */
class PrivacySource @Injectable constructor(
	private val cancelHandler: SuppressNullFieldAccess,
	private val warningView: WarningView,
	private val preferences: JacksonFeature,
	private val rideHolder: SynchronizedCollection,
	private val eventBus: SimpleModule
) : BaseSource<ExplicitWarningParameter>() {

    fun dontShowAgain(): Int {
		val input = parameter()

		return input.dontShowAgain()
    }

    // region Actions

    fun saveDontShow(allowFocus: Boolean) {
        val input = parameter()

		// A true flag stores the preference and tracks a confirm event. A false flag skips both,
		// but the view is still shown and the cancel handler still runs.
		if(allowFocus) {
			preferences.setDontShow(allowFocus)

			onConfirmed()
		}

		with (warningView) {
			show(
				input.title(),
				input.message(),
				input.cancelLabel(),
				true
			)
		}

		// This runs after the warning view is shown, on both branches.
		cancelHandler.handle()
    }

	fun onShown() {
		rideHolder.liveData().value?.let { ride ->
			val details = RideInfo(ride)
			val event = RideShown(details)
			eventBus.trackEvent(event)
		}
	}

	fun onDismissed() {
		rideHolder.liveData().value?.let { ride ->
			val details = RideInfo(ride)
			val event = RideDismissed(details)
			eventBus.trackEvent(event)
		}
	}

	private fun onConfirmed() {
		rideHolder.liveData().value?.let { ride ->
			val details = RideInfo(ride)
			val event = RideConfirmed(details)
			eventBus.trackEvent(event)
		}
	}

	fun clearRide() {
        // Once the value is null, the shown, dismissed and confirmed handlers track nothing until
        // a ride is set again.
        rideHolder.liveData().value = null
    }

	fun cancelDialog() = cancelHandler.handle()

    // endregion
}
