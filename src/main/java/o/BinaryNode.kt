package o

/**
 * Handle that [BooleanNode.valueOf] returns for a layout listener; [values] removes the listener
 * from its view again.
 */
interface BinaryNode {
    fun values()
}
