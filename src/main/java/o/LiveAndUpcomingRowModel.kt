/*
 * Describes one home-screen carousel row of scheduled class cards and binds it to a HomescreenRow
 * view. condemn sets the label and focus callback, has the view lay out the row from the card size
 * and item count, then builds one card model per item with the shared callbacks and per-card
 * analytics properties. Rows compare by items and row index only.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.HomescreenRow
import com.calmevan.schedule.core.common.ReservationStatus
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class LiveAndUpcomingRowModel(
    key: String,
    sectionId: String,
    position: Int = 1,
    label: String,
    items: List<ScheduledClassItem>,
    style: ToolTipPopupStyle,
    onSelected: (String) -> Unit,
    onAction: (String, ReservationStatus, FeaturedModuleProperties) -> Unit,
    onFocusLeft: () -> Unit,
    onVisible: (CollectionsListResponse<*>) -> Unit,
    cardSizeProvider: CardSizeProvider,
    rowIndex: Int,
    adapter: KotshiPolarisTagJsonAdapter,
    onDismiss: (() -> Unit)? = null,
) : RowModel<HomescreenRow>(key, onDismiss) {

    private val sectionIdValue: String = sectionId
    /**
     * The position argument, 1 by default, is passed as the last field of every card's
     * FeaturedModuleProperties.
     */
    private val scheduleId: Int = position
    private val labelValue: String = label
    private val items: List<ScheduledClassItem> = items
    private val style: ToolTipPopupStyle = style
    private val onSelected: (String) -> Unit = onSelected
    private val onAction: (String, ReservationStatus, FeaturedModuleProperties) -> Unit = onAction
    private val onFocusLeft: () -> Unit = onFocusLeft
    private val onVisible: (CollectionsListResponse<*>) -> Unit = onVisible
    private val cardSizeProvider: CardSizeProvider = cardSizeProvider
    private val rowIndexValue: Int = rowIndex
    private val adapterValue: KotshiPolarisTagJsonAdapter = adapter
    /**
     * Built once at construction. Label, style and callbacks are left out, so rows differing only
     * in those compare equal.
     */
    private val keys: Array<Any?> = arrayOf(items, rowIndex)

    override fun condemn(view: HomescreenRow) {
        view.label = labelValue
        view.onFocusLeftFromFirstItem = onFocusLeft
        val size = items.size
        // The padding returned here becomes each card's item spacing, so the row must be
        // configured before the cards are built.
        val surroundingPadding = view.configureRow(
            rowIndexValue,
            cardSizeProvider.sizeFor(ScheduledClassCardModel.cardType()),
            size,
        )
        view.carouselModels = items.mapIndexed { index, item ->
            ScheduledClassCardModel(
                disciplineModel = item,
                style = style,
                onSelected = onSelected,
                onAction = onAction,
                subscriptionDisciplineSelectIndicatorModel = CardAppearance(onClick = { _: View -> onVisible(this) }),
                // Positions reported to analytics are 1-based
                modulePosition = FeaturedModuleProperties(sectionIdValue, "Live & Upcoming", index + 1, size, scheduleId),
                adapter = adapterValue,
                itemSpacing = surroundingPadding,
            )
        }
    }

    override fun createView(context: Context) = HomescreenRow(context)

    override fun canUpdate() = true

    override fun equalityKeys(): Array<Any?> {
        return keys
    }
}
