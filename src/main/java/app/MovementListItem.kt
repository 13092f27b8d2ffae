/*
 * Adapter item for one movement stub, keyed by the stub's id, which creates a
 * ClassPlanDetailsMovementItem view and binds it to the stub, its index and the change callback.
 */
package app

import android.content.Context
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsMovementItem
import com.raltabex.dto.timeline.MovementStub

class MovementListItem(
    private val index: Int,
    private val item: MovementStub,
    private val onChange: (MovementStub) -> Unit,
) : AdapterItem<ClassPlanDetailsMovementItem>(item.id) {

    /**
     * The item's contents are just this one stub.
     */
    protected val movements = arrayOf(item)

    override fun contents() = movements

    override fun createView(context: Context) = ClassPlanDetailsMovementItem(context)

    override fun bind(view: ClassPlanDetailsMovementItem) {
        view.setItem(index, item, onChange)
    }
}
