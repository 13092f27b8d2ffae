/*
 * Casts a MeasurableNode to TreeNode, then invalidates a found node or requests an update from its
 * owner.
 */
package o

fun MeasurableNode.dp2px() {
    findNodeOfType(this as TreeNode, NodeType(2))
        .invalidate()
}

fun MeasurableNode.px2dp() {
    ownerNodeOf(this as TreeNode).requestUpdate()
}
