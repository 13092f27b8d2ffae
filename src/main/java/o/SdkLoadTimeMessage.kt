/*
 * Turns two nanosecond readings into a whole-millisecond load time message; TimeUnit.convert
 * truncates toward zero.
 */
package o

import java.util.concurrent.TimeUnit

internal class SdkLoadTimeMessage(private val endNanos: Long, private val startNanos: Long) : () -> String {
  override fun invoke(): String {
    // For example, 1,000,000 start and 3,750,000 end give 2,750,000 ns, reported as 2 ms; if end
    // precedes start, the result is negative.
    val initTimeMs = TimeUnit.MILLISECONDS.convert(endNanos - startNanos, TimeUnit.NANOSECONDS)
    return "Braze SDK loaded in $initTimeMs ms."
  }
}
