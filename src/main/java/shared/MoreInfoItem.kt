/*
 * Wraps a title, instructor list and click listener as a ViewItem that creates a MoreInfoView and
 * binds all three into it.
 */
package shared

import android.content.Context
import android.view.View
import com.calmevan.workout.details.components.moreinfo.MoreInfoView
import com.raltabex.dto.Instructor

class MoreInfoItem(
    name: String,
    private val title: String?,
    private val instructors: List<Instructor>?,
    private val listener: View.OnClickListener?
) : ViewItem<MoreInfoView>(name) {
    /**
     * Built once; items returns this same array, which leaves out the listener.
     */
    private val data: Array<Any?> = arrayOf(title, instructors)

    override fun createView(context: Context): MoreInfoView {
        return MoreInfoView(context)
    }

    override fun items(): Array<Any?> = data

    override fun bind(view: MoreInfoView) {
        view.setData(title, instructors, listener)
    }
}
