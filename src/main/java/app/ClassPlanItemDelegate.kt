/*
 * Wraps a single ride segment as a list item delegate keyed by that segment's id, creating a
 * ClassPlanItem view and binding the segment into it.
 */
package app

import android.content.Context
import com.calmevan.classdetails.digital.classplan.ClassPlanItem
import com.raltabex.dto.RideSegment

class ClassPlanItemDelegate(
    private val segment: RideSegment,
    private val initialPosition: Int
) : ItemDelegate<ClassPlanItem>(segment.id) {

    override val segments: Array<RideSegment> = arrayOf(segment)

    /**
     * Always returns the position given at construction.
     */
    override val position: Int
        get() = initialPosition

    override fun bind(view: ClassPlanItem) {
        view.setItem(segment)
    }

    override fun createView(context: Context) = ClassPlanItem(context)
}
