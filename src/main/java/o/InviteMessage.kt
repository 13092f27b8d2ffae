package o

/**
 * The wording of an invite, chosen by InviteMessageFactory from who sent it and the occasion or
 * schedule type; each case carries the names its message shows.
 */
sealed class InviteMessage {
    data class HostWithOccasion(val hostName: String, val translatedOccasionName: String) : InviteMessage()
    data class HostLive(val hostName: String) : InviteMessage()
    data class HostEncore(val hostName: String) : InviteMessage()
    data class HostPremiere(val hostName: String) : InviteMessage()
    data class HostDefault(val hostName: String) : InviteMessage()

    data class HostInviterWithOccasion(
        val hostName: String,
        val inviterName: String,
        val translatedOccasionName: String
    ) : InviteMessage()
    data class InviterLive(val hostName: String, val inviterName: String) : InviteMessage()
    data class InviterEncore(val hostName: String, val inviterName: String) : InviteMessage()
    data class InviterPremiere(val hostName: String, val inviterName: String) : InviteMessage()
    data class InviterDefault(val hostName: String, val inviterName: String) : InviteMessage()

    data class SelfWithOccasion(val translatedOccasionName: String) : InviteMessage()
    object SelfLive : InviteMessage()
    object SelfEncore : InviteMessage()
    object SelfPremiere : InviteMessage()
    object SelfDefault : InviteMessage()
}
