package o

/**
 * Exactly two states, so a `when` over them needs no else branch.
 */
internal sealed class IdleOrActiveState {
    object Idle : IdleOrActiveState()
    object Active : IdleOrActiveState()
}
