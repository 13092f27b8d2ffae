package app

import android.text.Spanned

/**
 * Tells whether or not the text contains any spans of the provided [type]
 *
 * @return `true` if the text contains at least one span of the provided [type], `false`
 * otherwise.
 */
fun <T> Spanned.hasSpanOfType(type: Class<T>) =
    nextSpanTransition(-1, length, type) != length

/**
 * Tells whether or not the range from [start] to [end] of the text contains any spans of the provided [type]
 *
 * @return `true` if the given range of the text contains at least one span of the provided
 * [type], `false` otherwise.
 */
fun <T> Spanned.hasSpanInRange(type: Class<T>, start: Int, end: Int) =
    nextSpanTransition(start - 1, end, type) != end
