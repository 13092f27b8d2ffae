/*
 * Suspending callback that forwards each InClassInfo it receives to
 * InClassController.handleClassInfo.
 */
package inclass

internal class FeedClassInfoHandler(private val receiver: InClassController) : suspend (InClassInfo) -> Unit {
    override suspend operator fun invoke(newClassInfo: InClassInfo) {
        receiver.handleClassInfo(newClassInfo)
    }
}
