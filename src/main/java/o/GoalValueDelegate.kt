package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.GoalsApi
import app.TokenStore
import com.calmevan.goals.dto.GoalRequestBody
import com.calmevan.goals.dto.GoalResponseFrequency
import com.calmevan.goals.model.GoalType
import com.calmevan.goals.model.extremeThresholdValue
import com.calmevan.goals.model.hours
import com.calmevan.goals.model.minutes
import com.calmevan.goals.selectgoal.EnterWorkoutsView
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import shared.GoalTimeUnit

/**
 * The select-goal-value screen's view logic: the weekly target of a goal of the screen's type, as
 * active days (one row a day count), workouts (typed in) or time (hours and minutes, each picked in
 * the time modal). Set goal is enabled once there is a target; a target at or above the type's extreme
 * threshold asks the extreme goal warning first, whose acceptance sets it. Setting creates the goal
 * (or replaces the existing one that the select-goal-target screen edits) for the signed-in member through the goals API: on success a toast says so and the screen
 * closes; on failure an error toast shows and the screen stays.
 */
class GoalValueDelegate @Inject constructor(
    private val api: GoalsApi,
    private val tokenStore: TokenStore,
    private val toasts: ToastCreator2,
) {
    private lateinit var fragment: Fragment
    private lateinit var goalType: GoalType
    private lateinit var options: ViewGroup
    private lateinit var setGoal: View
    private var target: Int? = null

    private var goalId: String? = null

    fun bind(view: View, fragment: Fragment) {
        bind(view, fragment, BundleCompat.getParcelable(fragment.requireArguments(), BaseViewModel.PARAMETER_KEY, GoalTypeArgs::class.java)!!.goalType, null, null)
    }

    /**
     * Binds the screen to a goal of [goalType]; an existing goal ([goalId]) starts on its [target] and
     * setting replaces it (the select-goal-target screen's use).
     */
    fun bind(view: View, fragment: Fragment, goalType: GoalType, goalId: String?, target: Int?) {
        this.fragment = fragment
        this.goalType = goalType
        this.goalId = goalId
        this.target = target
        val res = view.resources
        val (title, subtitle) = when (goalType) {
            GoalType.ACTIVE_DAYS -> R.string.select_goal_target_active_days_header_text to R.string.select_goal_target_active_days_header_subtext
            GoalType.WORKOUTS -> R.string.select_goal_target_workouts_header_text to R.string.select_goal_target_workouts_header_subtext
            GoalType.TIME -> R.string.select_goal_target_time_header_text to R.string.select_goal_target_time_header_subtext
        }
        view.findViewById<TextView>(R.id.set_goal_header).text = res.getString(title)
        view.findViewById<TextView>(R.id.set_goal_subheader).text = res.getString(subtitle)
        options = view.findViewById(R.id.goal_recycler)
        setGoal = view.findViewById(R.id.set_goal_button)
        setGoal.setOnClickListener { onSetGoalClicked() }
        showOptions()
    }

    /** The extreme goal warning was accepted: the target is set as it is. */
    fun onGoalAccepted() {
        saveGoal()
    }

    fun onHoursSelected(hours: Int) {
        setTarget(hours * 60 + (target ?: 0).minutes)
    }

    fun onMinutesSelected(minutes: Int) {
        setTarget((target ?: 0).hours * 60 + minutes)
    }

    private fun showOptions() {
        options.removeAllViews()
        when (goalType) {
            GoalType.ACTIVE_DAYS -> (1..7).forEach { days ->
                options.addView(row(if (days == 1) "1 day" else "$days days", target == days) { setTarget(days) })
            }
            GoalType.WORKOUTS -> options.addView(EnterWorkoutsView(options.context).apply {
                value = target
                onValueChanged = { setTarget(it, redraw = false) }
            })
            GoalType.TIME -> {
                val minutes = target ?: 0
                options.addView(row("${minutes.hours} h", false) { pickTime(GoalTimeUnit.HOURS, minutes.hours) })
                options.addView(row("${minutes.minutes} min", false) { pickTime(GoalTimeUnit.MINUTES, minutes.minutes) })
            }
        }
        setGoal.isEnabled = (target ?: 0) > 0
    }

    private fun row(text: String, selected: Boolean, onClick: () -> Unit): View =
        TextView(options.context).apply {
            this.text = text
            textSize = 18f
            setPadding(32, 32, 32, 32)
            isSelected = selected
            // the selected option on a teal ground, the others on none
            setBackgroundColor(if (selected) 0xFF2F8FA2.toInt() else 0)
            setOnClickListener { onClick() }
        }

    private fun setTarget(value: Int?, redraw: Boolean = true) {
        target = value
        if (redraw) showOptions() else setGoal.isEnabled = (value ?: 0) > 0
    }

    private fun pickTime(unit: GoalTimeUnit, value: Int) {
        TimeSelectionModalFragment.newInstance(unit, value).show(fragment.parentFragmentManager, TimeSelectionModalFragment.tag)
    }

    private fun onSetGoalClicked() {
        val value = target ?: return
        if (value >= goalType.extremeThresholdValue) {
            ExtremeGoalModalFragment().show(fragment.parentFragmentManager, ExtremeGoalModalFragment.TAG)
        } else {
            saveGoal()
        }
    }

    private fun saveGoal() {
        val value = target ?: return
        val res = fragment.resources
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val saved = try {
                val userId = tokenStore.getUserId()
                val body = GoalRequestBody(goalType, value, GoalResponseFrequency.WEEKLY)
                val id = goalId
                userId != null && (if (id != null) api.replaceGoal(userId, id, body) else api.createGoal(userId, body)).let { true }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (saved) {
                toasts.show(res.getString(when (goalType) {
                    GoalType.ACTIVE_DAYS -> R.string.successfully_set_active_day_goal_toast_message
                    GoalType.WORKOUTS -> R.string.successfully_set_workout_goal_toast_message
                    GoalType.TIME -> R.string.successfully_set_time_goal_toast_message
                }))
                fragment.parentFragmentManager.popBackStack()
            } else {
                toasts.show(res.getString(R.string.goal_error_toast_message))
            }
        }
    }
}
