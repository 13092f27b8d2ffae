/*
 * Bundles what class gating needs: a ride provider, callback holder, action handler and gating
 * state, plus tiering info and text, either of which may be null.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

data class ClassGatingInfo(
    val rideProvider: ValueProvider<Ride>,
    val callbackHolder: CallbackHolder,
    val actionHandler: GatingActionHandler,
    val gatingState: ClassGatingState,
    val tieringInfo: TieringInfoResponse?,
    val text: String?
) {
    /**
     * Fields appear in declaration order under fixed labels that differ from the property names.
     */
    override fun toString(): String =
        "getLocalVideoFileFetchSequence(INotificationSideChannel=" + rideProvider + ", valueOf=" + callbackHolder +
            ", notify=" + actionHandler + ", cancelAll=" + gatingState + ", values=" + tieringInfo +
            ", cancel=" + text + ")"
}
