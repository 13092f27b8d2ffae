package o

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.WorkoutExitNavigator
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragmentParameter
import common.BaseViewModel
import javax.inject.Inject

/**
 * The view logic of the instructed class's leave screen (LeaveWorkoutFragment; o/LeaveWorkoutViewHolder.kt is
 * another version's, kept out): it asks whether to end the workout early. Resume, and back, return
 * to the class; end leaves the workout through the exit navigator, back to where the class was
 * opened from (the screen's parameter: its navigation source and class-source properties).
 */
class LeaveWorkoutViewHolder @Inject constructor(
    private val exitNavigator: WorkoutExitNavigator,
) {
    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<View>(R.id.leave_class_resume_button).setOnClickListener { resume() }
        view.findViewById<View>(R.id.leave_class_exit_button).setOnClickListener { leave() }
    }

    /** Back on the leave screen resumes the class, for as long as the screen lives. */
    fun registerForViewHolderEvents() {
        val shown = fragment ?: return
        shown.requireActivity().onBackPressedDispatcher.addCallback(shown, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = resume()
        })
    }

    private fun resume() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    private fun leave() {
        val shown = fragment ?: return
        val parameter = shown.requireArguments().getParcelable<LeaveWorkoutFragmentParameter>(BaseViewModel.PARAMETER_KEY)!!
        exitNavigator.exitWorkout(parameter.navigationSource, parameter.classSourceProperties)
    }
}
