/*
 * Wraps one ElementValue as a single Chain element and forwards then, any, fold and all to
 * ChainDefaults and ElementDefaults, adding no behavior of its own.
 */
package app

class ValueElement(
    val value: ElementValue
) : Chain.Element {

    override fun then(other: Chain): Chain =
        ChainDefaults.then(this, other)

    override fun any(predicate: (Chain.Element) -> Boolean): Boolean =
        ElementDefaults.any(this, predicate)

    override fun <R> fold(initial: R, operation: (R, Chain.Element) -> R): R =
        ElementDefaults.fold(this, initial, operation)

    override fun all(predicate: (Chain.Element) -> Boolean): Boolean =
        ElementDefaults.all(this, predicate)
}
