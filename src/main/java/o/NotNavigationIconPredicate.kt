/*
 * Predicate that is true for any node that is not an ApplyElement.
 */
package o

internal object NotNavigationIconPredicate : (Wrapper.Node) -> Boolean {
    override fun invoke(node: Wrapper.Node): Boolean = node !is ApplyElement
}
