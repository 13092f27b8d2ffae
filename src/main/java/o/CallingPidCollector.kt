/*
 * Reports one viewed event: it waits for the first value of the loader's normalized state flow,
 * then passes a navigation source, that value and the parameter's tracking data to the loader's
 * analytics.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CallingPidCollector(private val loader: ClassDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() stops collecting after one emission, so each invocation reports only once.
        val first = FlowUtils.normalize(loader.stateFlow()).first()
        val analytics = ClassDetailsViewModel.analytics(loader)
        val tracker = ClassDetailsViewModel.navigationTracker(loader)
        // The source is resolved through the tracker's keyed lookup.
        analytics.trackViewed(
            NavigationTracker.dispatch(arrayOf<Any>(tracker), -245747835, 245747835, System.identityHashCode(tracker)) as NavigationSource,
            first,
            loader.parameter().trackingData()
        )
    }
}
