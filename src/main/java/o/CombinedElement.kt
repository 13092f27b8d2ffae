/*
 * Joins two element chains into one chain whose queries visit the left chain before the right one.
 * fold passes the left chain's result in as the right fold's starting value. any and all stop
 * early across the two halves. Equality compares both halves in order, and then appends further
 * chains through ChainUtils.combine.
 */
package o

class CombinedElement(
    private val left: ElementChain,
    private val right: ElementChain
) : ElementChain {

    // Folds over the left chain first, then continues over the right chain.
    override fun <R> fold(initial: R, operation: (R, ElementChain.Element) -> R): R {
        return right.fold(left.fold(initial, operation), operation)
    }

    override fun any(predicate: (ElementChain.Element) -> Boolean): Boolean {
        return left.any(predicate) || right.any(predicate)
    }

    override fun all(predicate: (ElementChain.Element) -> Boolean): Boolean {
        return left.all(predicate) && right.all(predicate)
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedElement && left == other.left && right == other.right) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val topHash = left.hashCode()
        val lastHash = right.hashCode()
        // Weights the right hash by 31, so swapped halves usually hash differently: a left hash of
        // 1 and a right hash of 2 give 1 + 62 = 63.
        return topHash + lastHash * 31
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) {
                element.toString()
            } else {
                acc + ", " + element
            }
        } + "]"
    }

    override fun then(code: ElementChain): ElementChain {
        return ChainUtils.combine(this, code)
    }
}
