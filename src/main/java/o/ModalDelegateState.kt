/*
 * Sealed state set: Loading carries nothing, Failure a Throwable, and Ready and Success each carry
 * ModalContent.
 */
package o

sealed class ModalDelegateState {
    object Loading : ModalDelegateState()
    data class Failure(val error: Throwable) : ModalDelegateState()
    data class Ready(val content: ModalContent) : ModalDelegateState()
    data class Success(val content: ModalContent) : ModalDelegateState()
}
