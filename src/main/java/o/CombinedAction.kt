/*
 * Joins two action chains into one, visiting the first chain's elements before the second's;
 * equality, hash and text are all built from both halves, so the order of the halves matters.
 */
package o

/**
 * A combination of two [ActionChain]s.
 */
internal class CombinedAction(
    val first: ActionChain,
    val second: ActionChain
) :
    ActionChain {

    /**
     * Folds the first chain, then uses that result as the starting value for folding the second.
     */
    override fun <R> foldIn(o: R, op: (R, ActionChain.Element) -> R): R =
        second.foldIn(first.foldIn(o, op), op)

    override fun all(predicate: (ActionChain.Element) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedAction &&
            first == other.first &&
            second == other.second

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString() = "[" + foldIn("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    override fun then(context: ActionChain) =
        ActionChains.combine(this, context)
}
