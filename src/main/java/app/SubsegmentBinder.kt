/*
 * Adapts one SubsegmentModel into a ClassPlanDetailsSubsegmentItem row keyed to ItemBinder by the
 * model's segment id. createView builds the row, the plain bind hands the model and both callbacks
 * to setItem, and the payload bind first defers to ItemBinder's bind. Both bind paths end in
 * bindViews, which mirrors the model's expanded state onto the carat and the expanded portion.
 * Every method also advances a tick and tock pair shared by all instances.
 */
package app

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsSubsegmentItem
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.timeline.MovementStub
import o.setShown

/**
 * Binds a [SubsegmentModel] to a [ClassPlanDetailsSubsegmentItem] and syncs its carat and expanded portion.
 */
internal class SubsegmentBinder(
    private val resolveInfo: SubsegmentModel,
    private val matchedComponents: () -> Unit,
    private val bufferString: (MovementStub) -> Unit
) : ItemBinder(resolveInfo.segment().id) {

    /**
     * Built once at construction, and this same array instance is returned on every call rather
     * than a new one.
     */
    private val attributeArray: Array<SubsegmentModel> = arrayOf(resolveInfo)

    override fun sources(): Array<out Any> {
        val i = 2 % 2
        val i1 = tock + 83
        tick = i1 % 128
        val i2 = i1 % 2
        val attributes = attributes()
        val i3 = tock + 41
        tick = i3 % 128
        val i4 = i3 % 2
        return attributes
    }

    override fun createView(context: Context): View {
        val i = 2 % 2
        val i1 = tock + 3
        tick = i1 % 128
        val i2 = i1 % 2
        val view: View = createItem(context)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = tick + 45
        tock = i3 % 128
        val i4 = i3 % 2
        return view
    }

    /**
     * The view must be a ClassPlanDetailsSubsegmentItem, or the cast throws ClassCastException.
     */
    override fun bind(o: Any, response: BindPayload<*>) {
        val i = 2 % 2
        val i1 = tock + 113
        tick = i1 % 128
        val i2 = i1 % 2
        bindItem(o as ClassPlanDetailsSubsegmentItem, response)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = tock + 123
        tick = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * A null view fails the non-null cast with NullPointerException, and any other view type fails
     * with ClassCastException.
     */
    override fun bind(o: Any?) {
        val i = 2 % 2
        val i1 = tick + 101
        tock = i1 % 128
        val i2 = i1 % 2
        bindItem(o as ClassPlanDetailsSubsegmentItem)
        val i3 = tick + 81
        tock = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun createItem(context: Context): ClassPlanDetailsSubsegmentItem {
        val i = 2 % 2
        val item = ClassPlanDetailsSubsegmentItem(context)
        val i1 = tick + 83
        tock = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 19 / 0
        }
        return item
    }

    fun bindItem(item: ClassPlanDetailsSubsegmentItem) {
        val i = 2 % 2
        val i1 = tock + 63
        tick = i1 % 128
        val i2 = i1 % 2
        // setItem gets the model and both constructor callbacks first, and bindViews then
        // reapplies the expanded state.
        item.setItem(this.resolveInfo, this.matchedComponents, this.bufferString)
        this.bindViews(item)
        val i3 = tock + 15
        tick = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both parity branches run ItemBinder.bind with the payload before bindViews, so the expansion
     * visuals are set after the superclass handling.
     */
    fun bindItem(item: ClassPlanDetailsSubsegmentItem, response: BindPayload<*>) {
        val i = 2 % 2
        val i1 = tick + 39
        tock = i1 % 128
        if (i1 % 2 != 0) {
            super.bind(item, response)
            this.bindViews(item)
            val i2 = 30 / 0
        } else {
            super.bind(item, response)
            this.bindViews(item)
        }
    }

    /**
     * Searches the given view and its descendants by id, and both ids must be present, since the
     * !! throws NullPointerException on a missing one.
     */
    private fun bindViews(view: View) {
        val i = 2 % 2
        val i1 = tick + 3
        tock = i1 % 128
        val i2 = i1 % 2
        val caratImage: RotatableCaratImage? = view.findViewById(R.id.subsegment_carat)
        val detail: ConstraintLayout? = view.findViewById(R.id.expanded_portion)

        // The same isExpanded value drives both views, so carat rotation and portion visibility
        // change together.
        caratImage!!.setRotated(this.resolveInfo.isExpanded())
        detail!!.setShown(this.resolveInfo.isExpanded())
        val i3 = tick + 79
        tock = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    protected fun attributes(): Array<SubsegmentModel> {
        val i = 2 % 2
        var count = tock
        val i1 = count + 15
        tick = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val result = this.attributeArray
        count += 53
        tick = count % 128
        if (count % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * sources() with tock 0 moves tick to 83, then through attributes() to 15 and 53, and finally
     * to 41.
     */
    companion object {
        // Branch-state counters
        private var tick = 1
        private var tock = 0
    }
}
