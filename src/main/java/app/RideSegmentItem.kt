/*
 * Wraps one ride segment as an item keyed by the segment's id, with the given position as its
 * index; each created ClassPlanItem view is bound to that same segment.
 */
package app

import android.content.Context
import com.calmevan.classdetails.digital.classplan.ClassPlanItem
import com.raltabex.dto.RideSegment

class RideSegmentItem(
    private val segment: RideSegment,
    private val position: Int
) : BaseItem<RideSegment, ClassPlanItem>(segment.id) {

    override val index: Int = position

    override val items: Array<RideSegment> = arrayOf(segment)

    override fun createView(context: Context): ClassPlanItem {
        return ClassPlanItem(context)
    }

    override fun bind(view: ClassPlanItem) {
        view.setItem(segment)
    }
}
