/*
 * Counts lifecycles that have been created but not yet destroyed, across every fragment passed to
 * attachTo, because one instance observes them all. It publishes whether that count is nonzero
 * through visibleFlow.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

class FragmentVisibilityTracker @InjectConstructor constructor() : LifecycleCallbacks {
    /** True while at least one observed lifecycle is between onCreate and onDestroy. */
    val visibleFlow = MutableStateFlow(false)

    private val observerCount = AtomicInteger(0)

    fun attachTo(fragment: Fragment) {
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleHost) {
        visibleFlow.value = observerCount.incrementAndGet() != 0
    }

    override fun onDestroy(owner: LifecycleHost) {
        visibleFlow.value = observerCount.decrementAndGet() != 0
    }
}
