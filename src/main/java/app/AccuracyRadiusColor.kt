/*
 * Provides top-level helpers that pass messages to EventRecorder only when it reports being
 * enabled. It also provides fail, which logs an error line and then throws. Both logIfEnabled
 * overloads step the file-level counter and seed modulo 128.
 */
package app

// Counters updated on every call.
private var counter = 1
private var seed = 0

fun logIfEnabled(message: String) {
    val i = 2 % 2
    val i1 = counter + 3
    seed = i1 % 128
    if (i1 % 2 != 0) {
        EventRecorder.isEnabled()
        throw NullPointerException()
    }
    val enabled = EventRecorder.isEnabled()
    if (enabled) {
        EventRecorder.record(message)
    }
    val i2 = counter + 103
    seed = i2 % 128
    val i3 = i2 % 2
}

/**
 * The lambda runs only when recording is enabled, so the messages cost nothing to build otherwise.
 * Each string is recorded separately, in iteration order.
 */
fun logIfEnabled(function0: () -> Iterable<String>) {
    val i = 2 % 2
    val i1 = seed + 23
    counter = i1 % 128
    if (i1 % 2 == 0) {
        EventRecorder.isEnabled()
        throw NullPointerException()
    }
    val enabled = EventRecorder.isEnabled()
    if (enabled) {

        val i2 = counter + 51
        seed = i2 % 128
        val i3 = i2 % 2

        val iterator2Iterator = function0.invoke().iterator()

        val i4 = seed + 87
        counter = i4 % 128
        val i5 = i4 % 2

        while (iterator2Iterator.hasNext()) {

            val nextString = iterator2Iterator.next()

            EventRecorder.record(nextString)
        }
    }
}

/**
 * Returns Nothing. It logs the text with an error: prefix, then throws IllegalStateException
 * carrying the unprefixed text.
 */
fun fail(s: String): Nothing {
    val i = 2 % 2

    logIfEnabled("error:$s")

    throw IllegalStateException(s)
}
