/*
 * Joins two specs so queries see first's items and then second's: any and all short-circuit on
 * first, fold threads the accumulator through first then second, and equality compares both halves
 * in order.
 */
package o

/**
 * Spec that combines two specs, [first] before [second].
 */
class CombinedSpec(
    private val first: Spec,
    private val second: Spec
) : Spec {
    override fun any(predicate: (Spec.Item) -> Boolean): Boolean {
        return first.any(predicate) || second.any(predicate)
    }

    override fun all(predicate: (Spec.Item) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun <R> fold(initial: R, operation: (R, Spec.Item) -> R): R {
        return second.fold(first.fold(initial, operation), operation)
    }

    override fun equals(other: Any?): Boolean {
        return (other is CombinedSpec && first == other.first && second == other.second)
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // Order matters here: hashes 1 and 2 give 1 + 62 = 63, while swapped they give 2 + 31 =
        // 33.
        result += 31 * second.hashCode()
        return result
    }

    override fun toString(): String {
        return "[" + fold("") { acc, item ->
            if (acc.isEmpty()) item.toString() else "$acc, $item"
        } + "]"
    }
}
