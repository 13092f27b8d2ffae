package o

import androidx.lifecycle.Lifecycle

/**
 * A source that provides access to a [Lifecycle]
 */
interface LifecycleSource {
    /** @return the [Lifecycle].
     * */
    fun getLifecycle(): Lifecycle?
}
