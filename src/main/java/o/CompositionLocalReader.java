/*
 * Reads a composition local through the layout node that owns a modifier node, and throws
 * IllegalStateException when that node is not attached.
 */
package o;

public final class CompositionLocalReader {
    public static final <T> T readCompositionLocal(LocalConsumerNode node, CompositionLocalKey<T> local) {
        if (node.getNode().isAttached()) {
            return NodeChainUtils.requireLayoutNode((DelegatableModifierNode) node).getCompositionLocalMap().get(local);
        }
        throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.".toString());
    }
}
