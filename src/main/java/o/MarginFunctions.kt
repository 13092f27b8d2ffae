/*
 * Single-element fold and predicate check: each applies its function once, to the receiver itself.
 */
package o

internal fun <R> setTitleMargin.valueOf.foldElement(
    initial: R,
    operation: (R, setTitleMargin.valueOf) -> R
): R = operation(initial, this)

internal fun setTitleMargin.valueOf.allElement(predicate: (setTitleMargin.valueOf) -> Boolean): Boolean =
    predicate(this)
