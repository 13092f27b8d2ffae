package o

/** An invite code as typed by the member; empty when there is none. */
data class InviteCode(val code: String)
