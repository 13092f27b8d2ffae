/*
 * A callable suspend wrapper that passes its boolean straight to the delegate's setupSocialCells.
 */
package o

private class SetupSocialCellsAdapter(
    private val receiver: MoreTabDelegate
) {
    suspend operator fun invoke(value: Boolean) {
        receiver.setupSocialCells(value)
    }
}
