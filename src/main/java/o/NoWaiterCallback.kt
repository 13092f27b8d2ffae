/*
 * Callback that takes no arguments and returns nothing.
 */
package o

fun interface NoWaiterCallback {
    operator fun invoke()
}
