package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.GuidanceService
import app.WeeklyPlanNavigator
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.callisto.R
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.guidance.dto.GuidanceDay
import com.calmevan.guidance.dto.GuidanceDayStatus
import com.calmevan.guidance.dto.WeeklyPlanResponse
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.personalizedplans.publik.education.EducationModalFragment
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.BoundViews
import o.ViewDelegate

/**
 * The weekly plan screen's view logic (WeeklyPlanFragment): the current week from the guidance
 * service (GuidanceService.getWeek), loaded on every resume, shown as rows in the screen's list:
 * the week's title and description and its days; a failed load shows the error text with a retry.
 * The top nav's back goes back as the weekly plan navigator does, and its info opens the plans'
 * education modal as o.EducationModalNavigator.showEducationModal does; back pops the screen. A day
 * with a class not yet taken opens that class's details (as app.WeeklyPlanFragmentDelegate's planned
 * class card does, source PersonalizedPlansWeeklyPlanPage).
 */
class WeeklyPlanDelegate @Inject constructor(
    private val service: GuidanceService,
    private val navigator: WeeklyPlanNavigator,
) : ViewDelegate() {

    private val backButton: View by viewBinder().bind(R.id.weekly_plan_top_nav_back_btn, View::class)
    private val infoButton: View by viewBinder().bind(R.id.weekly_plan_top_nav_info, View::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.weekly_plan_recycler_view, RecyclerView::class)
    private val loadingOverlay: View by viewBinder().bind(R.id.weekly_plan_full_screen_loading_overlay, View::class)

    private val rows = RowsAdapter()
    private var fragment: Fragment? = null
    private var load: Job? = null

    fun bindViews(views: WeeklyPlanViews, fragment: Fragment) {
        this.fragment = fragment
        bind(views, fragment.viewLifecycleOwner)
    }

    override fun onViewsBound(views: BoundViews, owner: LifecycleOwner) {
        backButton.setOnClickListener { navigator.navigateBack() }
        infoButton.setOnClickListener {
            EducationModalFragment.newInstance(NavigationSource.PersonalizedPlansWeeklyPlanPage)
                .show(fragment!!.requireActivity().supportFragmentManager, EducationModalFragment.tag)
        }
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = rows
    }

    fun onResume() {
        loadWeek()
    }

    /** Asks for the week again; a load still running is dropped. */
    fun loadWeek() {
        val owner = fragment?.viewLifecycleOwner ?: return
        load?.cancel()
        loadingOverlay.visibility = View.VISIBLE
        load = owner.lifecycleScope.launch {
            val week = try {
                service.getWeek()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            loadingOverlay.visibility = View.GONE
            rows.submit(if (week == null) errorRows() else weekRows(week))
        }
    }

    fun onBackPressed() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        load?.cancel()
        fragment = null
    }

    private fun errorRows(): List<Row> {
        val context = recycler.context
        return listOf(
            Row(context.getString(R.string.weekly_plan_error_body_text)),
            Row(context.getString(R.string.weekly_plan_error_button_text)) { loadWeek() },
        )
    }

    private fun weekRows(response: WeeklyPlanResponse): List<Row> {
        val week = response.week
        val title = week?.title ?: recycler.context.getString(R.string.your_weekly_plan)
        if (week == null) return listOf(Row(title))
        return listOf(Row(title), Row(week.description)) + week.guidanceDays.map { Row(it.displayText, classOf(it)) }
    }

    /** The day's class, as o.WeeklyPlanMapper gives a day its ride card: none once the day is taken. */
    private fun classOf(day: GuidanceDay): (() -> Unit)? {
        if (day.status == GuidanceDayStatus.TAKEN || day.ride == null || day.rideId.isEmpty()) return null
        return {
            val details = ClassDetailsParameter(day.rideId, NavigationTracker(NavigationSource.PersonalizedPlansWeeklyPlanPage), ClassSourceProperties())
            fragment?.let { ClassDetailsParentFragment.newInstance(details).show(it.parentFragmentManager, ClassDetailsFragment::class.simpleName) }
        }
    }

    /** A row of the list: a text, or a button when it has an action. */
    private class Row(val text: String, val onClick: (() -> Unit)? = null)

    private class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Row> = emptyList()

        fun submit(rows: List<Row>) {
            items = rows
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = if (items[position].onClick == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 0) TextView(parent.context) else Button(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = items[position]
            val view = holder.itemView as TextView
            view.text = row.text
            view.setOnClickListener(row.onClick?.let { action -> View.OnClickListener { action() } })
        }
    }

    companion object {
        /**
         * The fragment's back callback by its key pair: the two keys add up to 6, back
         * ({@code args[0]} is the delegate).
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            if (key + check == 6) {
                (args[0] as WeeklyPlanDelegate).onBackPressed()
            }
            return null
        }
    }
}
