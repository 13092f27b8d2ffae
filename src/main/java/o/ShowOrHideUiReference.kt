/*
 * Wraps ClassPlayer's picture-in-picture UI toggle as a suspend (Boolean) callback; invoke passes
 * the flag unchanged to the player.
 */
package o

/**
 * Kotlin function reference.
 */
internal class ShowOrHideUiReference (private val receiver: ClassPlayer): suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        showOrHideUIForPictureInPictureMode(p1)
    }

    suspend fun showOrHideUIForPictureInPictureMode(z: Boolean) {
        receiver.showOrHideUIForPictureInPictureMode(z)
    }

}
