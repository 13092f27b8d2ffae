/*
 * Exposes filterNonNull, which turns a possibly null list of possibly null Entry values into a
 * list that holds only the non-null entries; the work is delegated to a private extension.
 */
@file:JvmName("InAppPurchaseBillingClientWrapper")

package o

import app.Entry

// Call counters updated on every call.
private var counter: Int = 1
private var parity: Int = 0

fun filterNonNull(list: List<Entry?>?): List<Entry> {
    val i: Int = 2 % 2
    val i1: Int = counter + 123
    parity = i1 % 128
    val i2: Int = i1 % 2
    val result: List<Entry> = list.filterNonNullOrEmpty()
    val i3: Int = counter + 39
    parity = i3 % 128
    if (i3 % 2 != 0) {
        val i4: Int = 4 / 0
    }
    return result
}

/**
 * A null receiver yields emptyList(); otherwise filterNotNull keeps the original order, so [a,
 * null, b] becomes [a, b].
 */
private fun List<Entry?>?.filterNonNullOrEmpty(): List<Entry> {
    val i: Int = 2 % 2
    val i1: Int = counter + 111
    parity = i1 % 128
    val i2: Int = i1 % 2
    val result: List<Entry> = this?.filterNotNull() ?: emptyList()
    val i3: Int = counter + 111
    parity = i3 % 128
    val i4: Int = i3 % 2
    return result
}
