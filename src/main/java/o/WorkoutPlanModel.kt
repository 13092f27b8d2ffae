/*
 * Supplies a list item model with the fixed id "workoutPlan" that creates a
 * CircuitsWorkoutDetailsWorkoutPlan view. On bind, it passes that view the movement groups, the
 * optional instructor and four callbacks, and unbind clears the view's click listener. Its ids are
 * a single-element array holding the plans list rather than the string id.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.circuits.details.workoutplan.CircuitsWorkoutDetailsWorkoutPlan
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Instructor

class WorkoutPlanModel @ModelConstructor constructor(
    private val plans: List<CircuitsMovementGroupUiData>,
    private val instructor: Instructor?,
    private val onNameSelected: (String) -> Unit,
    private val onMovementSelected: (CircuitsMovementUiData, NavigationSource, Boolean) -> Unit,
    private val onAction: () -> Unit,
    private val onMovementAction: (CircuitsMovementUiData, SelectionInfo) -> Unit
) : BaseModel("workoutPlan") {
    /**
     * Built once at construction, so getIds returns the same array instance on every call.
     */
    private val plansArray: Array<List<CircuitsMovementGroupUiData>> = arrayOf(plans)

    override fun getIds(): Array<out Any> = getInterfaceDescriptor()

    override fun createView(context: Context): View = newPlan(context)

    override fun bind(o: Any) {
        // Casts without checking, so a view of any other type throws ClassCastException.
        bindPlan(o as CircuitsWorkoutDetailsWorkoutPlan)
    }

    override fun unbind(o: Any) {
        unbindPlan(o as CircuitsWorkoutDetailsWorkoutPlan)
    }

    protected fun getInterfaceDescriptor(): Array<List<CircuitsMovementGroupUiData>> = plansArray

    fun newPlan(context: Context): CircuitsWorkoutDetailsWorkoutPlan =
            CircuitsWorkoutDetailsWorkoutPlan(context)

    fun bindPlan(view: CircuitsWorkoutDetailsWorkoutPlan) {
        view.setData(plans, instructor, onNameSelected, onMovementSelected, onAction, onMovementAction)
    }

    fun unbindPlan(view: CircuitsWorkoutDetailsWorkoutPlan) {
        // Unbinding only passes null to setOnClickListener, and the setData call from bindPlan is
        // not undone here.
        view.setOnClickListener(null)
    }
}
