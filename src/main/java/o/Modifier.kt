package o

/**
 * A chain of [Element]s. The [Companion] is the empty chain that contains no elements.
 */
interface Modifier {
    /**
     * Accumulates a value starting with [initial] and applying [operation] to the current value and
     * each element of the chain.
     */
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns `true` if [predicate] returns true for any [Modifier.Element] in this [Modifier]
     * chain.
     */
    public fun any(predicate: (Element) -> Boolean): Boolean

    /**
     * Concatenates this modifier with [other].
     */
    infix fun then(other: Modifier): Modifier

    /**
     * Returns `true` if [predicate] returns true for all [Element]s in this [Modifier]
     * chain.
     */
    public fun all(predicate: (Element) -> Boolean): Boolean

    /**
     * A single element that can become part of a [Modifier] chain.
     */
    public interface Element : Modifier

    /**
     * The companion object `Modifier` is the empty [Modifier] that contains no
     * [Modifier.Element]s.
     */
    companion object : Modifier {
        /**
         * Folding over no elements returns initial unchanged, so an empty chain adds nothing to
         * any accumulation.
         */
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        /**
         * With no elements, all is vacuously true while any is always false.
         */
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        /**
         * Returning other unchanged makes the empty modifier an identity: Modifier then x is x.
         */
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}
