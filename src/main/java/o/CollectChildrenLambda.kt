/*
 * Prepares a NodeCollector by letting ProtoBuilderInit zero limit and offset. Only for a
 * ParentNode, it may then request a collection keyed by the id of a node built from response's id.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CollectChildrenLambda(
    private val dsl: TreeNode,
    private val response: CreateUserResponse,
) : Lambda<Unit>(1), Function1<NodeCollector, Unit> {
    override fun invoke(allocator: NodeCollector) {
        collectChildren(allocator)
    }

    fun collectChildren(allocator: NodeCollector) {
        allocator.forEachChild(ProtoBuilderInit)
        if (dsl is ParentNode) {
            // Nothing more to do when the current node's parent lies in this node's hierarchy.
            for (nodeAncestor in TreeNode.ancestors.sequenceFrom(dsl)) {
                // If findNode() is null, the right side is null, so no non-null ancestor matches
                // and the loop runs through.
                if (nodeAncestor == response.findNode()?.getParent()) {
                    return
                }
            }
            if (CreateUserResponse.canCollect()) {
                // BooleanSetterTrue is the callback, so whatever setter collectOn hands it is
                // enabled.
                allocator.collectOn(ParentNode.nodeFactory.create(response.getId()).getId(), BooleanSetterTrue)
            }
        }
    }
}
