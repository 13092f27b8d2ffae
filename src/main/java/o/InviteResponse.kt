package o

/** The member's answer to a class invite, as kept by [InviteResponseStore]. */
sealed class InviteResponse {
    object Accepted : InviteResponse()

    /** No answer has been settled yet. */
    object Unresolved : InviteResponse()
}
