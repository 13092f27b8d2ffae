/*
 * Turns a deep-link request into one navigation event on the screen-state view model. A feature
 * flag read once at construction chooses between a destination-based event and a direct event.
 * Both public methods first advance the shared companion counters and throw when the resulting sum
 * is odd; otherwise each dispatches one event.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class DeepLinkNavigator @Injected constructor(
    private val screenStateViewModel: ScreenStateViewModel,
    navigationRouter: FeatureFlagChecker
) {

    /**
     * Evaluated once when the navigator is built, so later flag changes do not affect an existing
     * instance. A flag object that is not a FeatureFlag fails the cast here and construction
     * throws.
     */
    private val destinationEnabled = navigationRouter.isEnabled(
        FeatureFlagProvider.INSTANCE.getFlag() as FeatureFlag
    )

    fun navigate(source: NavigationSource?) {
        // With the initial counters, a first call gives 1 + 77 = 78, which is even, so the call
        // goes on to dispatch.
        val step = routeStep + 77
        routeCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (destinationEnabled) {
            val nextStep = routeCounter + 89
            routeStep = nextStep % 128
            if (nextStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // A null source is replaced by NavigationSource.DeepLink, so the destination always
            // carries a non-null source.
            screenStateViewModel.dispatch(
                NavigationEvent.ToDestination(
                    NavigationDestination.Target(source ?: NavigationSource.DeepLink)
                )
            )
        } else {
            if (source == null) {
                val nullStep = routeStep + 95
                routeCounter = nullStep % 128
                if (nullStep % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // The direct event carries no list target here; only navigateToList passes one.
            screenStateViewModel.dispatch(
                NavigationEvent.Direct(
                    null,
                    source ?: NavigationSource.DeepLink
                )
            )
        }
    }

    fun navigateToList(listAll: ListTarget?) {
        val step = routeStep + 19
        routeCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The same flag decides the event shape as in navigate, but the source is always DeepLink
        // and the list target travels with the event.
        if (destinationEnabled) {
            screenStateViewModel.dispatch(
                NavigationEvent.ToDestination(NavigationDestination.Target(NavigationSource.DeepLink, listAll))
            )
        } else {
            screenStateViewModel.dispatch(NavigationEvent.Direct(listAll, NavigationSource.DeepLink))
            val endStep = routeStep + 55
            routeCounter = endStep % 128
        }
    }

    companion object {
        private var routeCounter = 0
        private var routeStep = 1
    }
}
