/*
 * Attaches to response the run of children that ends at the given child, starting where the
 * previous call stopped, because the index is shared between calls. It also sets the shared flag
 * to true.
 */
package o

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class AddChildRangeLambda(
    private val flag: Ref.BooleanRef,
    private val children: List<ChildView>,
    private val index: Ref.IntRef,
    private val response: CreateUserResponse,
    private val bundle: Bundle,
) : Lambda<Unit>(1), Function1<ChildView, Unit> {
    override fun invoke(dsl: ChildView) {
        addChildRange(dsl)
    }

    fun addChildRange(dsl: ChildView) {
        flag.element = true
        val indexOf = children.indexOf(dsl)
        // For example, index 1 and the child at position 3 give subList(1, 4) and set the index to
        // 4. A child that is not in the list attaches an empty run and leaves the index as it is.
        val subList = if (indexOf != -1) {
            val startIndex = index.element
            val endIndex = indexOf + 1
            val subList = children.subList(startIndex, endIndex)
            index.element = endIndex
            subList
        } else {
            emptyList()
        }
        response.attachNodes(dsl.getNodeId(), bundle, dsl, subList)
    }
}
