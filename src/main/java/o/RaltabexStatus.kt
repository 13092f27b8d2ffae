/*
 * Supplies a list item that creates a FitnessDisciplineQuickSelectFooterView and routes taps on
 * its two items to the callbacks given at construction.
 */
package o

import android.content.Context
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectFooterView

class RaltabexStatus(
    private val firstItemListener: () -> Unit,
    private val secondItemListener: () -> Unit
) : ViewItem<FitnessDisciplineQuickSelectFooterView>("FitnessDisciplineQuickSelectFooter") {

    override fun bind(model: FitnessDisciplineQuickSelectFooterView) {
        // The listeners are set on every bind, so a view bound again gets this item's callbacks.
        super.bind(model)
        model.setFirstItemOnClickListener { firstItemListener() }
        model.setSecondItemOnClickListener { secondItemListener() }
    }

    override fun createView(context: Context): FitnessDisciplineQuickSelectFooterView {
        return FitnessDisciplineQuickSelectFooterView(context)
    }
}
