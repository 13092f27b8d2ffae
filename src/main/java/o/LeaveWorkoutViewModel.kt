package o

import android.content.Context
import android.content.Intent
import app.WorkoutExitNavigator
import com.calmevan.callisto.MainActivity
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragmentParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** An activity that the leave screen starts, with the intent that starts it. */
class AdditionalIntents(val intent: Intent)

/**
 * The compose leave-workout screen's view model (LeaveWorkoutMobileFragment; app/LeaveWorkoutViewModel.kt is
 * another version's, kept out). Ending the workout early routes to the app's main activity (the
 * screen starts each route) and leaves the workout through the exit navigator, back to where the
 * class was opened from (the screen's parameter, when its opener gave one).
 */
class LeaveWorkoutViewModel @Inject constructor(
    private val context: Context,
    private val exitNavigator: WorkoutExitNavigator,
) : BaseViewModel<LeaveWorkoutFragmentParameter>() {

    private val routes = Channel<AdditionalIntents>(Channel.BUFFERED)

    val routeToAnotherActivity: Flow<AdditionalIntents> = routes.receiveAsFlow()

    fun leave() {
        routes.trySend(
            AdditionalIntents(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        )
        val parameter = parameterOrNull() ?: return
        exitNavigator.exitWorkout(parameter.navigationSource, parameter.classSourceProperties)
    }
}
