package o

import com.calmevan.schedule.core.common.dto.invites.InviteDetails

/**
 * Invite state carrying an [ExplicitSerializer]; [Invited] also carries the invite's details.
 */
sealed class InviteState(
    private val serializer: ExplicitSerializer
) {
    /**
     * Every state exposes the serializer it was built with.
     */
    val explicit: ExplicitSerializer
        get() = serializer

    class Invited(
        private val invite: InviteDetails,
        serializer:ExplicitSerializer
    ): InviteState(serializer) {

        /**
         * Details of the invite.
         */
        val details: InviteDetails
            get() = invite

    }

    /**
     * Cancelled carries only the serializer, so it has no invite details.
     */
    class Cancelled(serializer: ExplicitSerializer): InviteState(serializer)
}
