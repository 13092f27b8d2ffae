package app

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.HomescreenRow

/**
 * Homescreen row showing the active programs as a carousel in a [HomescreenRow]
 */
public class ActiveProgramsRowEpoxyModel(
    bindingComponent: String,
    /**
     * The list of carousel item content
     */
    private val carouselItemContent: List<ActiveProgram>,
    /**
     * Callbacks for the row label and the carousel items
     */
    private val onItemFocusedEventsDelegate: ActiveProgramsRowListener,
    /**
     * Resource access
     */
    private val resources: ResourceProvider,
    /**
     * Index passed to the base row
     */
    index: Int
) : HomescreenRowBinding<HomescreenRow>(
    index,
    resources.getDimensionPixelSize(ActiveProgramCardModel.cardHeightRes()),
    carouselItemContent.size,
    bindingComponent
) {

    /**
     * The whole carousel list is the single preload group for this row.
     */
    override val preloadItems: Array<List<ActiveProgram>> = arrayOf(carouselItemContent)

    /**
     * Creates the view of this row
     *   @param parent The context to build the view with
     *   @return An instance of [HomescreenRow]
     */
    override fun createView(parent: Context): HomescreenRow {
        return HomescreenRow(parent)
    }

    /**
     * Sets the header, the label click handler and the program cards of the row
     * @param viewToUpdate The [HomescreenRow] to update
     */
    override fun updateView(viewToUpdate: HomescreenRow) {
        viewToUpdate.label = resources.getString(R.string.homescreen_program_card_row_header)
        // The listener is replaced on every update, so a reused row never keeps an earlier model's
        // handler.
        viewToUpdate.labelClickedListener = View.OnClickListener {
            onItemFocusedEventsDelegate.onLabelClicked()
        }
        // The width is measured on the view being updated, so cards are rebuilt to fit its current
        // size.
        val itemWidth = calculateItemWidth(viewToUpdate)
        // One card per program, in list order; an empty list gives an empty carousel.
        val carouselItemModels = carouselItemContent.map { program ->
            ActiveProgramCardModel(program, onItemFocusedEventsDelegate, itemWidth)
        }
        viewToUpdate.carouselModels = carouselItemModels
    }

    override val isDefaultStatus: Boolean
        get() = true
}
