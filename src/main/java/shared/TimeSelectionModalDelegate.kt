package shared

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.goals.R as GoalsR
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionEpoxyController
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import common.TimeSelectionFormatter
import common.TimeSelectionScreenData
import javax.inject.Inject

/**
 * TimeSelectionModalFragment's view logic: lists the hours (or the minutes) of a time goal in
 * GoalsR.id.pick_time_recycler through TimeSelectionEpoxyController, the value the modal was opened with
 * selected. A tap selects that value, hands it to the opener as the fragment result
 * "hours-value-selected" (or "minutes-value-selected", the value under the same key, which
 * SelectGoalValueFragment listens for) and closes the modal.
 */
class TimeSelectionModalDelegate @Inject constructor() {

    lateinit var formatter: TimeSelectionFormatter

    /** The unit and the selected value; opened with the fragment's TimeSelectionModalParameter. */
    lateinit var state: TimeSelectionModalParameter

    private lateinit var fragment: ModalFragment
    private val controller = TimeSelectionEpoxyController(this)

    fun onViewCreated(view: View, fragment: ModalFragment) {
        this.fragment = fragment
        formatter = TimeSelectionFormatter(view.resources)
        state = requireNotNull(
            fragment.requireArguments().getParcelable<TimeSelectionModalParameter>(BaseViewModel.PARAMETER_KEY)
        ) { "TimeSelectionModalFragment needs a TimeSelectionModalParameter" }
        view.findViewById<RecyclerView>(GoalsR.id.pick_time_recycler).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = controller.adapter
            scrollToPosition(optionsOf(state.timeUnit).indexOf(state.time).coerceAtLeast(0))
        }
        controller.setData(screenData())
    }

    fun onTimeSelected(value: Int) {
        state = state.copy(time = value)
        controller.setData(screenData())
        val key = when (state.timeUnit) {
            GoalTimeUnit.HOURS -> HOURS_RESULT
            GoalTimeUnit.MINUTES -> MINUTES_RESULT
        }
        fragment.parentFragmentManager.setFragmentResult(key, bundleOf(key to value))
        fragment.dismiss()
    }

    private fun screenData() = TimeSelectionScreenData(
        optionsOf(state.timeUnit).map { TimeSelectionScreenData.Option(it, it == state.time) }
    )

    companion object {
        const val HOURS_RESULT = "hours-value-selected"
        const val MINUTES_RESULT = "minutes-value-selected"

        /** The hours column offers 0 to 23 hours, the minutes column 0 to 59 minutes. */
        fun optionsOf(timeUnit: GoalTimeUnit): IntRange = when (timeUnit) {
            GoalTimeUnit.HOURS -> 0..23
            GoalTimeUnit.MINUTES -> 0..59
        }
    }
}
