/*
 * Reports ride start and finish to the analytics tracker, each event built with an integer fetched
 * first.
 */
package o

import com.raltabex.dto.Ride

public class RideEventTracker @InjectConstructor constructor(
    private val tracker: AnalyticsTracker,
    private val fetcher: IntValueFetcher,
) {

    public suspend fun reportRideStart(ride: Ride) {
        // The fetch suspends before tracking, and each event type passes a different screen key.
        val delay = fetcher.fetch(AppScreen.ClassDetails)
        tracker.trackEvent(RideStartedEvent(delay, ride))

    }

    public suspend fun reportRideFinish(ride: Ride) {
        val delay = fetcher.fetch(AppScreen.InviteFriends)
        tracker.trackEvent(RideFinishedEvent(delay, ride))
    }
}
