/*
 * Pairs a token with a username; toString prints both values in full.
 */
package o

data class Credentials(val token: String, val username: String) {
    override fun toString(): String =
        "_addSuperInterfaces(INotificationSideChannel=$token, cancel=$username)"
}
