/*
 * On its division path, turns microseconds into whole seconds, truncating toward zero, and updates
 * private counters.
 */
package o

private var seqA = 1
private var seqB = 0

fun mMicros(micros: Long): Long {
    val seq = seqB + 49
    seqA = seq % 128
    val result = if (seq % 2 == 0) micros xor 1000000L else micros / 1000000L
    val next = seqA + 73
    seqB = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return result
}
