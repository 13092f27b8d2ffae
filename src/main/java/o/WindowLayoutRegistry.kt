/*
 * Shares one window-layout listener per activity among any number of callbacks. The first callback
 * registered for an activity creates an ActivityConsumer and attaches it to the
 * WindowLayoutComponent. Later callbacks join the existing consumer and at once receive its last
 * converted info. Unregistering removes the callback, and when an activity has none left its
 * consumer is dropped and detached.
 */
package o

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

class WindowLayoutRegistry(
    private val component: WindowLayoutComponent
) : parseConditions {
    /**
     * Both maps are read and changed only under this lock, so they stay consistent with each
     * other.
     */
    private val lock = ReentrantLock()
    private val consumers = mutableMapOf<Activity, ActivityConsumer>()

    /**
     * This reverse index from callback to activity lets findIgnoreUnknownProperties unregister
     * with only the callback.
     */
    private val activities = mutableMapOf<CameraAnchorAnimator<clearExtensions>, Activity>()

    override fun bhu_(
        activity: Activity,
        executor: Executor,
        activityCallback: CameraAnchorAnimator<clearExtensions>
    ) {
        lock.withLock {
            consumers[activity]?.apply {
                addCallback(activityCallback)
                activities[activityCallback] = activity
            } ?: kotlin.run {
                ActivityConsumer(activity).apply {
                    consumers[activity] = this
                    activities[activityCallback] = activity
                    addCallback(activityCallback)
                    // The component listener is added once per activity, only when no consumer
                    // existed for it.
                    component.addWindowLayoutInfoListener(activity, this)
                }
            }
        }
    }

    override fun findIgnoreUnknownProperties(activityCallback: CameraAnchorAnimator<clearExtensions>) {
        lock.withLock {
            // A callback that is unknown or already removed is ignored.
            val activity = activities[activityCallback] ?: return@withLock
            val consumer = consumers[activity] ?: return@withLock
            consumer.removeCallback(activityCallback)
            activities.remove(activityCallback)
            // The component listener stays attached until the last callback of that activity is
            // removed.
            if (consumer.hasNoCallbacks()) {
                consumers.remove(activity)
                component.removeWindowLayoutInfoListener(consumer)
            }
        }
    }

    // Keeps the last layout info of one activity and hands it to all of its callbacks
    private class ActivityConsumer(
        private val activity: Activity
    ) : Consumer<WindowLayoutInfo> {
        private val callbacks = mutableSetOf<CameraAnchorAnimator<clearExtensions>>()
        private val lock = ReentrantLock()
        /**
         * This stays null until the first layout event, so callbacks added before then get nothing
         * at once.
         */
        private var lastInfo: clearExtensions? = null

        override fun accept(value: WindowLayoutInfo) = lock.withLock {
            // The raw info is converted for this activity and cached before any callback is
            // notified.
            lastInfo = addToLdLibraryPath.setIconSize.bhf_(activity, value)
            callbacks.forEach {
                it.setIconSize(lastInfo)
            }
        }

        fun addCallback(activityCallback: CameraAnchorAnimator<clearExtensions>) {
            lock.withLock {
                // A late callback gets the cached info immediately instead of waiting for the next
                // layout change.
                lastInfo?.let(activityCallback::setIconSize)
                callbacks.add(activityCallback)
            }
        }

        fun removeCallback(activityCallback: CameraAnchorAnimator<clearExtensions>) {
            lock.withLock {
                callbacks.remove(activityCallback)
            }
        }

        /**
         * This does not take the inner lock; the registry only calls it while holding its own
         * lock.
         */
        fun hasNoCallbacks(): Boolean = callbacks.isEmpty()
    }
}
