/*
 * Passes the child as a TreeNode, with the key from LayerKeys.of(16), to
 * FocusNodeUtils.requireNode and casts the result to ResolvedNode.
 */
package app;

public final class ChildKeyResolver {
    public static final ResolvedNode resolve(ChildNode child) {
        return (ResolvedNode) FocusNodeUtils.requireNode((TreeNode) child, LayerKeys.of(16));
    }
}
