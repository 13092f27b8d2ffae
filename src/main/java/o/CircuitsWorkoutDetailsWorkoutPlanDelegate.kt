/*
 * Renders a workout plan as a vertical Epoxy list of movement groups, each followed by its
 * movements, under a subheader and a learn-more link. initialize binds the views and attaches the
 * controller's adapter to the recycler. setData stores the four callbacks and then hands the
 * groups and optional instructor to the controller, which rebuilds the list models.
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

class CircuitsWorkoutDetailsWorkoutPlanDelegate @InjectConstructor constructor(
    private val strings: ResourceProvider
) : ViewDelegate() {

    /**
     * Null until setData runs; the movement models receive whatever value this holds when the list
     * is built.
     */
    private var onMovementClick: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)? = null
    private var onLearnMoreClick: (() -> Unit)? = null
    private var onGroupIdClick: ((String) -> Unit)? = null
    private var onMovementAction: ((CircuitsMovementUiData, MovementAction) -> Unit)? = null

    private val recycler: RecyclerView by viewBinder().bind(R.id.workout_plan_recycler, RecyclerView::class)
    private val subheaderDescription: TextView by viewBinder().bind(R.id.workout_plan_subheader_description, TextView::class)
    private val learnMoreText: TextView by viewBinder().bind(R.id.workout_plan_learn_more, TextView::class)

    /**
     * The pair carries the groups and an optional instructor; every controller.setData call
     * triggers a fresh buildModels pass.
     */
    private val controller = object : TypedEpoxyController<Pair<List<CircuitsMovementGroupUiData>, Instructor?>>() {
        override fun buildModels(data: Pair<List<CircuitsMovementGroupUiData>, Instructor?>) {
            // One group model per group, followed by its movements, with spacing between groups
            data.first.forEachIndexed { index, group ->
                MovementGroupModel(
                    group,
                    data.second,
                    { onGroupIdClick?.invoke(group.id) },
                    {},
                    ContentScreen.WORKOUT_DETAILS
                ).addTo(this)
                // onMovementClick and onMovementAction are passed as values here, while group
                // clicks read onGroupIdClick only when tapped.
                for (movement in group.movements) {
                    MovementModel(
                        movement,
                        group.id,
                        onMovementClick,
                        onMovementAction,
                        ContentScreen.WORKOUT_DETAILS
                    ).addTo(this)
                }
                // Spacers go only between groups: with three groups, indexes 0 and 1 get one and
                // index 2 does not; an empty list builds no models.
                if (index != data.first.size - 1) {
                    SpaceModel("space", strings.getDimensionPixelSize(SharedR.dimen.medium_16dp)).addTo(this)
                }
            }
        }
    }

    override fun initialize(container: DelegateContainer) {
        super.initialize(container)
        // The field is read at click time, so a tap before setData does nothing.
        learnMoreText.setOnClickListener { onLearnMoreClick?.invoke() }
        subheaderDescription.text = strings.getText(R.string.circuits_details_workout_plan_subheader)
        val recyclerView = recycler
        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
    }

    fun setData(
        groups: List<CircuitsMovementGroupUiData>,
        instructor: Instructor?,
        onGroupIdClick: (String) -> Unit,
        onMovementClick: (CircuitsMovementUiData, NavigationSource, Boolean) -> Unit,
        onLearnMoreClick: () -> Unit,
        onMovementAction: (CircuitsMovementUiData, MovementAction) -> Unit
    ) {
        this.onGroupIdClick = onGroupIdClick
        this.onMovementClick = onMovementClick
        this.onLearnMoreClick = onLearnMoreClick
        this.onMovementAction = onMovementAction
        // Must stay after the callback assignments, because building captures the movement
        // callbacks; reversing the order would give the models the previous or null handlers.
        controller.setData(groups to instructor)
    }
}
