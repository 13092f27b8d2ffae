/*
 * Immutable holder of a priority and two flags, with a custom toString using its own labels.
 */
package o

data class TokenSettings(
    val priority: Int,
    val isEnabled: Boolean,
    val isPending: Boolean,
) {
    override fun toString(): String =
        "getApplicationAccessToken(valueOf=$priority, cancelAll=$isEnabled, INotificationSideChannel=$isPending)"
}
