package o

/**
 * Suspend wrapper around the [ProgramViewModel.onModalClosed] member reference.
 */
class OnModalClosedReference(private val receiver: ProgramViewModel) {

    /**
     * Keeps a strong reference to the view model for as long as this wrapper lives.
     */
    suspend operator fun invoke(p1: ModalType): Unit =
        receiver.onModalClosed(p1)
}
