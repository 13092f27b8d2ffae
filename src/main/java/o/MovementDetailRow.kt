/*
 * Describes one list row that builds a MovementDetail view and fills it from a source and a
 * show-details flag. The name passed to the base class joins the source's primary name with its
 * secondary name when hasDivider is false, or its alternate name when it is true.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail

class MovementDetailRow(private val source: MovementDetailSource, private val showDetails: Boolean, private val hasDivider: Boolean) : ListItemBase<MovementDetail>(getMovementName(source, hasDivider)) {
    /**
     * updateHead returns this array, which is built once when the row is created.
     */
    private val args = arrayOf<Any>(source, showDetails)

    override fun createView(context: Context): View = createDetail(context)

    override fun updateHead(): Array<Any> = args

    override fun bind(holder: MovementDetail) {
        setup(holder)
    }

    fun createDetail(context: Context): MovementDetail = MovementDetail(context)

    fun setup(detail: MovementDetail) {
        // The base class binding runs before the movement data is set on the view.
        super.bind(detail)
        detail.setMovementDetailData(source, showDetails)
    }

    companion object {
        private fun getMovementName(source: MovementDetailSource, hasDivider: Boolean) = source.primaryName() + if (!hasDivider) source.secondaryName() else source.alternateName()
    }
}
