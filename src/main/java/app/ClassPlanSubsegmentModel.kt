/*
 * Turns one subsegment's UI state into a list item that builds and fills a
 * ClassPlanDetailsSubsegmentItem view. The untyped bind overrides cast the view and forward to the
 * typed binds. A full bind gives the view the state and both click callbacks. A bind against a
 * previous model goes to the base class first. Both paths end by matching the carat and the
 * expanded section to the state. The item id comes from the segment's id, and contents holds the
 * single state.
 */
package app

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsSubsegmentItem
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.timeline.MovementStub
import o.ViewVisibility

class ClassPlanSubsegmentModel(
    private val subsegment: SubsegmentUiState,
    private val onClick: () -> Unit,
    private val onMovementClick: (MovementStub) -> Unit
) : BaseItemModel(subsegment.segment().id) {
    override val contents: Array<SubsegmentUiState> = arrayOf(subsegment)

    override fun bind(p0: Any?) {
        // The cast throws ClassCastException if a view of any other type is passed in.
        bind(p0 as ClassPlanDetailsSubsegmentItem)
    }

    override fun buildView(context: Context): View {
        return createView(context)
    }

    override fun bind(p0: Any?, previousModel: ItemModel<*>) {
        bind(p0 as ClassPlanDetailsSubsegmentItem, previousModel)
    }

    fun createView(context: Context): ClassPlanDetailsSubsegmentItem {
        return ClassPlanDetailsSubsegmentItem(context)
    }

    fun bind(view: ClassPlanDetailsSubsegmentItem) {
        view.setItem(subsegment, onClick, onMovementClick)
        updateExpandedState(view)
    }

    /**
     * This path never calls setItem itself, but it still reapplies the expanded state after the
     * base class bind.
     */
    fun bind(view: ClassPlanDetailsSubsegmentItem, previousModel: ItemModel<*>) {
        super.bind(view, previousModel)
        updateExpandedState(view)
    }

    // Turns the carat and shows or hides the expanded portion to match the subsegment's state.
    private fun updateExpandedState(view: View) {
        val carat = view.findViewById<RotatableCaratImage>(R.id.subsegment_carat)
        val expandedPortion = view.findViewById<ConstraintLayout>(R.id.expanded_portion)
        carat.rotate(subsegment.isExpanded())
        ViewVisibility.setVisible(expandedPortion!!, subsegment.isExpanded())
    }
}
