/*
 * Adapts a ClassStatusHolder into a suspend callback that forwards each status to setClassStatus.
 */
package o

internal class ClassStatusAdapter(
    private val receiver: ClassStatusHolder
) : suspend (ClassStatus) -> Unit {
    override suspend fun invoke(status: ClassStatus) {
        receiver.setClassStatus(status)
    }
}
