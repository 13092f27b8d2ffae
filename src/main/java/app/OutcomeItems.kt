/*
 * Unwraps an item outcome to its list, or an empty list when it holds no value.
 */
package app

import o.Outcome
import outcome.valueOrNull

fun Outcome<List<Item>, Throwable>.itemsOrEmpty(): List<Item> =
    valueOrNull ?: emptyList()
