/*
 * Builds and binds the "more" item of an Epoxy quick-select list. The view is created with the
 * expandability flag, and each bind applies that flag again and routes clicks to the callback
 * supplied by the owning controller.
 */
package app

import android.content.Context
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectMoreItemView

class FitnessDisciplineQuickSelectMoreItemEpoxyModel(
    private val onClick: () -> Unit,
    private val isExpandable: Boolean
) : ViewEpoxyModel<FitnessDisciplineQuickSelectMoreItemView>("FitnessDisciplineQuickSelectMoreItem") {

    override fun buildView(context: Context): FitnessDisciplineQuickSelectMoreItemView {
        return FitnessDisciplineQuickSelectMoreItemView(context).apply {
            // Expandability is set when the view is built and applied again on every bind.
            setIsExpandable(this@FitnessDisciplineQuickSelectMoreItemEpoxyModel.isExpandable)
        }
    }

    override fun bind(view: FitnessDisciplineQuickSelectMoreItemView) {
        super.bind(view)
        view.setIsExpandable(isExpandable)
        // Setting the listener on every bind replaces any listener a recycled view still carries,
        // so clicks reach this model's callback.
        view.setOnClickListener {
            onClick()
        }
    }
}
