/*
 * Adapts a list of ride segments to a ClassPlan view. createView builds the view, and bind fills
 * it with the segments plus a click listener that runs the supplied details callback through the
 * companion helpers. diffState returns the segments list as the model's state.
 */
package chat

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.classplan.ClassPlan
import com.raltabex.dto.RideSegment

class ClassPlanModel(
    id: String,
    private val segments: List<RideSegment>,
    private val detailsAction: () -> Unit
) : EpoxyModelBase<ClassPlan>(id) {
    /**
     * Wraps the segments in a one-element array once, so every diffState call returns this same
     * array.
     */
    private val segmentLists = arrayOf(segments)

    fun createPlan(context: Context): ClassPlan {
        return ClassPlan(context)
    }

    fun configure(plan: ClassPlan) {
        plan.plan = segments
        plan.viewDetailsClickListener = View.OnClickListener { onDetailsClick(this, it) }
    }

    override fun createView(context: Context): View = createPlan(context)

    override fun bind(model: Any) {
        configure(model as ClassPlan)
    }

    @Suppress("UNCHECKED_CAST")
    override fun diffState(): Array<Any>? {
        return collectSegmentLists() as Array<Any>
    }

    protected fun collectSegmentLists(): Array<List<RideSegment>> = segmentLists

    companion object {
        @JvmStatic
        fun onDetailsClick(model: ClassPlanModel, view: View) {
            invokeDetailsCallback(model, view)
        }

        @JvmStatic
        private fun invokeDetailsCallback(model: ClassPlanModel, view: View) {
            model.detailsAction()
        }
    }
}
