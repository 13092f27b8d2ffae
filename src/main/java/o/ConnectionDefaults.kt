/*
 * Supplies a fixed ConnectionObserver mode; the getter always returns QUIET.
 */
package o

object ConnectionDefaults {
    private val quietLevel = ConnectionObserver.Mode.QUIET
    val mode: ConnectionObserver.Mode
        get() = quietLevel
}
