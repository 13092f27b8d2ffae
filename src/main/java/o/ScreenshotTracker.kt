package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import core.ScreenshotDetector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import shared.AnalyticsTracker
import shared.TrackableEvent

/**
 * Tracks the screenshots taken of a screen: on each capture while [track]'s owner is started, it runs
 * the screen's source (a function is called, a state flow read) and sends what it gives, when that is
 * an analytics event.
 */
class ScreenshotTracker @Inject constructor(
    private val detector: ScreenshotDetector,
    private val analyticsTracker: AnalyticsTracker,
) {
    fun track(owner: LifecycleOwner, source: Any?): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            detector.onScreenshotFlow.collect {
                val value = when (source) {
                    is Function0<*> -> source()
                    is StateFlow<*> -> source.value
                    else -> source
                }
                if (value is TrackableEvent) analyticsTracker.trackEvent(value)
            }
        }
    }
}
