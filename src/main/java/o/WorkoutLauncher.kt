package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource

/** Starts a workout; ShowInWorkoutLambda and ShowLiveWorkoutAction call it to open a live class. */
interface WorkoutLauncher {
    fun launchWorkout(params: WorkoutLaunchParams.Instructed.Live, source: NavigationSource)
}
