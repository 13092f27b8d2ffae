/*
 * Wraps a ClassPlaybackController as a suspend function value; invoke forwards each ClassStatus to
 * its handleClassStatusChange.
 */
package o

internal class ClassStatusHandler(
    private val receiver: ClassPlaybackController
) : suspend (ClassStatus) -> Unit {
    override suspend fun invoke(status: ClassStatus) {
        handleClassStatusChange(status)
    }

    suspend fun handleClassStatusChange(status: ClassStatus) {
        receiver.handleClassStatusChange(status)
    }
}
