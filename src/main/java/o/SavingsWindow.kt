/*
 * Compares and offsets timestamps against the injected clock's current milliseconds.
 */
package o

class SavingsWindow(private val clock: Clock) {

    infix fun Long.isWithin(length: Long): Boolean {
        // True only if the receiver is strictly after now plus length: now 1000, length 500,
        // receiver 1600 gives true.
        return clock.currentTimeMillis() + length < this
    }

    infix fun shifted(advance: Long): Long {
        return clock.currentTimeMillis() + advance
    }
}
