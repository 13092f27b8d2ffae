package o

/**
 * What an invite to a scheduled class offers, as InviteActionFactory picks it from who sent the
 * invite (the user, another inviter, the host), the class's schedule type and its occasion.
 * Cases with an occasion carry the occasion's translated name; the others carry the names of the
 * host and the inviter where there is one.
 */
sealed class InviteAction {
    /** The user's own invite for an occasion. */
    data class OccasionAction(val occasionName: String) : InviteAction()

    object SelfLiveAction : InviteAction()

    object SelfEncoreAction : InviteAction()

    /** The user's own invite to a session or an on-demand class. */
    object SelfSessionAction : InviteAction()

    object SelfPremiereAction : InviteAction()

    data class InviterOccasionAction(
        val hostName: String,
        val inviterName: String,
        val occasionName: String,
    ) : InviteAction()

    data class InviterLiveAction(val hostName: String, val inviterName: String) : InviteAction()

    data class InviterEncoreAction(val hostName: String, val inviterName: String) : InviteAction()

    /** Another inviter's invite to a session or an on-demand class. */
    data class InviterDefaultAction(val hostName: String, val inviterName: String) : InviteAction()

    data class InviterPremiereAction(val hostName: String, val inviterName: String) : InviteAction()

    data class HostOccasionAction(val hostName: String, val occasionName: String) : InviteAction()

    data class HostLiveAction(val hostName: String) : InviteAction()

    data class HostEncoreAction(val hostName: String) : InviteAction()

    /** The host's invite to a session or an on-demand class. */
    data class HostSessionAction(val hostName: String) : InviteAction()

    data class HostPremiereAction(val hostName: String) : InviteAction()
}
