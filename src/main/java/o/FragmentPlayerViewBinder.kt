package o

import javax.inject.Inject

/**
 * Stand-in: binds the in-class player's video output to the in-workout screen. No video renderer
 * runs here (see the README), so there is no output to bind and release has nothing to let go.
 */
class FragmentPlayerViewBinder @Inject constructor() {
    fun release() {}
}
