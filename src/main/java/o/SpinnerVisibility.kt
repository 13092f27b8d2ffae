/*
 * Decides spinner visibility from the launch type, and only instructed launches ask
 * showsSpinner().
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.common.data.WorkoutLaunchParams.Circuits
import com.calmevan.inclass.common.data.WorkoutLaunchParams.Freestyle
import com.calmevan.inclass.common.data.WorkoutLaunchParams.Instructed

val WorkoutLaunchParams.shouldShowSpinner: Boolean
    get() = when (this) {
        is Instructed -> {
            showsSpinner()
        }

        is Freestyle,
        is Circuits -> false
    }
