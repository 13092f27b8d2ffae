/*
 * Runs the callback only when the ViewGroup has no children, and updates file-private counters on
 * every call.
 */
@file:JvmName("ViewGroupExtensions")

package common

import android.view.ViewGroup

private var counterA = 1
private var counterB = 0
fun ViewGroup.runIfEmpty(block: () -> Unit) {
    counterA = (counterB + 21) % 128

    if (childCount == 0) {
        counterA = (counterB + 77) % 128
        val a = 2 % 2
        block()
    }

}
