/*
 * Creates a ViewRecomposer for a view through a swappable process-wide factory and records it as
 * the view's composition parent. It then waits, on the view's handler, for the recomposer to
 * finish and clears that parent. If the view detaches first, the wait is cancelled, and the
 * finally block still clears the parent.
 */
package app

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

object WindowRecomposerCleaner {
    private val factory = AtomicReference<ViewRecomposerFactory>(ViewRecomposerFactory.defaultFactory())

    fun recomposerFor(viewTreeOwner: View): ViewRecomposer {
        val recomposer = factory.get().create(viewTreeOwner)
        setCompositionParent(viewTreeOwner, recomposer)
        // The view must be attached, since View.getHandler() returns null otherwise. With the
        // immediate dispatcher, the coroutine starts right away when already on that handler's
        // thread.
        val cleanupJob = GlobalScope.launch(
            viewTreeOwner.handler.asCoroutineDispatcher("windowRecomposer cleanup").immediate
        ) {
            try {
                recomposer.join()
            } finally {
                // Only clear the view's parent if it still points at this recomposer.
                if (getCompositionParent(viewTreeOwner) === recomposer) {
                    setCompositionParent(viewTreeOwner, null)
                }
            }
        }
        viewTreeOwner.addOnAttachStateChangeListener(DetachCancelListener(cleanupJob))
        return recomposer
    }
}
