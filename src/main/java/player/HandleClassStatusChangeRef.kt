/*
 * Makes a class status change a callable that passes it to the controller's
 * handleClassStatusChange.
 */
package player

class HandleClassStatusChangeRef(
    private val receiver: InClassController
) {
    suspend operator fun invoke(status: ClassStatus) =
        receiver.handleClassStatusChange(status)
}
