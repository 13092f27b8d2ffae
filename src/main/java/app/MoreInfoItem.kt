/*
 * Wraps a MoreInfoView in a keyed ViewItem that creates the view and passes it the subtitle, the
 * instructors and the click listener when bound.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.workout.details.components.moreinfo.MoreInfoView
import com.raltabex.dto.Instructor

internal class MoreInfoItem(
    key: String,
    private val subtitle: String?,
    private val instructors: List<Instructor>?,
    private val onClickListener: View.OnClickListener?
) :
    ViewItem<MoreInfoView>(key) {
    /**
     * Only subtitle and instructors go into values, and the click listener used in bind is left
     * out of this array.
     */
    override val values: Array<Any?> = arrayOf(subtitle, instructors)

    override fun createView(context: Context): MoreInfoView {
        return MoreInfoView(context)
    }

    override fun bind(moreInfoView: MoreInfoView) {
        moreInfoView.setData(subtitle, instructors, onClickListener)
    }
}
