/*
 * Returns a node's parent only when that parent's start id equals the node's own id. Otherwise, or
 * when there is no parent, it returns null.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.Lambda

internal object ParentMatchLambda : Lambda<TreeNode?>(1), Function1<TreeNode, TreeNode?> {
    override fun invoke(parent: TreeNode): TreeNode? {
        return findMatchingChild(parent)
    }

    fun findMatchingChild(parent: TreeNode): TreeNode? {
        return parent.getParent()?.takeIf { it.getStartId() == parent.getId() }
    }
}
