/*
 * Shows a workout plan inside a details section as a vertical list built by an Epoxy controller.
 * When views are bound, it wires the learn-more link, sets the subheader text and attaches the
 * controller's adapter to the recycler with a vertical linear layout. bind stores the caller's
 * callbacks, then hands the groups and instructor to the controller as one pair, which requests a
 * model rebuild. Each group yields a header row, its non-rest movement rows and, except after the
 * last group, a spacer.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Instructor

class WorkoutPlanSection @InjectConstructor constructor(
    private val strings: WorkoutPlanStrings
) : DetailsSectionBase() {
    private val recycler by delegatedViewFinder.bindView(CircuitsR.id.workout_plan_recycler, RecyclerView::class)
    private val subheaderDescription by delegatedViewFinder.bindView(CircuitsR.id.workout_plan_subheader_description, TextView::class)
    private val learnMoreText by delegatedViewFinder.bindView(CircuitsR.id.workout_plan_learn_more, TextView::class)
    /**
     * These callbacks stay null until bind runs, so a learn-more or group-title click before then
     * does nothing.
     */
    private var onGroupIdSelected: ((String) -> Unit)? = null
    private var movementClickAction: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)? = null
    private var learnMoreCallback: (() -> Unit)? = null
    private var movementSelected: ((CircuitsMovementUiData, MovementAction) -> Unit)? = null

    override fun onViewsBound(view: BoundViewHolder) {
        super.onViewsBound(view)
        learnMoreText.setOnClickListener { learnMoreCallback?.invoke() }
        subheaderDescription.text = strings.getString(CircuitsR.string.circuits_details_workout_plan_subheader)
        recycler.adapter = adapter.adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
    }

    private val adapter = object : TypedEpoxyController<Content>() {
        override fun buildModels(content: Content) {
            val groups = content.first
            val instructor = content.second
            groups.forEachIndexed { index, group ->
                GroupRow(
                    group = group,
                    instructor = instructor,
                    onTitleClick = { onGroupIdSelected?.invoke(group.id) },
                    onDescriptionClick = { },
                    tileStoreUsageMode = TileStoreUsageMode.WORKOUT_DETAILS
                ).addTo(this)

                // Rest entries are dropped, so a group holding only rests shows just its header
                // row.
                group.movements.filterNot {
                    it.isRest
                }.forEach {
                    // The movement rows receive the callback values held when models are built,
                    // not a live reference, so later callback changes reach them only after a
                    // rebuild.
                    MovementRow(
                        movement = it,
                        groupId = group.id,
                        onClickAction = movementClickAction,
                        onMovementSelect = movementSelected,
                        tileStoreUsageMode = TileStoreUsageMode.WORKOUT_DETAILS
                    ).addTo(this)
                }
                // Spacer between groups, none after the last one
                if (index != groups.size - 1) {
                    // With three groups, spacers get ids space_0 and space_1. Index 2 is the last,
                    // so it gets none.
                    SpaceRow(
                        id = "space_$index",
                        height = strings.getDimensionPixelSize(CoreR.dimen.medium_16dp)
                    ).addTo(this)
                }
            }
        }
    }

    fun bind(
        groups: List<CircuitsMovementGroupUiData>,
        instructor: Instructor?,
        onGroupIdSelected: (String) -> Unit,
        onMovementClick: (CircuitsMovementUiData, NavigationSource, Boolean) -> Unit,
        onLearnMore: () -> Unit,
        onMovementSelected: (CircuitsMovementUiData, MovementAction) -> Unit
    ) {
        // Callbacks are assigned before setData so the models built from the new data pick up the
        // new callbacks.
        this.onGroupIdSelected = onGroupIdSelected
        movementClickAction = onMovementClick
        learnMoreCallback = onLearnMore
        movementSelected = onMovementSelected
        adapter.setData(groups to instructor)
    }
}

/**
 * The first value holds the groups and the second holds the instructor, which may be null.
 */
private typealias Content = Pair<List<CircuitsMovementGroupUiData>, Instructor?>
