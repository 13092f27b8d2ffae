/*
 * Item model keyed by its WeekOverview's id. It creates a WeekHeader view and, when bound, runs
 * the base binding and then hands the view that overview.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.WeekHeader

class WeekHeaderModel(
    @JvmField val instantiator: WeekOverview
) : ItemModel(instantiator.id()) {
    private val instantiators = arrayOf(instantiator)

    override fun descriptors() = instantiators

    override fun createView(context: Context): View = createHeader(context)

    override fun bind(item: Any?) {
        // The item must be a WeekHeader, as createView returns; any other type throws
        // ClassCastException.
        configure(item as WeekHeader)
    }

    fun createHeader(context: Context): WeekHeader {
        return WeekHeader(context)
    }

    fun configure(header: WeekHeader) {
        super.bind(header)
        header.setWeekOverview(instantiator)
    }
}
