/*
 * No-argument callback that hands the stored live launch parameters and navigation source to
 * WorkoutLauncher.launchWorkout.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource

internal class ShowInWorkoutLambda(private val compat: WorkoutLauncher, private val live: WorkoutLaunchParams.Instructed.Live, private val source: NavigationSource) : () -> Unit {
    /**
     * invoke and show have the same effect.
     */
    override fun invoke() = show()

    fun show() {
        compat.launchWorkout(live, source)
    }
}
