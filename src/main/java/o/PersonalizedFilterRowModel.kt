/*
 * Builds and binds a row of filter chips from a list of PolarisModuleItems. createView builds a
 * PersonalizedFilterRow through createRow, and bindItem casts the given view back and calls bind.
 * bind works out one span count from the screen width less the root view's margins, then gives the
 * row one FilterChipItem per item. Each chip gets notifyUpdate as its callback, so a chip's update
 * request reaches onUpdate with this row model.
 */
package o

import android.content.Context
import android.view.View
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.calmevan.featured.digital.view.PersonalizedFilterRow
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisModuleItem

/**
 * Row of personalized filter chips.
 *
 * @param sourceId, prefix of each chip's id
 * @param items, list of filter chips we want to show
 * @param onAction, passed on to each chip
 * @param onUpdate, called with this item when a chip asks for an update
 * @param onBind, passed on to the base item
 */
class PersonalizedFilterRowModel(
    private val sourceId: String = "homescreen-personalized-filters-row",
    private val items: List<PolarisModuleItem>,
    private val intent: FilterIntent,
    private val attributionIdentifiers: ScreenMetrics,
    private val networkContext: NetworkContext,
    private val onAction: (Boolean, String, NavigationSource, Int) -> Unit,
    private val onUpdate: (UpdateNotifier<*>) -> Unit,
    onBind: (() -> Unit)? = null,
) : BoundViewItem(sourceId, onBind) {
    /**
     * Fixed at construction from the item list and the screen width at that moment. The getter
     * returns this same array on every call, so a later change in screen width does not show up in
     * keys.
     */
    override val keys: Array<Any> = arrayOf(items, attributionIdentifiers.screenWidth())
        get() {
            val i = valueCounter + 5
            cancelCounter = i % 128
            val i1 = i % 2
            val keys = field
            val i2 = cancelCounter + 89
            valueCounter = i2 % 128
            val i3 = i2 % 2
            return keys
        }

    /**
     * A null item, or one that is not a PersonalizedFilterRow, makes the cast throw before any
     * chips are set.
     */
    override fun bindItem(item: Any?) {
        val i = valueCounter + 115
        cancelCounter = i % 128
        if (i % 2 != 0) {
            bind(item as PersonalizedFilterRow)
            return
        }
        bind(item as PersonalizedFilterRow)
        val i2 = 48 / 0
    }

    override fun createView(context: Context): View {
        val i = cancelCounter + 91
        valueCounter = i % 128
        val i2 = i % 2
        val view = createRow(context)
        val i3 = valueCounter + 65
        cancelCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 88 / 0
        }
        return view
    }

    fun createRow(context: Context): PersonalizedFilterRow {
        val row = PersonalizedFilterRow(context)
        val i = cancelCounter + 9
        valueCounter = i % 128
        if (i % 2 != 0) {
            val i1 = 21 / 0
        }
        return row
    }

    fun bind(row: PersonalizedFilterRow) {
        // Computed once per bind and shared by every chip in the row.
        val spanCount = rowWidth(row)
        // Replaces carouselModels wholesale on each bind. Every item's data must be a non-null
        // PolarisChip, or the !! or the cast throws. Chip ids join sourceId and the item id with
        // no separator, so the default prefix and id 7 give homescreen-personalized-filters-row7.
        row.carouselModels = items.mapIndexed { index, item ->
            val chip = FilterChipItem(
                "$sourceId${item.id}",
                item.data!! as PolarisChip,
                intent,
                spanCount,
                networkContext,
                index,
                onAction,
                this::notifyUpdate,
            )
            val i = valueCounter + 85
            cancelCounter = i % 128
            val i1 = i % 2
            chip
        }
    }

    /**
     * The row's width is taken as the screen width minus the root view's start and end margins.
     */
    private fun rowWidth(row: PersonalizedFilterRow): Int {
        // The root view must be inside the row, or the !! below throws. With a screen width of
        // 1080 and start and end margins of 16 each, calculateSpanCount gets 1048 as the available
        // width, along with the wrap-content dimension in pixels and the chip count.
        val parent = row.findViewById<View>(R.id.personalized_filter_row_root)
        return row.calculateSpanCount(
            attributionIdentifiers.screenWidth() - parent!!.marginStart - parent.marginEnd,
            attributionIdentifiers.dimensionPixelSize(R.dimen.personalized_filter_wrap_content),
            items.size,
        )
    }

    /**
     * Every chip calls this, and it forwards the whole row model to onUpdate rather than the chip
     * that asked.
     */
    private fun notifyUpdate() {
        val i = valueCounter + 55
        cancelCounter = i % 128
        val i2 = i % 2
        onUpdate.invoke(this)
        val i3 = cancelCounter + 35
        valueCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 60 / 0
        }
    }

    /**
     * Reports true on every call.
     */
    override fun hasDefault(): Boolean {
        val i = cancelCounter + 91
        valueCounter = i % 128
        val i2 = i % 2
        val i3 = cancelCounter + 53
        valueCounter = i3 % 128
        val i4 = i3 % 2
        return true
    }

    companion object {
        private var cancelCounter: Int = 1
        private var valueCounter: Int = 0
    }
}
