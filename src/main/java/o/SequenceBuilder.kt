/*
 * Builds a ClassDetails from a ride load state, callback holder, error mapper, gating state,
 * tiering outcome and error event.
 */
package o

import model.LoadState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

internal class SequenceBuilder {

    // The list is not used for the built details.
    fun build(videoMetadata: LoadState<Ride>, rtmpChunk: List<ListEntry>, fileStateMachine: CallbackHolder, errorMapper: ErrorMapper, gatingInfoResponse: ClassGatingState, delegate: Outcome<TieringInfoResponse, out Throwable>, errorEvent: String): ClassDetails {
        // ClassDetails gets what valueOrNull returns, not the Outcome itself, so it may receive no
        // tiering info.
        val reader = delegate.valueOrNull()
        // The arguments are passed in build's order, except that the tiering value is passed in
        // place of the outcome.
        return ClassDetails(videoMetadata, fileStateMachine, errorMapper, gatingInfoResponse, reader, errorEvent)
    }
}
