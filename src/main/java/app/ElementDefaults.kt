/*
 * Extension helpers that treat one Chain.Element as a one-item collection, applying a fold or
 * predicate exactly once.
 */
@file:JvmName("ElementDefaults")

package app

inline fun <R> Chain.Element.foldWith(initial: R, operation: (R, Chain.Element) -> R): R =
    operation(initial, this)
inline fun Chain.Element.matchesAll(predicate: (Chain.Element) -> Boolean): Boolean =
    predicate(this)
fun Chain.Element.matchesAny(predicate: (Chain.Element) -> Boolean): Boolean =
    predicate.invoke(this)
