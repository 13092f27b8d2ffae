package common

import android.view.View

/**
 * What the friends-participants screen does on its buttons: close the screen, or load the
 * participants again (from the list's retry button or from the error view's). The click listeners
 * call the static bodies below with the screen's actions; the clicked view is not needed.
 */
interface ParticipantActions {
    fun close()

    fun retry()

    fun retryAfterError()

    companion object {
        @JvmStatic
        fun onCloseTapped(target: ParticipantActions, view: View) {
            target.close()
        }

        @JvmStatic
        fun onRetryTapped(target: ParticipantActions, view: View) {
            target.retry()
        }

        @JvmStatic
        fun onErrorRetry(target: ParticipantActions, view: View) {
            target.retryAfterError()
        }
    }
}
