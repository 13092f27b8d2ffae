package o

/**
 * The subtotal that SubtotalStateHolder holds and publishes; [Empty] is the state before any
 * subtotal is set (and after a reset), and SubtotalStateFlow never hands it on.
 */
interface SubtotalState {
    object Empty : SubtotalState
}
