/*
 * Sorts type nodes by three keys in turn: nullable inner types first, then unflagged before
 * flagged nullable types, then each descriptor's position in a supplied index map. Each comparator
 * wraps a base and applies its own key only when the base reports a tie, so the nesting in
 * sortTypes sets the priority. Base captures four values and passes them to
 * JsonIntegerFormatVisitor.Dispatcher.dispatch whenever perform runs.
 */
package o

import android.view.View
import kotlin.comparisons.compareValues

class JsonMapFormatVisitor @Injectable constructor() : SchemaAware {
    // Puts entries whose inner type is nullable before the others.
    private class NullableFirst : Comparator<Node<*>> {
        override fun compare(
            a: Node<*>,
            b: Node<*>,
        ): Int {
            // compareValues ranks false before true, so a nullable node, whose key here is false,
            // sorts first.
            return compareValues(
                (a as TypeNode).innerType() !is InnerType.Nullable,
                (b as TypeNode).innerType() !is InnerType.Nullable,
            )
        }
    }

    // On a tie, flagged nullable inner types go after unflagged ones.
    private class NullableTieBreak(
        private val base: Comparator<Node<*>>,
    ) : Comparator<Node<*>> {
        override fun compare(
            a: Node<*>,
            b: Node<*>,
        ): Int {
            var result = base.compare(a, b)
            if (result == 0) {
                result = compareValues(
                    ((a as TypeNode).innerType() as? InnerType.Nullable)?.isFlagged() == true,
                    ((b as TypeNode).innerType() as? InnerType.Nullable)?.isFlagged() == true,
                )
            }
            return result
        }
    }

    // On a tie, orders by the position each descriptor has in the given map.
    private class ByMapOrder(
        private val base: Comparator<Node<*>>,
        private val order: Map<String, Int>,
    ) : Comparator<Node<*>> {
        override fun compare(
            a: Node<*>,
            b: Node<*>,
        ): Int {
            val result = base.compare(a, b)
            if (result != 0) {
                return result
            }
            // compareValues treats null as less than any Int, so a descriptor absent from the map,
            // say c with the map {a=0}, sorts before a.
            return compareValues(
                order[(a as TypeNode).descriptor],
                order[(b as TypeNode).descriptor],
            )
        }
    }

    override fun sortTypes(
        types: List<Node<*>>,
        descriptorIndex: Map<String, Int>,
    ): List<Node<*>> {
        // Entries that are not TypeNode are dropped first, so the casts in the comparators cannot
        // throw; sortedWith is stable, so nodes tied on all three keys keep their input order.
        return types
            .filterIsInstance<TypeNode>()
            .sortedWith(
                ByMapOrder(NullableTieBreak(NullableFirst()), descriptorIndex),
            )
    }

    class Base (
        visitor: JsonIntegerFormatVisitor,
        view: View,
        index: Int,
        annotated: Annotated,
    ) : Annotated.Action {

        val indexed: JsonIntegerFormatVisitor
        val pocket: View
        val seed: Int
        val target: Annotated
    
        init {
            indexed = visitor
            pocket = view
            seed = index
            target = annotated
        }
    
        override fun perform() {
            JsonIntegerFormatVisitor.Dispatcher.dispatch(
                indexed,
                pocket,
                seed,
                target,
            )
        }
    }
}
