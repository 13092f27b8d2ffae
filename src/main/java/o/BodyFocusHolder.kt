/*
 * Binds a body-focus model to a view with seven-day and thirty-day sections, each made of a
 * diagram, a chip group of percentages and a loader. bind first shows or hides the loaders and
 * chart views from the state's two flags. It then registers an observer on that state, and the
 * observer passes values to updateFocus with each diagram and chip-group pair.
 */
package o

import com.google.android.material.chip.ChipGroup
import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

class BodyFocusHolder @InjectConstructor constructor(itemView: ItemView) : FocusHolderBase(itemView) {
    /**
     * Each view field is a delegated property that delegatedViewFinder resolves from a resource id
     * and the expected view class.
     */
    private val bodyFocusPercentagesThirtyDay: ChipGroup by delegatedViewFinder.bindView(
        R.id.body_focus_percentages_30_day,
        ChipGroup::class
    )
    private val bodyFocusDiagramThirtyDay: BodyFocusDiagram by delegatedViewFinder.bindView(
        R.id.body_focus_diagram_30_day,
        BodyFocusDiagram::class
    )

    private val bodyFocusPercentagesSevenDay: ChipGroup by delegatedViewFinder.bindView(
        R.id.body_focus_percentages_7_day,
        ChipGroup::class
    )
    private val bodyFocusDiagramSevenDay: BodyFocusDiagram by delegatedViewFinder.bindView(
        R.id.body_focus_diagram_7_day,
        BodyFocusDiagram::class
    )

    private val loaderSevenDay: ActivityIndicatorView by delegatedViewFinder.bindView(
        R.id.loader_7_day,
        ActivityIndicatorView::class
    )

    private val loaderThirtyDay: ActivityIndicatorView by delegatedViewFinder.bindView(
        R.id.loader_30_day,
        ActivityIndicatorView::class
    )

    /**
     * Visibility comes from the state's flags before the observer is registered. Both loaders
     * share loaderVisible and all four chart views share chartVisible, so the two sections are
     * always shown or hidden together.
     */
    override fun bind(model: BodyFocusModel) {
        val focusState = model.state
        loaderSevenDay.isVisible = focusState.loaderVisible
        loaderThirtyDay.isVisible = focusState.loaderVisible

        bodyFocusDiagramSevenDay.isVisible = focusState.chartVisible
        bodyFocusPercentagesThirtyDay.isVisible = focusState.chartVisible
        bodyFocusDiagramThirtyDay.isVisible = focusState.chartVisible
        bodyFocusPercentagesSevenDay.isVisible = focusState.chartVisible

        // Both diagrams are filled from the first value handed to the observer.
        focusState.observe { thirtyDay, sevenDay ->
            updateFocus(
                bodyFocusDiagramThirtyDay,
                bodyFocusPercentagesThirtyDay,
                thirtyDay.focusValue
            )
            updateFocus(
                bodyFocusDiagramSevenDay,
                bodyFocusPercentagesSevenDay,
                thirtyDay.chartValue
            )
        }
    }

    companion object {
        const val ITEM_COUNT = 8
    }
}
