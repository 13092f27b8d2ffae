package common

import android.view.View

/**
 * The click bodies behind the freestyle playback view's buttons (primary, secondary, play/pause and
 * the plain invoke listener): each click runs the action the view was given. The clicked view is
 * not read.
 */
object PlaybackClickHandler {

    @JvmStatic
    fun handlePrimaryClick(action: () -> Any?, view: View?) {
        action()
    }

    @JvmStatic
    fun handleSecondaryClick(action: () -> Any?, view: View?) {
        action()
    }

    @JvmStatic
    fun invokeClickHandler(action: () -> Any?, view: View?) {
        action()
    }

    @JvmStatic
    fun dispatchPlayPauseClick(action: () -> Any?, view: View?) {
        action()
    }
}
