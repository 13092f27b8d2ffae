/*
 * Node factory handed to createNode in Column; each invocation builds a fresh ColumnNode.
 */
package o

object NodeFactory : () -> ColumnNode {
    override fun invoke(): ColumnNode {
        return ColumnNode()
    }
}
