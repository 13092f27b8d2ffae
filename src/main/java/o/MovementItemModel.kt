/*
 * Adapts one movement stub into a list model keyed by the stub's id. It creates a
 * ClassPlanDetailsMovementItem and binds it with the position, stub and click callback.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsMovementItem
import com.raltabex.dto.timeline.MovementStub

class MovementItemModel(
    private val position: Int,
    private val stub: MovementStub,
    private val onClick: (MovementStub) -> Unit
) : ModelBase(stub.id) {

    /**
     * Built once, so every getBoundObjects call returns this same one-element array.
     */
    private val stubArray = arrayOf(stub)

    /**
     * The cast throws if obj is not a ClassPlanDetailsMovementItem.
     */
    override fun bind(obj: Any) {
        bindItem(obj as ClassPlanDetailsMovementItem)
    }

    override fun createView(context: Context): View {
        return buildItem(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getBoundObjects(): Array<Any> = getStubs() as Array<Any>

    fun buildItem(context: Context) = ClassPlanDetailsMovementItem(context)

    fun bindItem(obj: ClassPlanDetailsMovementItem) {
        obj.setItem(position, stub, onClick)
    }

    protected fun getStubs(): Array<MovementStub> = stubArray
}
