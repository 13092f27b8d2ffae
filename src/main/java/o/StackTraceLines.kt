/*
 * Wraps an exception as a zero-argument function whose invoke returns the exception's stack trace
 * text split into lines, each prefixed with "stacktrace: ".
 */
package o

import kotlin.collections.map
import kotlin.jvm.internal.Lambda

internal class StackTraceLines(private val exception: Exception) : Lambda<Iterable<String>>(0), Function0<Iterable<String>> {
    public override fun invoke(): Iterable<String> {
        val i1 = counterB + 87
        counterA = i1 % 128
        val i2 = i1 % 2
        val lines: Iterable<String> = this.exception.stackTraceToString().lines().map { "stacktrace: $it" }
        val i3 = counterB + 29
        counterA = i3 % 128
        val i4 = i3 % 2
        val i5 = counterB + 79
        counterA = i5 % 128
        // counterB is never written, so i5 is always 79, which is odd, and the throw is skipped.
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        return lines
    }

    private companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
