package o

/**
 * How a modal comes in and goes out; [Default] is the modal base's own animation.
 */
sealed class ModalTransitions {

    object Default : ModalTransitions()
}
