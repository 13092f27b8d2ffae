package o

/** Turns an invite code into the client-details header that a new account is created with. */
interface InviteCodeResolver {
    fun resolve(inviteCode: InviteCode): String
}
