package o

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Creates a [noticeException] for a view, stores it on that view and runs it on the view's handler
 * until the view is detached from its window.
 */
object KotshiUnvalidatedGoalTypeJsonAdapter {
    private val cache =
        AtomicReference<h4>(h4.ProtoBufTypeBuilder_3.accessgetALLcp())

    fun attachCleanup(view: View): noticeException {
        return cache.get().AB_(view).also { recomposer ->
            h6.AJ_(view, recomposer)
            // immediate starts the coroutine at once when already on the view's handler thread,
            // without posting.
            val job =
                GlobalScope.launch(view.handler.asCoroutineDispatcher("windowRecomposer cleanup").immediate) {
                    try {
                        // The finally below runs whether this returns, throws or is cancelled.
                        recomposer.ProtoBufTypeBuilder()
                    } finally {
                        // Clear the view's entry only if it still holds this instance.
                        if (h6.AG_(view) === recomposer) {
                            h6.AJ_(view, null)
                        }
                    }
                }
            // Detaching cancels the job, which runs that finally block.
            view.addOnAttachStateChangeListener(DetachListener(job))
        }
    }

    private class DetachListener(private val job: Job) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            // The listener removes itself, so a later re-attach does not cancel again.
            v.removeOnAttachStateChangeListener(this)
            job.cancel()
        }
    }
}
