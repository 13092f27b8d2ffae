/*
 * Binds a workout-plan section that passes "workoutPlan" to SectionBinder. The view is built from
 * a Context, and applyData pushes the movement groups, the instructor and all four callbacks into
 * it. clearClickListener then detaches its click listener.
 */
package app

import android.content.Context
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.details.workoutplan.CircuitsWorkoutDetailsWorkoutPlan
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Instructor

class WorkoutPlanBinder @InjectConstructor constructor(
    private val movementGroups: List<CircuitsMovementGroupUiData>,
    private val instructor: Instructor?,
    private val onLinkClick: (String) -> Unit,
    private val onMovementNavigate: (CircuitsMovementUiData, NavigationSource, Boolean) -> Unit,
    private val onAction: Function0<Unit>,
    private val onMovementSelected: (
        CircuitsMovementUiData,
        MovementSelection
    ) -> Unit,
) : SectionBinder<CircuitsWorkoutDetailsWorkoutPlan>("workoutPlan") {
    override fun createView(context: Context): CircuitsWorkoutDetailsWorkoutPlan = createPlan(context)

    /**
     * Wraps the single movementGroups list in a one-element array; applyData passes that same list
     * to setData.
     */
    override val groupArray: Array<List<CircuitsMovementGroupUiData>> = arrayOf(movementGroups)

    /**
     * A null instructor is forwarded as is, and the callbacks are passed straight through without
     * being wrapped.
     */
    public override fun applyData(plan: CircuitsWorkoutDetailsWorkoutPlan) {
        plan.setData(
            movementGroups,
            instructor,
            onLinkClick,
            onMovementNavigate,
            onAction,
            onMovementSelected
        )
    }

    override fun clearClickListener(plan: CircuitsWorkoutDetailsWorkoutPlan) {
        plan.setOnClickListener(null)
    }

    fun createPlan(context: Context): CircuitsWorkoutDetailsWorkoutPlan = CircuitsWorkoutDetailsWorkoutPlan(context)
}
