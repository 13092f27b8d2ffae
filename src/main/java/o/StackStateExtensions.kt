package o

/**
 * Whether this state is [StackState.IN_STACK].
 */
fun StackState.isInStack(): Boolean =
    this == StackState.IN_STACK
