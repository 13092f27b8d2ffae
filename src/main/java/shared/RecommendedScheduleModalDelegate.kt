package shared

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleDismissClickListener
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleRefreshClickListener
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleRetryClickListener
import common.BaseViewModel
import common.RecommendedScheduleHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.LoadedValue
import o.RecommendedScheduleRepository
import o.ScheduleWeek

/**
 * The recommended-schedule modal's view logic (RecommendedScheduleModalFragment, opened from a
 * program): it loads the program's recommended schedule and shows the activity indicator while it
 * loads, the weeks with their days and classes once loaded, or the programs' error card, whose button
 * loads it again. Refresh and a return from a destination load it again; close closes the modal.
 */
class RecommendedScheduleModalDelegate @Inject constructor(
    private val repository: RecommendedScheduleRepository,
) : RecommendedScheduleHandler {

    private lateinit var fragment: RecommendedScheduleModalFragment
    private lateinit var views: FragmentViewHolder

    fun bind(views: FragmentViewHolder, fragment: RecommendedScheduleModalFragment) {
        this.views = views
        this.fragment = fragment
        views.findView(R.id.close, View::class).setOnClickListener(RecommendedScheduleDismissClickListener(this))
        views.findView(R.id.refresh, View::class).setOnClickListener(RecommendedScheduleRefreshClickListener(this))
        val retry = views.findView(R.id.retry_button, TextView::class)
        retry.setText(R.string.programs_error_button_text)
        retry.setOnClickListener(RecommendedScheduleRetryClickListener(this))
        views.findView(R.id.modal_message, TextView::class).setText(R.string.programs_error_body_text)
        load()
    }

    /** A destination opened from the modal has closed: the schedule may have changed. */
    fun onResult() = load()

    override fun onDismiss() = fragment.dismiss()

    override fun onRefresh() = load()

    override fun onRetry() = load()

    private fun load() {
        val parameter = fragment.requireArguments()
            .getParcelable<RecommendedScheduleModalParameter>(BaseViewModel.PARAMETER_KEY)!!
        render(LoadedValue.Loading)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            render(
                runCatching { repository.loadSchedule(parameter.programName) }
                    .fold<LoadedValue<List<ScheduleWeek>, Throwable>, List<ScheduleWeek>>({ LoadedValue.Success(it) }, { LoadedValue.Error(it) }),
            )
        }
    }

    private fun render(state: LoadedValue<List<ScheduleWeek>, Throwable>) {
        views.findView(R.id.modal_activity_indicator, View::class).isVisible = state is LoadedValue.Loading
        views.findView(R.id.modal_message, View::class).isVisible = state is LoadedValue.Error
        views.findView(R.id.retry_button, View::class).isVisible = state is LoadedValue.Error
        views.findView(R.id.refresh, View::class).isVisible = state is LoadedValue.Success
        val schedule = views.findView(R.id.schedule, LinearLayout::class)
        schedule.removeAllViews()
        schedule.isVisible = state is LoadedValue.Success
        if (state is LoadedValue.Success) {
            // In display order: per week a header, then per day the day and its classes.
            state.value.forEach { week ->
                schedule.addView(line(schedule, "Week ${week.number()}"))
                week.days().forEach { day ->
                    schedule.addView(line(schedule, "Day ${day.number()}"))
                    day.classes().forEach { schedule.addView(line(schedule, it.title)) }
                }
            }
        }
    }

    private fun line(parent: View, text: String) = TextView(parent.context).apply { this.text = text }
}
