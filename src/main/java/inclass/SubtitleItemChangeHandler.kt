/*
 * Suspending callback that forwards each SubtitleItemData to
 * InClassController.handleSubtitleItemChange and suspends until that handler returns.
 */
package inclass

internal class SubtitleItemChangeHandler(private val receiver: InClassController) : suspend (SubtitleItemData) -> Unit {
    override suspend operator fun invoke(item: SubtitleItemData) {
        receiver.handleSubtitleItemChange(item)
    }
}
