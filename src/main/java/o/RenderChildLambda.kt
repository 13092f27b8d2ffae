/*
 * Marks the shared flag true, then attaches the given child view under the fixed node dsl,
 * together with the bundle, through response.attachNode.
 */
package o

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class RenderChildLambda(
    private val flag: Ref.BooleanRef,
    private val response: CreateUserResponse,
    private val dsl: TreeNode,
    private val bundle: Bundle
) : Lambda<Unit>(1), Function1<ChildView, Unit> {
    override fun invoke(view: ChildView) {
        renderChild(view)
    }

    fun renderChild(view: ChildView) {
        flag.element = true
        response.attachNode(dsl, bundle, view)
    }
}
