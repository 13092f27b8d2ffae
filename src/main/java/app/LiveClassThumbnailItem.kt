package app

import android.content.Context
import android.view.View

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnail
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

/**
 * A list item for [LiveClassThumbnail]
 *
 * @param classModel The [LiveClassData] shown by the thumbnail
 * @param tooltipStyle Receives the thumbnail view when a reservation is made
 * @param onOpenDetails An open details callback
 * @param onReservation A reservation callback
 * @param focusState A [RecyclerItemFocusState]
 * @param featuredProperties A [FeaturedModuleProperties]
 * @param itemPosn Decides whether the item fills the available width
 * @param itemId The item width
 */
class LiveClassThumbnailItem(
        private val classModel: LiveClassData,
        private val tooltipStyle: ReservationTooltip,
        private val onOpenDetails: (String) -> Unit,
        private val onReservation: (String, ReservationStatus, FeaturedModuleProperties) -> Unit,
        private val focusState: RecyclerItemFocusState,
        private val featuredProperties: FeaturedModuleProperties,
        itemPosn: ItemPosition,
        itemId: Int
) : BaseListItem(classModel.liveClass().getRaltabexId()) {

    /**
     * contentArgs() returns this same array on every call, holding itemId as given rather than the
     * resolved itemWidth.
     */
    private val args = arrayOf<Any>(classModel, itemId)
    /**
     * When the position fills the width, -1 replaces itemId, so layoutWidth() returns -1 instead
     * of the passed width.
     */
    private val itemWidth =
            if (ItemPositions.fillsWidth(itemPosn)) -1 else itemId

    /**
     * The cast throws if the view is null or not a LiveClassThumbnail.
     */
    override fun bind(view: Any?) {
        bindThumbnail(view as LiveClassThumbnail)
    }

    override fun createView(context: Context): View = createThumbnail(context)

    override fun unbind(view: Any?) {
        unbindThumbnail(view as LiveClassThumbnail)
    }

    fun createThumbnail(context: Context) = LiveClassThumbnail(context)

    fun bindThumbnail(thumbnail: LiveClassThumbnail) {
        thumbnail.setClass(classModel.liveClass())
        thumbnail.setGatingState(classModel.gatingState())
        thumbnail.setOpenDetailsListener {
            // The id is read from classModel when the click happens, not captured at bind time.
            onOpenDetails(classModel.liveClass().getId())
        }
        thumbnail.setClassReservation(classModel.liveClass().getReservation()) { status ->
            tooltipStyle.setView(thumbnail)
            onReservation(classModel.liveClass().getId(), status, featuredProperties)
        }
        thumbnail.setUpFocus(focusState)
        ViewLayouts.setLayoutWidth(thumbnail, layoutWidth())
    }

    fun unbindThumbnail(thumbnail: LiveClassThumbnail) {
        thumbnail.setOnClickListener(null)
    }

    override fun layoutWidth() = itemWidth

    override fun contentArgs() = args

    companion object {
        const val MAX_ITEMS = 8
        private val thumbnailDefaultWidth = R.dimen.live_thumbnail_default_width

        fun thumbnailWidth() = thumbnailDefaultWidth
    }
}
