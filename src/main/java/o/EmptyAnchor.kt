/*
 * An ElementContext with no elements: get returns null, fold returns its initial value, and plus
 * returns the other context.
 */
package o

object EmptyAnchor : ElementContext {
    override fun <E : ElementContext.Element> get(key: ElementContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, ElementContext.Element) -> R): R = initial
    override fun minusKey(key: ElementContext.Key<*>): ElementContext = this
    override fun plus(context: ElementContext): ElementContext = context
}
