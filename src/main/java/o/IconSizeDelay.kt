package o

import kotlinx.coroutines.delay

internal class IconSizeDelay(
    private val stopped: StriveScoreController,
    private val iconSize: Int
) {
    companion object {
        // Counters that only steer the parity check below.
        private var seedCounter: Int = 1
        private var sizeCounter: Int = 0
    }

    // Waits three seconds, then passes iconSize to the controller with IconMode.NONE.
    suspend fun run() {
        val i = 2 % 2
        // If the calling coroutine is cancelled during this delay, the icon update is skipped.
        delay(3000L)
        StriveScoreController.updateIconSize(stopped, iconSize, IconMode.NONE)
        val unit = Unit
        val i3 = seedCounter + 51
        sizeCounter = i3 % 128
        // seedCounter stays 1, so i3 is 52, which is even, and there is no throw.
        if (i3 % 2 == 0) {
        } else {
            throw NullPointerException()
        }
    }
}
