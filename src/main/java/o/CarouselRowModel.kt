/*
 * Adapts one CarouselData into a selectable row shown as a FeaturedRow. createView builds an empty
 * FeaturedRow, and bind casts the view it is given and fills it through bindRow. bindRow sets the
 * focus callback and background, shows or hides the label and sub-label, and turns each carousel
 * item into a model through the factory. Each item model receives the row's identity, its own
 * index, the item count and the item callbacks.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.FeaturedRow
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

public class CarouselRowModel(
    private val rowId: Int,
    private val data: CarouselData,
    private val factory: RowModelFactory,
    private val position: Int,
    private val headerVisible: Boolean?,
    private val membershipInfo: MembershipTieringInfo?,
    private val onFocusLeftFromFirst: () -> Unit,
    onRowClick: (() -> Unit)?,
    private val onItemScrolled: ((ItemEvent) -> Unit)?,
    private val onScrolledModule: (() -> Unit)?,
    private val onScrolledModuleToEnd: (() -> Unit)?,
    private val onItemClick: ((ClickEvent) -> Unit)?,
) : BaseRowModel(data.id, position, data.position, data.items.size, onRowClick) {

    /**
     * Built once, so models returns the same one-element array on every read.
     */
    private val dataArray: Array<CarouselData> = arrayOf(data)
    override val models: Array<CarouselData>
        get() = dataArray

    override fun isSelectable(): Boolean =
        true

    override fun createView(context: Context): View =
        newRow(context)

    override fun bind(view: Any?) {
        // The cast fails if view is null or is not a FeaturedRow.
        bindRow(view as FeaturedRow)
    }

    fun newRow(context: Context): FeaturedRow =
        FeaturedRow(context)

    fun bindRow(view: FeaturedRow) {
        with(data) {
            view.setOnFocusLeftFromFirstItem(onFocusLeftFromFirst)
            view.setBackgroundResource(defaultDrawableResourceId)
            // The label text is only replaced when present; when absent, the next call hides the
            // label without clearing its old text.
            if (label != null) {
                view.setLabel(label)
            }
            view.setLabelVisibility(label != null)
            if (subLabel != null) {
                view.setSubLabel(subLabel)
            }
            view.setSubLabelVisibleOrGone(subLabel != null)
            val carouselSize = items.size
            // Inside with(data), bare position resolves to data.position. The row model's own
            // position goes to the factory separately through this@CarouselRowModel.
            val realRowPosition = if (isPinned) {
                rowPositionOf(view)
            } else {
                position
            }
            // Items keep their order, so the third of five items gets index 2 and carouselSize 5.
            view.setCarouselModels(
                items.mapIndexed { index, item ->
                    factory.createItem(
                        rowId, label, carouselSize, index,
                        id, secondaryKey, realRowPosition,
                        this@CarouselRowModel.position, item, membershipInfo,
                        headerVisible, onItemScrolled, onItemClick
                    )
                }
            )
            // Either scroll callback may be null and is passed to the view as is.
            view.setScrolledModuleCallback(onScrolledModule)
            view.setScrolledModuleToEndCallback(onScrolledModuleToEnd)
        }
    }
}
