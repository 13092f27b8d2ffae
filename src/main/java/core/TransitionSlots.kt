package core

/**
 * Starts a [PathIterator] at the given node with eight [ValueCursor] slots.
 */
class TransitionSlots<Q, E>(decider: MapNode<Q, E>) : PathIterator<Q, E, E>(
    decider, Array<NodeCursor<Q, E, E>>(8) { ValueCursor() }
)
