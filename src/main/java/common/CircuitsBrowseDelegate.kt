package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circuits.CircuitsBrowseSourceStandIn
import com.calmevan.callisto.R
import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView
import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import com.calmevan.circuits.education.CircuitsTutorialHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.BoundViews
import o.CircuitsBrowseIntroCardViewEpoxyModel
import o.ViewDelegate

/**
 * The circuits browse screen's view logic (CircuitsBrowseFragment): the first page of circuits
 * workouts from the circuits source, loaded when the screen's view is made, shown as rows in the
 * screen's list (circuits_recycler): a spinner while it loads, then each workout's name, or the
 * no-workout text when the page is empty; a failed load shows the network error with a try-again
 * button that asks again. Above the workouts, the circuits intro card shows until it is seen: its
 * close button marks it seen, its learn more button marks the circuits announcement seen.
 */
class CircuitsBrowseDelegate @Inject constructor(
    private val source: CircuitsBrowseSourceStandIn,
    private val tutorialHelper: CircuitsTutorialHelper,
) : ViewDelegate() {

    private val recycler: RecyclerView by viewBinder().bind(R.id.circuits_recycler, RecyclerView::class)

    private val rows = RowsAdapter()
    private var owner: LifecycleOwner? = null
    private var load: Job? = null
    private var page: BrowseCircuitsPaginatedModel? = null
    private var hasSeenIntroCard = true

    fun bind(views: BoundViews, fragment: Fragment) {
        bind(views, fragment.viewLifecycleOwner)
    }

    override fun onViewsBound(views: BoundViews, owner: LifecycleOwner) {
        this.owner = owner
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = rows
        tutorialHelper.hasUserSeenCircuitsBrowseIntroCard().onEach { seen ->
            hasSeenIntroCard = seen
            page?.let { rows.submit(workoutRows(it)) }
        }.launchIn(owner.lifecycleScope)
        loadCircuits()
    }

    /** Asks for the first page again; a load still running is dropped. */
    fun loadCircuits() {
        val owner = owner ?: return
        load?.cancel()
        page = null
        rows.submit(listOf(Row(null)))
        load = owner.lifecycleScope.launch {
            val page = try {
                source.fetchCircuitsPage(null, 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            this@CircuitsBrowseDelegate.page = page
            rows.submit(if (page == null) errorRows() else workoutRows(page))
        }
    }

    override fun onDestroyView() {
        load?.cancel()
        owner = null
    }

    private fun errorRows(): List<Row> {
        val context = recycler.context
        return listOf(
            Row(context.getString(R.string.error_network_connectivity)),
            Row(context.getString(R.string.circuits_try_again_button_text)) { loadCircuits() },
        )
    }

    private fun workoutRows(page: BrowseCircuitsPaginatedModel): List<Row> {
        if (page.circuitsWorkouts.isEmpty()) {
            return listOf(Row(recycler.context.getString(R.string.no_workout_found_due_to_filters_title)))
        }
        val workouts = page.circuitsWorkouts.map { Row(it.name) }
        if (hasSeenIntroCard) return workouts
        val introCard = CircuitsBrowseIntroCardViewEpoxyModel(
            { tutorialHelper.markCircuitsBrowseIntroCardAsSeen() },
            { tutorialHelper.markCircuitsAnnouncementModalAsSeen() },
        )
        return listOf(Row(null, card = introCard)) + workouts
    }

    /** A row of the list (this one's and the circuits workout details'): the spinner (no text), a text, a button when it has an action, or a card. */
    internal class Row(val text: String?, val card: CircuitsBrowseIntroCardViewEpoxyModel? = null, val onClick: (() -> Unit)? = null)

    internal class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Row> = emptyList()

        fun submit(rows: List<Row>) {
            items = rows
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = when {
            items[position].card != null -> 3
            items[position].text == null -> 2
            items[position].onClick == null -> 0
            else -> 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = when (viewType) {
                3 -> items.firstNotNullOf { it.card }.createView(parent.context)
                2 -> ProgressBar(parent.context)
                0 -> TextView(parent.context)
                else -> Button(parent.context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = items[position]
            (holder.itemView as? CircuitsBrowseIntroCardView)?.let { row.card?.bind(it) }
            val view = holder.itemView as? TextView ?: return
            view.text = row.text
            view.setOnClickListener(row.onClick?.let { action -> View.OnClickListener { action() } })
        }
    }
}
