/*
 * Suspending callback that hands each MembershipTieringInfo it receives, along with the
 * controller, to ScheduleController.startUpcomingLivePoller.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

internal class MembershipTierHandler(
    private val receiver: ScheduleController
) : suspend (MembershipTieringInfo) -> Unit {

    override suspend fun invoke(info: MembershipTieringInfo) {
        startPoller(info)
    }

    suspend fun startPoller(info: MembershipTieringInfo) {
        ScheduleController.startUpcomingLivePoller(receiver, info)
    }
}
