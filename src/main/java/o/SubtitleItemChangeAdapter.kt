/*
 * Adapts a SubtitleObserver into a suspend callback that hands each item to
 * handleSubtitleItemChange.
 */
package o

internal class SubtitleItemChangeAdapter(
    private val receiver: SubtitleObserver
) : suspend (SubtitleItemData) -> Unit {
    override suspend fun invoke(item: SubtitleItemData) {
        receiver.handleSubtitleItemChange(item)
    }
}
