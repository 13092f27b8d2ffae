/*
 * Combines two scorers so that score, weight, rank and depth are each the larger of the two
 * results for the same node. Equality and hashing depend on both scorers and on their order.
 */
package o

internal class MaxScorer(
    private val first: Scorer,
    private val second: Scorer
) : Scorer {

    override fun score(node: Node, seq: Options): Int {
        return Math.max(first.score(node, seq), second.score(node, seq))
    }

    override fun weight(node: Node): Int {
        return Math.max(first.weight(node), second.weight(node))
    }

    override fun rank(node: Node, options: Options): Int {
        return Math.max(first.rank(node, options), second.rank(node, options))
    }

    override fun depth(node: Node): Int {
        return Math.max(first.depth(node), second.depth(node))
    }

    override fun hashCode(): Int {
        return first.hashCode() + second.hashCode() * 31
    }

    /**
     * Equal only to another MaxScorer whose first and second scorers are each equal, so swapped
     * operands compare unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is MaxScorer) false
        else false.takeIf { other.first != first || other.second != second } ?: true

    override fun toString() = "(" + first + " ∪ " + second + ")"
}
