/*
 * Drives an explicit-warning screen from its ExplicitWarningParameter. Applying a choice may
 * notify the listener, always records an update and closes the screen. Viewed, confirmed and
 * declined analytics events are each built from the current ride in the live data.
 */
package o

import com.calmevan.explicitwarning.digital.ExplicitWarningParameter

class WarningPresenter @InjectConstructor constructor(
    private val closer: WarningCloser,
    private val updater: WarningUpdater,
    private val listener: WarningListener,
    private val liveData: RideDataSource,
    private val tracker: AnalyticsTracker
) : BasePresenter<ExplicitWarningParameter>() {

    fun getCount(): Int {
        return requireParameter().count()
    }

    fun applyWarning(confirmed: Boolean) {
        val model = requireParameter()
        // Only a confirmed choice notifies the listener and tracks the confirmed event; the update
        // and close happen either way.
        if (confirmed) {
            listener.onWarningApplied(confirmed)
            trackRideInternal()
        }
        updater.update(model.rideId(), model.warningType(), model.source(), true)
        closer.close()
    }

    fun trackRide() {
        // With no ride value nothing is tracked, so after clearValue all three ride events are
        // silent.
        val liveDataRide = liveData.rideLiveData().value ?: return
        tracker.trackEvent(ExplicitWarningViewedEvent(RideEventProperties(liveDataRide)))
    }

    private fun trackRideInternal() {
        val liveDataRide = liveData.rideLiveData().value ?: return
        tracker.trackEvent(ExplicitWarningConfirmedEvent(RideEventProperties(liveDataRide)))
    }

    fun clearValue() {
        liveData.rideLiveData().value = null
    }

    fun release() {
        closer.close()
    }

    fun trackRideDeclined() {
        val liveDataRide = liveData.rideLiveData().value ?: return
        tracker.trackEvent(ExplicitWarningDeclinedEvent(RideEventProperties(liveDataRide)))
    }

}
