/*
 * Suspend function value that forwards the picture-in-picture flag to the controller's
 * showOrHideUIForPictureInPictureMode.
 */
package o

internal class ShowOrHideUiPipReference(private val receiver: InClassPlayerController) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(inPictureInPicture: Boolean) {
        receiver.showOrHideUIForPictureInPictureMode(inPictureInPicture)
    }
}
