package app

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.callisto.R
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.dto.Raltabex
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.BaseViewDelegate
import timber.log.Timber
import java.text.DateFormat
import javax.inject.Inject

/**
 * The view logic of the schedule screen (ScheduleFragment: dispatch, refresh, onConfigChanged) and of its
 * studio page (RaltabexScheduleFragment: attach, onConfigurationChanged).
 *
 * The screen's tabs and pages are ScheduleTabsFragment's (ScheduleTabs); this lines the tabs up with the
 * pages' lists. Each time the screen starts again its pages load again.
 *
 * The studio page's view logic (RaltabexScheduleFragment, the schedule's studio tab): the
 * upcoming live classes (ScheduleService.getLiveRides), each with its start, title and instructor.
 * While loading it shows the activity indicator; a failed load shows the schedule's error with a
 * button that loads again; no classes shows the no-classes text. A row's tap shows the class's details in
 * the scheduling modal, as the member's own schedule does. The list keeps at most
 * schedule_view_max_width wide, centred, and takes its width again on a configuration change.
 * (Resources through the generated R: app.R numbers some of these ids otherwise.)
 */
class ScheduleDelegate @Inject constructor(
    private val service: ScheduleService,
) : BaseViewDelegate() {

    private val recycler by views().bind(R.id.raltabex_schedule_recycler, RecyclerView::class)
    private val activityIndicator by views().bind(R.id.raltabex_schedule_activity_indicator, View::class)
    private val errorLayout by views().bind(R.id.raltabex_schedule_error_layout, LinearLayout::class)
    private val tabs by views().bind(R.id.schedule_tab_layout, TabLayout::class)
    private var session: ScheduleSessionAttribute? = null
    private var started = false
    private val adapter = ClassesAdapter(::showDetails)
    private var fragment: Fragment? = null
    private var job: Job? = null

    fun attach(views: ScheduleListener, fragment: Fragment) {
        bind(views)
        this.fragment = fragment
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        applyWidth()
        load()
    }

    fun onConfigurationChanged() {
        applyWidth()
    }

    fun dispatch(views: ScheduleViewsBinder, session: ScheduleSessionAttribute, fragment: Fragment) {
        bind(views)
        this.fragment = fragment
        this.session = session
        started = false
        applyTabsWidth()
    }

    /** The screen has started (again): after its first start, its pages load again. */
    fun refresh() {
        if (!started) {
            started = true
            return
        }
        session?.fragmentManager?.fragments?.filterIsInstance<RaltabexScheduleFragment>()
            ?.filter { it.view != null }
            ?.forEach { it.delegate.load() }
        session?.fragmentManager?.fragments?.filterIsInstance<YourScheduleFragment>()
            ?.filter { it.view != null }
            ?.forEach { it.delegate.load() }
    }

    fun onConfigChanged() {
        applyTabsWidth()
    }

    /** Side margins that keep the list at most schedule_view_max_width wide, and never below schedule_view_min_margin. */
    private fun applyWidth() {
        val margin = sideMargin(recycler, R.dimen.schedule_view_min_margin)
        recycler.setPadding(margin, recycler.paddingTop, margin, recycler.paddingBottom)
    }

    /** The tabs line up with the page's list, never nearer the edge than schedule_tab_start_margin. */
    private fun applyTabsWidth() {
        val margin = sideMargin(tabs, R.dimen.schedule_tab_start_margin)
        tabs.setPadding(margin, tabs.paddingTop, margin, tabs.paddingBottom)
    }

    private fun sideMargin(view: View, minMarginRes: Int): Int {
        val resources = view.resources
        val screenWidth = (resources.configuration.screenWidthDp * resources.displayMetrics.density).toInt()
        val maxWidth = resources.getDimensionPixelSize(R.dimen.schedule_view_max_width)
        return maxOf(resources.getDimensionPixelSize(minMarginRes), (screenWidth - maxWidth) / 2)
    }

    internal fun load() {
        val owner = fragment?.viewLifecycleOwner ?: return
        job?.cancel()
        errorLayout.visibility = View.GONE
        activityIndicator.visibility = View.VISIBLE
        job = owner.lifecycleScope.launch {
            val classes = try {
                service.getLiveRides().data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the schedule")
                null
            }
            activityIndicator.visibility = View.GONE
            adapter.show(classes.orEmpty())
            when {
                classes == null -> showMessage(R.string.schedule_error_message, R.string.schedule_error_button_text)
                classes.isEmpty() -> showMessage(R.string.schedule_no_classes, null)
            }
        }
    }

    /** The error layout: its text and, where given, its button, which loads again. */
    private fun showMessage(text: Int, button: Int?) {
        errorLayout.visibility = View.VISIBLE
        (errorLayout.getChildAt(0) as TextView).setText(text)
        (errorLayout.getChildAt(1) as Button).apply {
            visibility = if (button == null) View.GONE else View.VISIBLE
            button?.let { setText(it) }
            setOnClickListener { load() }
        }
    }

    private fun showDetails(item: Raltabex) {
        val manager = fragment?.takeIf { it.isAdded }?.childFragmentManager ?: return
        val id = item.id ?: return
        SchedulingModalFragmentDigital.newInstance(
            SchedulingModalParameters.ScheduledClassDetails(
                id, ScheduleType.Raltabex, null, NavigationTracker(NavigationSource.RaltabexSchedule)
            )
        ).show(manager, SchedulingModalFragmentDigital.TAG)
    }

    private class ClassesAdapter(private val onClick: (Raltabex) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var classes: List<Raltabex> = emptyList()

        fun show(classes: List<Raltabex>) {
            this.classes = classes
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = classes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                minimumHeight = resources.getDimensionPixelSize(R.dimen.scheduled_class_cell_min_height)
                repeat(3) { addView(TextView(context)) }
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = classes[position]
            val row = holder.itemView as LinearLayout
            val start = item.scheduledStartTime ?: item.startTime
            (row.getChildAt(0) as TextView).text =
                start?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it.toDate()) }.orEmpty()
            (row.getChildAt(1) as TextView).text = item.ride?.title.orEmpty()
            (row.getChildAt(2) as TextView).text = item.ride?.instructor?.name.orEmpty()
            row.setOnClickListener { onClick(item) }
        }
    }
}
