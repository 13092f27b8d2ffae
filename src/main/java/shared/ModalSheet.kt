package shared

/**
 * A sheet that picks its own presentation (on every call, never cached) and is told once it has
 * been dismissed.
 */
interface ModalSheet {
    fun presentationMode(): PresentationMode

    fun onDismissed()
}
