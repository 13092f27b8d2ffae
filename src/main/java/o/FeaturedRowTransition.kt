/*
 * Builds a full-width grid row model that labels a FeaturedRow with the type's title and fills its
 * carousel with one child model per feature or ride. Each child gets analytics properties holding
 * the 1-based row index, the 1-based item index and the row size. Children receive parentPosition,
 * while this row's own position only feeds the row index.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.FeaturedRow
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The base model is keyed by type.id, so two rows built from the same type id share an id.
 */
class FeaturedRowTransition(
    private val position: Int,
    private val type: HardwareType,
    private val parentPosition: Int,
    private val fallback: ItemFallback,
    private val rideCardType: RideCardType,
    private val style: ToolTipPopupStyle,
    private val onFocusLeftFromFirstItem: Function0<Unit>,
    private val onItemsChanged: Function1<CollectionsListResponse<*>, Unit>,
) : BaseModelWithView<FeaturedRow>(type.id) {

    /**
     * Only the type is compared when diffing, so changes to callbacks, style or positions alone
     * don't count as a change.
     */
    override val diffItems: Array<HardwareType> = arrayOf(type)

    override fun bind(view: FeaturedRow) {
        with(view) {
            setLabel(type.title)
            setOnFocusLeftFromFirstItem(onFocusLeftFromFirstItem)
            setCarouselModels(
                when (type) {
                    is HardwareType.Features -> {
                        // Example: three features in a row at position 2 give rowIndex 3, item
                        // indexes 1, 2 and 3, and rowSize 3 for each child.
                        type.features.mapIndexed { index, collection ->
                            FeaturedRowItem(
                                id = collection.id,
                                position = parentPosition,
                                featureCompanion = collection,
                                fallback = fallback,
                                moduleProperties = FeaturedModuleProperties(
                                    type.title,
                                    rowIndex = (position + 1), itemIndex = (index + 1),
                                    rowSize = type.features.size,
                                ),
                            )
                        }
                    }
                    is HardwareType.Rides -> {
                        type.rides.mapIndexed { index, item ->
                            val id = "${type.id}${item.dueDate.id}"
                            RaltabexRide(
                                id = id,
                                ride = item.ride,
                                dueDate = item.dueDate,
                                dateFormat = item.dateFormat,
                                parentPosition = parentPosition,
                                fallback = fallback,
                                type = rideCardType,
                                clickListener = style,
                                // clicking the card reports this row to the click handler
                                cardConfig = CardConfig(
                                    onClick = { _: View -> onItemsChanged(this@FeaturedRowTransition) }
                                ),
                                moduleProperties = FeaturedModuleProperties(
                                    type.title,
                                    rowIndex = (position + 1), itemIndex = (index + 1),
                                    rowSize = type.rides.size
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Each call makes a new empty FeaturedRow, and bind fills it later.
     */
    override fun createView(context: Context): FeaturedRow {
        return FeaturedRow(context)
    }

    /**
     * Returning true makes the row span every column of the grid.
     */
    override fun isFullSpan(): Boolean {
        return true
    }
}
