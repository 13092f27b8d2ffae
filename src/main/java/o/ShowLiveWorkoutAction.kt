/*
 * Wraps a live workout launch as a no-argument function, so it can be passed where a callback is
 * expected. Invoking it launches with the stored params and source.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import kotlin.Unit

internal class ShowLiveWorkoutAction(
    private val callable: WorkoutLauncher,
    private val live: WorkoutLaunchParams.Instructed.Live,
    private val source: NavigationSource
) : Function0<Unit> {
    override fun invoke() = show()

    fun show() {
        callable.launchWorkout(live, source)
    }
}
