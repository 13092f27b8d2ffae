/*
 * Suspending callback that forwards each flag to setupSocialCells, casting the receiver to
 * RawWriter on every call.
 */
package o

internal class SetupSocialCellsReference(
    private val receiver: Any?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) = setupSocialCells(p1)

    suspend fun setupSocialCells(input: Boolean) = (receiver as RawWriter).setupSocialCells(input)
}
