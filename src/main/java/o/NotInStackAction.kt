package o

/**
 * Resolves the stack state for the current selection and publishes it when it is [StackState.NOT_IN_STACK].
 */
internal class NotInStackAction(
    private val owner: AlvaRia
) {
    suspend operator fun invoke() {
        val selectionId = owner.getSelection().getId()
        val event = owner
            .cancelAll(selectionId)

        // Any other result is dropped; this action only ever publishes NOT_IN_STACK.
        if (event == StackState.NOT_IN_STACK) {
            owner.stackState.setValue(event)
        }
    }
}
