/*
 * Suspending action that opens the in-workout screen for an on-demand instructed class and adds it
 * to the back stack.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope

internal class OnDemandLaunchCoroutine(private val first: String, private val second: String, private val flag: Boolean, private val source: NavigationSource, private val properties: ClassSourceProperties, private val compat: WorkoutLauncher) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first, second and flag fill the OnDemand parameters in that order, so swapping them at
        // construction changes which value lands in which slot; the scope argument is not used.
        val fragment = InWorkoutFragment.newInstance(WorkoutLaunchParams.Instructed.OnDemand(first, second, flag), source, properties)
        compat.navigator.showFragment(
            fragment,
            InWorkoutFragment.tag,
            addToBackStack = true,
        )
    }
}
