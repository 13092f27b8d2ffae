/*
 * A tree node whose apply runs a stored function against the given NodeScope; setBlock swaps that
 * function, so later apply calls run the new one.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class BlockNode extends NodeTree.Node implements ScopedNode {
    private Function1<? super NodeScope, kotlin.Unit> block;

    public BlockNode(Function1<? super NodeScope, kotlin.Unit> function1) {
        this.block = function1;
    }

    @Override
    public void apply(NodeScope nodeScope) {
        this.block.invoke(nodeScope);
    }

    public final void setBlock(Function1<? super NodeScope, kotlin.Unit> function1) {
        this.block = function1;
    }
}
