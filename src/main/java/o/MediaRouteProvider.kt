/*
 * Declares a single-method contract for observing a LifecycleStateFlow.
 */
package o

interface MediaRouteProvider {
    fun observe(lifecycleStateFlow: LifecycleStateFlow)
}
