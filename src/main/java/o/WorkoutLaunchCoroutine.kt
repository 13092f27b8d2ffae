/*
 * Suspending action that builds an in-workout fragment from any WorkoutLaunchParams, navigation
 * source and class source properties, then shows it under InWorkoutFragment.tag with a back-stack
 * entry.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope

internal class WorkoutLaunchCoroutine(
    private val params: WorkoutLaunchParams,
    private val source: NavigationSource,
    private val properties: ClassSourceProperties,
    private val compat: WorkoutLauncher,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so the call runs in whatever coroutine context invokes it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = InWorkoutFragment.newInstance(params, source, properties)
        compat.navigator.showFragment(
            fragment,
            InWorkoutFragment.tag,
            addToBackStack = true,
        )
    }
}
