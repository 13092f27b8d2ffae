/*
 * Suspending combiner that yields true only when enabled is true and suppressed is false.
 */
package o

internal val connectedChecker: suspend (Boolean, Boolean) -> Boolean = { enabled, suppressed ->
    enabled && !suppressed
}
