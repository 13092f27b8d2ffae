package common

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.CircuitsR
import app.ResourceProvider
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragmentParameter
import com.raltabex.dto.EndWorkoutPostBody
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.R
import o.WorkoutService

/**
 * The leave screen of a circuits workout (LeaveCircuitsWorkoutFragment), as the leave card's
 * delegate binds it: the card tells how far the workout got; resume (and back) returns to the
 * workout; end ends the workout on the server (the indicator shows meanwhile), stops the
 * workout-in-progress service and leaves the class; a failed end shows the end error and stays.
 */
class LeaveWorkoutDelegate @Inject constructor(
    private val workoutService: WorkoutService,
    private val resources: ResourceProvider,
) {
    private var fragment: Fragment? = null
    private var indicator: View? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val parameter = parameter(fragment)
        indicator = view.findViewById(R.id.leave_non_instructed_activity_indicator)
        view.findViewById<TextView>(R.id.leave_non_instructed_workout_card_subtitle).text = resources.getString(
            CircuitsR.Strings.leave_circuits_workout_progress_card,
            parameter.timeMillis,
            formatSeconds(parameter.total),
            formatSeconds(parameter.count),
        )
        view.findViewById<View>(R.id.leave_non_instructed_workout_resume_button).setOnClickListener { onBackPressed() }
        view.findViewById<View>(R.id.leave_non_instructed_workout_exit_button).setOnClickListener { endWorkout() }
    }

    /** Back on the leave screen resumes the workout. */
    fun onBackPressed() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    private fun endWorkout() {
        val shown = fragment ?: return
        val parameter = parameter(shown)
        indicator?.visibility = View.VISIBLE
        shown.viewLifecycleOwner.lifecycleScope.launch {
            val ended = runCatching {
                workoutService.endWorkout(parameter.id, EndWorkoutPostBody(duration = parameter.total.toLong()))
            }
            (ended.exceptionOrNull() as? CancellationException)?.let { throw it }
            indicator?.visibility = View.GONE
            if (ended.isSuccess) {
                shown.requireContext().stopService(Intent(shown.requireContext(), ActiveWorkoutService::class.java))
                shown.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                Toast.makeText(
                    shown.requireContext(),
                    resources.getString(CircuitsR.Strings.inclass_circuits_workout_end_error),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }

    private fun parameter(fragment: Fragment): LeaveCircuitsWorkoutFragmentParameter =
        fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    private fun formatSeconds(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
}
