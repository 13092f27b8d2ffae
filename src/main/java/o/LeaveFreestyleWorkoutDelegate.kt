package o

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.AlertModalLauncher
import app.FreestyleSessionManager
import app.ResourceProvider
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.inclass.freestyle.R as FreestyleR
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragmentParameter
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.EndWorkoutPostBody
import common.BaseViewModel
import common.ModalAction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The leave screen of a freestyle workout (LeaveFreestyleWorkoutFragment): the card names the
 * workout's kind with its icon; resume (and back) returns to the workout; end ends the running
 * freestyle workout (FreestyleSessionManager's id) on the server, for the time it ran, stops the
 * workout-in-progress service and leaves the class. Without a workout id nothing is ended. A
 * failed end shows the end error alert, whose primary button tries again.
 */
class LeaveFreestyleWorkoutDelegate @Inject constructor(
    private val workoutService: WorkoutService,
    private val resources: ResourceProvider,
    private val alerts: AlertModalLauncher,
    val session: FreestyleSessionManager,
) {
    private var fragment: Fragment? = null
    private var indicator: View? = null
    private var buttons: List<View> = emptyList()

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val workoutType = parameter(fragment).workoutType
        view.findViewById<TextView>(R.id.leave_non_instructed_workout_card_title).text =
            resources.getString(workoutType.titleRes())
        view.findViewById<ImageView>(R.id.leave_non_instructed_workout_card_avatar).setImageResource(workoutType.iconRes())
        view.findViewById<View>(R.id.leave_non_instructed_workout_card_subtitle).visibility = View.GONE
        indicator = view.findViewById(R.id.leave_non_instructed_activity_indicator)
        val resume = view.findViewById<View>(R.id.leave_non_instructed_workout_resume_button)
        val end = view.findViewById<View>(R.id.leave_non_instructed_workout_exit_button)
        buttons = listOf(resume, end)
        resume.setOnClickListener { onBackPressed() }
        end.setOnClickListener { endWorkout() }
    }

    /** The end error alert's primary button tries to end the workout again. */
    fun handleResult(result: AlertModalResult) {
        if (result.label == END_ERROR_ALERT && result.action == ModalAction.PRIMARY) {
            endWorkout()
        }
    }

    /** Back on the leave screen resumes the workout. */
    fun onBackPressed() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    private fun endWorkout() {
        val shown = fragment ?: return
        val workoutId = session.workoutId().value ?: return
        val elapsedSeconds = parameter(shown).startTime
        setLoading(true)
        shown.viewLifecycleOwner.lifecycleScope.launch {
            val ended = runCatching {
                workoutService.endWorkout(workoutId, EndWorkoutPostBody(duration = elapsedSeconds))
            }
            (ended.exceptionOrNull() as? CancellationException)?.let { throw it }
            setLoading(false)
            if (ended.isSuccess) {
                session.setWorkoutId(null)
                shown.requireContext().stopService(Intent(shown.requireContext(), ActiveWorkoutService::class.java))
                shown.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                alerts.showAlert(
                    AlertModalConfiguration(
                        title = resources.getString(FreestyleR.string.freestyle_end_workout_offline_error_title),
                        message = resources.getString(FreestyleR.string.freestyle_end_workout_offline_error_message),
                        positiveText = resources.getString(FreestyleR.string.freestyle_end_workout_offline_error_primary_button),
                        tag = END_ERROR_ALERT,
                    )
                )
            }
        }
    }

    /** The indicator shows while the end is asked for; the buttons wait meanwhile. */
    private fun setLoading(loading: Boolean) {
        indicator?.visibility = if (loading) View.VISIBLE else View.GONE
        buttons.forEach { it.isEnabled = !loading }
    }

    private fun parameter(fragment: Fragment): LeaveFreestyleWorkoutFragmentParameter =
        fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    companion object {
        const val END_ERROR_ALERT = "freestyle_end_workout_error"

        /** The fragment's calls by selector: 2 (key + offset) is back, which resumes the workout. */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, offset: Int, noise: Int): Any? {
            if (key + offset == 2) (args[0] as LeaveFreestyleWorkoutDelegate).onBackPressed()
            return null
        }
    }
}
