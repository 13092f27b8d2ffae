package app

import android.view.View
import kotlinx.coroutines.Job

/**
 * Cancels the provided [job] when the attached view detaches from the view hierarchy.
 */
class DetachCancelListener internal constructor(private val job: Job) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        // Unregisters before cancelling, so each listener cancels its job once.
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
