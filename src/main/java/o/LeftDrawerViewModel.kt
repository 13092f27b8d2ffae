/*
 * Exposes the enabled flag from source as a StateFlow, and writes changes back to source
 * asynchronously.
 */
package o

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class LeftDrawerViewModel @Inject constructor(
    private val defaults: getDefaultVal,
    private val source: getLastTS
) :
    isTransferable(),
    `ThrottlingProducer$ThrottlerConsumer` {

    /**
     * Obtained once at construction, so every enabledState caller gets this same flow.
     */
    private val enabled: StateFlow<Boolean> = source.values()

    override fun cancelAll() {
    }

    fun enabledState(): StateFlow<Boolean> {
        return enabled
    }

    fun setActive(active: Boolean) {
        // Returns before the write finishes, because the write runs in a launched coroutine.
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            source.INotificationSideChannel(active)
        }
    }

    fun applyDefaults() {
        defaults.values()
    }
}
