package common

import javax.inject.Inject

/** Tracks whether a screen is on show: resumed and paused with the screen's own callbacks. */
class ScreenTracker @Inject constructor() {
    var isResumed: Boolean = false
        private set

    fun resume() {
        isResumed = true
    }

    fun pause() {
        isResumed = false
    }
}
