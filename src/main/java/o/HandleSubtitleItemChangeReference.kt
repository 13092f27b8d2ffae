/*
 * Suspend function value that passes each subtitle item unchanged to the controller's
 * handleSubtitleItemChange.
 */
package o

internal class HandleSubtitleItemChangeReference(private val receiver: InClassPlayerController) :
    suspend (SubtitleItemData) -> Unit {
    override suspend fun invoke(item: SubtitleItemData) {
        receiver.handleSubtitleItemChange(item)
    }
}
