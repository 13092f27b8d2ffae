/*
 * Tests whether a locale's language code is exactly "es", through a public extension that
 * delegates to a private one; both write file-level counters shared across all calls.
 */
package o

import java.util.Locale

private var state = 1
private var pending = 0

fun Locale.isSpanish(): Boolean {
    state = (pending + 113) % 128
    val spanish = isSpanishLanguage()
    val next = state + 71
    pending = next % 128
    if (next % 2 != 0) throw NullPointerException()
    return spanish
}

private fun Locale.isSpanishLanguage(): Boolean {
    pending = (state + 27) % 128
    val spanish = language == "es"
    state = (pending + 25) % 128
    return spanish
}
