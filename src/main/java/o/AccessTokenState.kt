/*
 * Models a token state as either the single Empty object or an Expiring value carrying one Double.
 */
package o

sealed class AccessTokenState {
    object Empty : AccessTokenState()

    data class Expiring(val double: Double) : AccessTokenState() {
        override fun toString(): String =
            "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + double + ")"
    }
}
