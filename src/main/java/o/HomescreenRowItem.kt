/*
 * Supplies one homescreen row, a titled carousel of features, as a list item. newView creates the
 * row view, and bind fills it with the label, the focus-left callback and one carousel model per
 * feature. Every model shares the row's callbacks, image loader and a single computed size.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.HomescreenRow
import com.calmevan.schedule.core.common.ReservationStatus
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class HomescreenRowItem internal constructor(
    id: String,
    private val title: String,
    private val items: List<FeatureItem>,
    private val onItemSelected: ItemSelectionListener,
    private val onActionSelected: Function1<String, Unit>,
    private val onEntitlementHandled: Function2<String, ReservationStatus, Unit>,
    private val onFocusLeft: Function0<Unit>,
    private val onItemFocus: Function1<ListItem<*>, Unit>,
    private val resources: ResourceProvider,
    private val nameId: Int,
    private val imageLoader: ImageLoadingHelper
) : ViewListItem<HomescreenRow>(id) {

    /**
     * The items and nameId are handed to the ViewListItem base as this item's arguments.
     */
    override val args: Array<out Any?> = arrayOf(items, nameId)

    override fun newView(context: Context) = HomescreenRow(context)

    override fun bind(view: HomescreenRow) {
        view.label = title
        view.onFocusLeftFromFirstItem = onFocusLeft
        // The size is worked out once per bind from nameId, the carousel dimension in pixels and
        // the item count, and the same value goes to every model.
        val threshold = view.calculateItemSize(nameId, resources.getDimensionPixelSize(FeatureCarouselModel.dimensionRes()), items.size)

        // Every carousel item reports this whole row when it is focused
        val onEntryPlayRequested = { _: View -> onItemFocus.invoke(this) }
        // Each feature gets its own config, but all configs share the one lambda above, so
        // focusing any item reports this row.
        val carouselItems = items.map { feature ->
            CarouselItemConfig(onEntryPlayRequested = onEntryPlayRequested).let { config ->
                FeatureCarouselModel(
                    feature,
                    onItemSelected,
                    onActionSelected,
                    onEntitlementHandled,
                    config,
                    imageLoader,
                    threshold
                )
            }
        }
        view.carouselModels = carouselItems
    }

    override fun hasDefault(): Boolean = true
}
