package shared

/** Opens the user's email app (to find a verification email). */
interface EmailProvider {
    fun open()
}
