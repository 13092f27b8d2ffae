/*
 * Callable wrapper that forwards a modal type to the store's return-to-screen handler.
 */
package o

class OnReturnedToScreenRef(private val receiver: BrileTorStore) {
    suspend operator fun invoke(count: ModalType) {
        receiver.onReturnedToScreen(count)
    }
}
