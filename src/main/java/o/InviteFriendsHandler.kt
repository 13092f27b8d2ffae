/*
 * Opens the invite-friends scheduling modal for the pre-start ride with the navigation tracker.
 * Afterwards it runs the follow-up action only if the dispatched config check returns true.
 */
package o

import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin

internal class InviteFriendsHandler(
    private val receiver: loader,
    private val preStartRide: rideProvider
) {
    suspend fun shouldShowInviteNudge() {
        with(receiver) {
            modalHandler.handle(SchedulingModalParameters.InviteFriends(
                InviteOrigin.ClassDetails(
                    preStartRide.rideData().ride,
                    // The flag is resolved through the method dispatcher
                    MethodDispatcher.dispatch(arrayOf<Any?>(configProvider.get()), 509129814, -509129814, System.currentTimeMillis().toInt()) as Boolean
                ),
                navigationTracker
            ))
            // This dispatch runs a second time on a freshly read config. A result that is not a
            // Boolean throws ClassCastException, both here and at the cast in the modal arguments.
            if (MethodDispatcher.dispatch(arrayOf<Any?>(configProvider.get()), 509129814, -509129814, System.currentTimeMillis().toInt()) as Boolean) {
                inviteFollowUp.execute()
            }
        }
    }
}
