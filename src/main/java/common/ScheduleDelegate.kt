package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BrowseNavigator
import app.TabTag
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.callisto.R as CallistoR
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.BaseViewDelegate
import o.BoundViews
import o.ScheduledClassResponse
import o.UserScheduledItemsListQuery
import org.joda.time.DateTime
import timber.log.Timber
import java.text.DateFormat
import javax.inject.Inject

/**
 * The view logic of the member's own schedule page (YourScheduleFragment, the schedule screen's second
 * tab): the member's scheduled classes and the classes they are invited to over the coming week, asked
 * of the GraphQL server (UserScheduledItemsListQuery), each with its start, title and instructor.
 * While loading it shows the activity indicator; a failed load shows the schedule's error with a button
 * that loads again; nothing scheduled shows the empty view, whose buttons open the studio schedule tab
 * and the browse classes screen. A row's tap shows the class's details in the scheduling modal. The list keeps at most schedule_view_max_width wide and takes its
 * width again on a configuration change.
 * (Resources through the generated R of the app, as app.ScheduleDelegate reads them.)
 */
class ScheduleDelegate @Inject constructor(
    private val client: GraphQLClient,
    private val browseNavigator: BrowseNavigator,
) : BaseViewDelegate() {

    private val recycler by views().bind(CallistoR.id.your_schedule_recycler, RecyclerView::class)
    private val activityIndicator by views().bind(CallistoR.id.your_schedule_activity_indicator, View::class)
    private val errorLayout by views().bind(CallistoR.id.your_schedule_error_layout, LinearLayout::class)
    private val emptyGroup by views().bind(CallistoR.id.your_schedule_empty_group, View::class)
    private val liveScheduleButton by views().bind(CallistoR.id.your_schedule_empty_view_live_button, View::class)
    private val browseClassesButton by views().bind(CallistoR.id.your_schedule_empty_browse_button, View::class)
    private val adapter = ClassesAdapter { showDetails(it) }
    private var fragment: Fragment? = null
    private var job: Job? = null

    override fun onViewsBound(views: BoundViews, lifecycleOwner: LifecycleOwner) {
        fragment = lifecycleOwner as Fragment
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        emptyGroup.visibility = View.GONE
        // The live button shows the schedule screen's studio schedule, its first tab, by the tabs' event.
        liveScheduleButton.setOnClickListener {
            (fragment?.parentFragment as? ScheduleFragment)?.tabs?.viewModel()?.setPendingEvent(TabTag.Label(ScheduleType.Raltabex.name))
        }
        browseClassesButton.setOnClickListener {
            browseNavigator.navigateToBrowseClasses(source = NavigationSource.YourSchedule)
        }
        errorLayout.getChildAt(1).setOnClickListener { load() }
        configChange()
        load()
    }

    fun configChange() {
        val resources = recycler.resources
        val screenWidth = (resources.configuration.screenWidthDp * resources.displayMetrics.density).toInt()
        val maxWidth = resources.getDimensionPixelSize(CallistoR.dimen.schedule_view_max_width)
        val margin = maxOf(resources.getDimensionPixelSize(CallistoR.dimen.schedule_view_min_margin), (screenWidth - maxWidth) / 2)
        recycler.setPadding(margin, recycler.paddingTop, margin, recycler.paddingBottom)
    }

    /** Asks for the member's schedule again (also when the schedule screen starts again). */
    fun load() {
        val owner = fragment?.viewLifecycleOwner ?: return
        job?.cancel()
        errorLayout.visibility = View.GONE
        emptyGroup.visibility = View.GONE
        activityIndicator.visibility = View.VISIBLE
        job = owner.lifecycleScope.launch {
            val classes = try {
                scheduledClasses(DateTime.now())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the member's schedule")
                null
            }
            activityIndicator.visibility = View.GONE
            adapter.show(classes.orEmpty())
            when {
                classes == null -> errorLayout.visibility = View.VISIBLE
                classes.isEmpty() -> emptyGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The member's scheduled classes from [from] over the coming week, in the server's order: the
     * classes they scheduled and those they are invited to (an item of another kind is left out). A
     * response without the list throws its first error.
     */
    private suspend fun scheduledClasses(from: DateTime): List<ScheduledClassResponse> {
        val response = client.query(UserScheduledItemsListQuery(endTime = from.plusDays(DAYS), startTime = from))
        val result = response.data?.userScheduledItemsList?.result
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "UserScheduledItemsList returned no schedule")
        return result.scheduleItems.mapNotNull { it.entry?.value ?: it.section?.value?.scheduledClass }
    }

    /** A row's tap shows the scheduled class's details in the scheduling modal. */
    private fun showDetails(item: ScheduledClassResponse) {
        val manager = fragment?.takeIf { it.isAdded }?.childFragmentManager ?: return
        SchedulingModalFragmentDigital.newInstance(
            SchedulingModalParameters.ScheduledClassDetails(
                item.id, ScheduleType.YourSchedule, null, NavigationTracker(NavigationSource.YourSchedule)
            )
        ).show(manager, SchedulingModalFragmentDigital.TAG)
    }

    private class ClassesAdapter(private val onClick: (ScheduledClassResponse) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var classes: List<ScheduledClassResponse> = emptyList()

        fun show(classes: List<ScheduledClassResponse>) {
            this.classes = classes
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = classes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                minimumHeight = resources.getDimensionPixelSize(CallistoR.dimen.scheduled_class_cell_min_height)
                repeat(3) { addView(TextView(context)) }
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = classes[position]
            val row = holder.itemView as LinearLayout
            row.setOnClickListener { onClick(item) }
            (row.getChildAt(0) as TextView).text = item.scheduledStartTime
                ?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it.toDate()) }.orEmpty()
            (row.getChildAt(1) as TextView).text = item.raltabexClass?.title.orEmpty()
            (row.getChildAt(2) as TextView).text = item.raltabexClass?.instructor?.name.orEmpty()
        }
    }

    private companion object {
        /** The days of the member's schedule the page asks for. */
        const val DAYS = 7
    }
}
