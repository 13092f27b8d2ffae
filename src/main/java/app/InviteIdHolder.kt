package app

/**
 * Input that carries only the id of an invite; InviteIdFinder writes it as the "inviteId" field.
 */
data class InviteIdHolder(
    val inviteId: String
)
