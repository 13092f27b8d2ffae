/*
 * Immutable value pairing a label with an enabled flag, printed in a custom format.
 */
package app

data class AudioIdentity(
    val label: String,
    val enabled: Boolean
) {
    override fun toString(): String = "getAud(accessgetALLcp=$label, setIconSize=$enabled)"
}
