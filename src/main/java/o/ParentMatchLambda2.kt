/*
 * Performs the same test with an explicit if. The parent is returned only when it exists and its
 * start id equals this node's id; in every other case the result is null.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.Lambda

internal object ParentMatchLambda2 : Lambda<TreeNode?>(1), Function1<TreeNode, TreeNode?> {
    override fun invoke(dsl: TreeNode): TreeNode? {
        return findMatch(dsl)
    }

    fun findMatch(dsl: TreeNode): TreeNode? {
        val parentView = dsl.getParent()
        return if (parentView != null && parentView.getStartId() == dsl.getId()) {
            dsl.getParent()
        } else {
            null
        }
    }
}
