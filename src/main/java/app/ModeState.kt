/*
 * Immutable pairing of a Mode with a Boolean flag.
 */
package app

internal data class ModeState(
    val mode: Mode,
    val flag: Boolean,
) {
    override fun toString(): String {
        return "getLocalResourceFetchSequence(valueOf=$mode, cancel=$flag)"
    }
}
