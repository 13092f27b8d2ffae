/*
 * Adapts a PictureInPictureScreen into a suspending function of a Boolean. This lets the screen's
 * showOrHideUIForPictureInPictureMode be passed wherever a suspend (Boolean) -> Unit is expected.
 * invoke delegates to applyPictureInPictureMode, which calls the screen with the same flag.
 */
package app

import o.InClassController as PictureInPictureScreen

// Suspending reference to PictureInPictureScreen.showOrHideUIForPictureInPictureMode.
internal class PictureInPictureModeCallback(private val receiver: PictureInPictureScreen) : suspend (Boolean) -> Unit {
    /**
     * Suspends for as long as the screen's call suspends; the flag is passed through unchanged.
     */
    override suspend fun invoke(value: Boolean) {
        val i = valueCounter + 121
        sideCounter = i % 128
        val i1 = if (i % 2 != 0) 1 else 0
        applyPictureInPictureMode(value)
        if (i1 == 1) {
            try {
                val length = (null as Array<*>?)!!.size
            } catch (exception: Throwable) {
                throw exception
            }
        }
    }

    /**
     * Both branches make the same call on the screen; they differ only in what follows, which
     * depends on the counter's parity.
     */
    suspend fun applyPictureInPictureMode(value: Boolean) {
        val i = valueCounter + 105
        sideCounter = i % 128
        if (i % 2 == 0) {
            receiver.showOrHideUIForPictureInPictureMode(value)
        } else {
            receiver.showOrHideUIForPictureInPictureMode(value)
            try {
                (null as Any?)!!.hashCode()
            } catch (exception: Throwable) {
                throw exception
            }
        }
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var sideCounter: Int = 0

        private var valueCounter: Int = 1
    }
}
