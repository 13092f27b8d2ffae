package o

/**
 * Exactly two states, so a `when` over them needs no else branch.
 */
internal sealed class ConnectionState {
    object Idle : ConnectionState()
    object Active : ConnectionState()
}
