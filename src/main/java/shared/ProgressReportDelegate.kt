package shared

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.FragmentNavigator
import com.calmevan.callisto.R
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportParameter
import common.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.ProgramsRepository
import o.ProgressReportQuery
import o.ReportKind
import o.ViewFinder
import timber.log.Timber

/**
 * The progress report screen's view logic (ProgressReportFragment, opened from the program in
 * progress screen's menu; its other version, app.ProgressReportDelegate, doesn't build): it loads the
 * report of the parameter's program progress (ProgramsRepository, ProgressReportQuery), showing a
 * progress bar; then the program's name, "Progress report" with the program's dates, the classes
 * completed of the program's classes, and a row a week with its classes completed; a failed load shows
 * the report's error with a button that loads again. The view-program button, shown unless the member
 * opened the report (a completed program or a week's review), and the toolbar's back and the device's
 * back close the screen.
 */
class ProgressReportDelegate @Inject constructor(
    private val repository: ProgramsRepository,
    private val navigator: FragmentNavigator,
) {

    private lateinit var views: ViewFinder
    private lateinit var fragment: ProgressReportFragment
    private var job: Job? = null

    private val parameter: ProgressReportParameter
        get() = fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    private fun <V : View> view(id: Int): V = views.rootView.findViewById(id)

    fun bind(views: ViewFinder, fragment: ProgressReportFragment) {
        this.views = views
        this.fragment = fragment
        view<Toolbar>(R.id.toolbar).setNavigationOnClickListener { close() }
        view<View>(R.id.retry_button).setOnClickListener { load() }
        view<View>(R.id.progress_report_continue_button).setOnClickListener { close() }
        view<RecyclerView>(R.id.progress_report_recycler).layoutManager = LinearLayoutManager(fragment.requireContext())
        load()
    }

    /** The device's back: the screen closes. */
    fun onCallback() = close()

    private fun close() = navigator.popUntil(TAG)

    private fun load() {
        val programProgressId = parameter.key
        job?.cancel()
        render(null, loading = true)
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val report = try {
                repository.fetchProgressReport(programProgressId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the progress report of %s", programProgressId)
                null
            }
            render(report, loading = false)
        }
    }

    private fun render(report: ProgressReportQuery.Report?, loading: Boolean) {
        view<View>(R.id.progress_bar).isVisible = loading
        view<View>(R.id.in_progress_program_error_container).isVisible = report == null && !loading
        view<View>(R.id.progress_report_content_container).isVisible = report != null
        view<View>(R.id.progress_report_continue_button).isVisible =
            report != null && parameter.kind != ReportKind.LAUNCHED_MANUALLY_BY_USER
        if (report == null) return
        val resources = fragment.resources
        view<TextView>(R.id.progress_report_program_name).text = report.programName
        val dates = resources.getString(R.string.strings_with_hyphen_separator, date(report.startDate), date(report.endDate))
        view<TextView>(R.id.progress_report_program_info).text =
            resources.getString(R.string.strings_with_dot_separator, resources.getString(R.string.progress_report), dates)
        view<TextView>(R.id.progress_report_summary).text =
            resources.getString(R.string.in_progress_program_classes_completed, report.numClassesCompleted, report.totalNumClasses)
        view<RecyclerView>(R.id.progress_report_recycler).adapter = WeeksAdapter(report.weeks)
    }

    /** An ISO date or date-time as a short date; any other text as it is. */
    private fun date(value: String): String = try {
        LocalDate.parse(value.take(10)).format(DateTimeFormatter.ofPattern("MMM d"))
    } catch (e: Exception) {
        value
    }

    private class WeeksAdapter(private val weeks: List<ProgressReportQuery.WeekReport>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = weeks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val week = weeks[position]
            val resources = holder.itemView.resources
            (holder.itemView as TextView).text = resources.getString(R.string.strings_with_dot_separator,
                resources.getString(R.string.week_label, week.weekNumber),
                resources.getString(R.string.in_progress_program_classes_completed, week.classesCompleted, week.classes))
        }
    }

    companion object {
        /** The tag and back stack name the screen is shown under. */
        const val TAG = "ProgressReportFragment"
    }
}
