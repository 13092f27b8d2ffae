/*
 * Builds a model that creates a ClassPlan view, fills it with the ride segments and forwards the
 * view's view-details clicks to the given callback.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.classplan.ClassPlan
import com.raltabex.dto.RideSegment

class ClassPlanFactory(
    name: String,
    private val rides: List<RideSegment>,
    private val onViewDetails: () -> Unit
) : BaseEpoxyModel<ClassPlan>(name) {

    override val modelProperties = arrayOf(rides)

    public override fun createView(context: Context): ClassPlan {
        return ClassPlan(context)
    }

    override fun bindView(view: ClassPlan) {
        view.apply {
            plan = rides
            // Wraps the Kotlin lambda so each click calls onViewDetails with no arguments.
            viewDetailsClickListener = View.OnClickListener {
                onViewDetails()
            }
        }
    }
}
