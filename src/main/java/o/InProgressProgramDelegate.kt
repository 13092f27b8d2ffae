package o

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.FragmentNavigator
import com.calmevan.callisto.R
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramParameter
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.google.android.material.tabs.TabLayout
import com.raltabex.analytics.core.inclass.ProgramGroupProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import common.BaseViewModel
import common.LeaveProgramDelegate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.ProgressReportDelegate
import timber.log.Timber

/**
 * The program in progress screen's view logic (InProgressProgramFragment; its other versions,
 * app.InProgressProgramDelegate and InProgressProgramFragmentDelegateMobile, don't build). Once the
 * screen is resumed it loads the program's progress by the parameter's id (ProgramsRepository,
 * ProgramStatusQuery), showing a progress bar; then the program's name, its number of weeks with its
 * dates, and a pager of its weeks (InProgressBrileTorFragment) with a tab a week, the current week
 * selected (else the last); a failed load shows the programs error with a button that loads again.
 * A week page's recommended-schedule button opens the recommended-schedule modal for that week. The overflow menu (shown once loaded) opens the joined
 * program's details and the leave-program confirmation for the selected week, in the screen's modal
 * container as app.InProgressModalNavigator shows them; once the program is left the screen closes.
 * The toolbar's back closes it too. Under TV UI mode (the TV form, InProgressProgramFragmentDelegateTv, which
 * doesn't build) the weeks show as a focusable list instead of tabs, with a progress report button above it.
 */
class InProgressProgramDelegate @Inject constructor(
    private val repository: ProgramsRepository,
    private val navigator: FragmentNavigator,
) {

    private lateinit var view: View
    private lateinit var fragment: Fragment
    private var job: Job? = null
    private var progress: ProgramStatusQuery.ProgramProgress? = null

    private val tabs: TabLayout get() = view.findViewById(R.id.in_progress_program_tabs)

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { close() }
        view.findViewById<View>(R.id.retry_button).setOnClickListener { loadContent() }
        view.findViewById<View>(R.id.in_progress_program_overflow_icon).setOnClickListener { anchor ->
            progress?.let { showMenu(anchor, it) }
        }
        fragment.childFragmentManager.setFragmentResultListener(
            LeaveProgramDelegate.RESULT_KEY, fragment.viewLifecycleOwner
        ) { _, _ -> close() }
        render(null, loading = true)
        if (tv) bindTv()
    }

    /** The TV form (under TV UI mode): the weeks as a focusable list over the pager, a progress report button, and focus moving between them. */
    private val tv: Boolean get() = app.PlatformDetector().isTelevision(view.context)

    private val weekList: RecyclerView get() = view.findViewById(R.id.week_tab_recycler)

    private fun bindTv() {
        val button = view.findViewById<View>(R.id.progress_report_button)
        weekList.layoutManager = LinearLayoutManager(view.context)
        weekList.nextFocusUpId = button.id
        button.nextFocusDownId = weekList.id
        button.setOnClickListener { progress?.let(::showReport) }
        // Only the week page settled in place is drawn.
        view.findViewById<ViewPager>(R.id.in_progress_viewpager).setPageTransformer(true) { page, position ->
            page.alpha = if (position == 0f) 1f else 0f
        }
        val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, focused -> focused?.let(::applyFocusState) }
        view.doOnAttach { root ->
            root.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
            root.doOnDetach { it.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener) }
        }
    }

    /** Focus inside the week's page dims the overview and shows the page in full; focus elsewhere does the reverse. */
    private fun applyFocusState(focused: View) {
        val pager = view.findViewById<ViewPager>(R.id.in_progress_viewpager)
        val inPage = generateSequence(focused.parent) { it.parent }.any { it === pager }
        view.findViewById<View>(R.id.program_overview_content).alpha = if (inPage) 0.4f else 1.0f
        pager.alpha = if (inPage) 1.0f else 0.4f
        // The overflow icon can take focus only while focus sits on a button or an image.
        view.findViewById<View>(R.id.in_progress_program_overflow_icon).isFocusable = focused is Button || focused is ImageView
    }

    /** A focusable row a week, titled as its tab; a click shows that week's page. */
    private inner class WeekListAdapter(private val titles: List<CharSequence>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = titles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            isFocusable = true
            setPadding(32, 24, 32, 24)
            setBackgroundResource(android.R.drawable.list_selector_background)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
            holder.itemView.setOnClickListener { showWeek(position) }
        }
    }

    private fun showWeek(index: Int) {
        view.findViewById<ViewPager>(R.id.in_progress_viewpager).setCurrentItem(index, true)
        weekList.scrollToPosition(index)
    }

    private fun showReport(progress: ProgramStatusQuery.ProgramProgress) = navigator.show(
        ProgressReportFragment.newLaunchedManually(progress.id, parameter().navigationSource), ProgressReportDelegate.TAG)

    private fun parameter(): InProgressProgramParameter =
        fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    fun loadContent() {
        val parameter = parameter()
        job?.cancel()
        render(null, loading = true)
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val loaded = try {
                repository.fetchProgramProgress(parameter.programId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load program progress %s", parameter.programId)
                null
            }
            render(loaded, loading = false)
        }
    }

    fun release() {
        job?.cancel()
    }

    private fun close() = navigator.popUntil(TAG)

    private fun render(loaded: ProgramStatusQuery.ProgramProgress?, loading: Boolean) {
        progress = loaded
        view.findViewById<View>(R.id.progress_bar).isVisible = loading
        view.findViewById<View>(R.id.in_progress_program_error_container).isVisible = loaded == null && !loading
        view.findViewById<View>(R.id.in_progress_program_content_container).isVisible = loaded != null
        view.findViewById<View>(R.id.in_progress_program_overflow_icon).isVisible = loaded != null
        if (loaded == null) return
        val resources = view.resources
        val weeks = loaded.program.weeks
        view.findViewById<TextView>(R.id.in_progress_program_name).text = loaded.program.name
        val dates = resources.getString(R.string.strings_with_hyphen_separator, date(loaded.startDate), date(loaded.endDate))
        val numberOfWeeks = resources.getQuantityString(R.plurals.in_progress_program_info_number_of_weeks, weeks.size, weeks.size)
        view.findViewById<TextView>(R.id.in_progress_program_info).text =
            resources.getString(R.string.strings_with_dot_separator, numberOfWeeks, dates)
        val pager = view.findViewById<ViewPager>(R.id.in_progress_viewpager)
        pager.adapter = WeeksAdapter(loaded)
        tabs.setupWithViewPager(pager)
        // The current week is selected, else the last; week numbers count pages from 1.
        val week = weeks.firstOrNull { it.status == "CURRENT" }?.weekNumber ?: weeks.lastOrNull()?.weekNumber
        week?.let { pager.currentItem = it - 1 }
        if (tv) {
            tabs.isVisible = false
            view.findViewById<View>(R.id.progress_report_button).isVisible = true
            weekList.isVisible = true
            weekList.adapter = WeekListAdapter((0 until weeks.size).map { pager.adapter!!.getPageTitle(it)!! })
            week?.let { weekList.scrollToPosition(it - 1) }
            // Once loaded, focus goes into the screen unless something in it holds focus already.
            if (!view.hasFocus()) view.requestFocus()
        }
    }

    /** The loaded progress's week of that id (what a week page shows), null before it is loaded. */
    fun week(weekId: String): ProgramStatusQuery.Week? = progress?.program?.weeks?.firstOrNull { it.id == weekId }

    /** A week page's recommended schedule: the recommended-schedule modal for the loaded program and that week. */
    fun showRecommendedSchedule(weekNumber: Int) {
        val loaded = progress ?: return
        val name = loaded.program.name
        val group = ProgramGroupProperties(name, "", 0, "", emptyList(), "", emptyList(), loaded.program.weeks.size)
        val properties = TrainingProgramProperties(group, loaded.program.id, name, "", weekNumber, weekNumber, null, null)
        showModal(RecommendedScheduleModalFragment.newInstance(
            RecommendedScheduleModalParameter.InProgressProgram(name, weekNumber, properties)))
    }

    /** A page a week (InProgressBrileTorFragment), titled with its number. */
    private inner class WeeksAdapter(private val loaded: ProgramStatusQuery.ProgramProgress) :
        FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val source = parameter().navigationSource

        override fun getCount(): Int = loaded.program.weeks.size

        override fun getItem(position: Int): Fragment = loaded.program.weeks[position].let {
            InProgressBrileTorFragment.newInstance(loaded.id, it.id, it.weekNumber, source)
        }

        override fun getPageTitle(position: Int): CharSequence =
            view.resources.getString(R.string.week_label, loaded.program.weeks[position].weekNumber)
    }

    /** An ISO date or date-time as a short date; any other text as it is. */
    private fun date(value: String): String = try {
        LocalDate.parse(value.take(10)).format(DateTimeFormatter.ofPattern("MMM d"))
    } catch (e: Exception) {
        value
    }

    private fun showMenu(anchor: View, progress: ProgramStatusQuery.ProgramProgress) {
        PopupMenu(anchor.context, anchor).apply {
            menuInflater.inflate(R.menu.in_progress_program_menu, menu)
            setOnMenuItemClickListener { item -> onMenuItem(item.itemId, progress) }
        }.show()
    }

    private fun onMenuItem(itemId: Int, progress: ProgramStatusQuery.ProgramProgress): Boolean {
        // The selected tab as a week number (0 with none selected).
        val week = tabs.selectedTabPosition + 1
        when (itemId) {
            R.id.progress_report_menu_item -> showReport(progress)
            R.id.program_details_menu_item -> showModal(JoinedProgramDetailsModalFragment.newInstance(progress.program.id, week))
            R.id.leave_program_menu_item -> showModal(LeaveProgramConfirmationModalFragment.newInstance(progress.id, week))
        }
        return true
    }

    private fun showModal(modal: ModalFragment) {
        modal.showEmbedded(fragment, modal.javaClass.simpleName, R.id.modal_container)
    }

    companion object {
        /** The tag and back stack name the screen is shown under. */
        const val TAG = "InProgressProgramFragment"
    }
}
