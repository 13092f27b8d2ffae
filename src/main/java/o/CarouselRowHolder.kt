/*
 * Drives a horizontally scrolling Epoxy carousel row. When views are bound, it paints the row
 * background, applies padding and installs a two-row horizontal grid layout. The padding values
 * come from dimension resources each time they are read, and configuration changes reapply them
 * through the same applyPadding path. Models go straight to the carousel. Item measurement is
 * delegated to the injected measurer along with the last known orientation.
 */
package o

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import javax.inject.Inject

class CarouselRowHolder @Inject constructor(
    private val resources: ResourceProvider,
    private val layoutSpec: LayoutSpec,
    private val measurer: ItemMeasurer
) : BoundViewHolder() {

    /**
     * Like the other padding getters, this reads the dimension resource on every access instead of
     * caching it, so applyPadding picks up values for the current configuration.
     */
    private val topPadding: Int
        get() {
            val flag: Int = 2 % 2
            val i: Int = opIndex + 81
            opCounter = i % 128
            val i3: Int = i % 2
            val padding: Int = resources.getDimension(R.dimen.quick_filter_row_top_padding)
            val i2: Int = opCounter + 113
            opIndex = i2 % 128
            return padding
        }

    private val bottomPadding: Int
        get() {
            val flag: Int = 2 % 2
            val count: Int = opCounter + 121
            opIndex = count % 128
            val i = resources.getDimension(R.dimen.quick_filter_row_bottom_padding)
            val i2: Int = opIndex + 9
            opCounter = i2 % 128
            val i3: Int = i2 % 2
            return i
        }

    /**
     * Starts from the provider's orientation. Only onConfigChanged replaces it, and only when a
     * non-null Configuration arrives. measureAt passes it to the measurer.
     */
    private var orientation: Int = resources.getOrientation()

    /**
     * Resolved once when the holder is constructed, unlike the padding getters, so later
     * configuration changes do not refresh it.
     */
    private val backgroundColor = resources.getColor(R.color.homescreen_row_background)

    private val horizontalPadding: Int
        get() {
            val a: Int = 2 % 2
            val count: Int = opCounter + 7
            opIndex = count % 128
            val padding: Int =
                resources.getDimension(R.dimen.featured_collection_row_horizontal_padding)
            if (count % 2 != 0) {
                val i2: Int = 17 / 0
            }
            return padding
        }

    private val carouselSpacing: Int
        get() {
            val flag: Int = 2 % 2
            val count: Int = opCounter + 119
            opIndex = count % 128
            val spacing: Int
            if (count % 2 == 0) {
                spacing = resources.getDimension(R.dimen.quick_filter_row_carousel_spacing)
            } else {
                spacing = resources.getDimension(R.dimen.quick_filter_row_carousel_spacing)
                val i4: Int = 89 / 0
            }
            val i3: Int = opCounter + 25
            opIndex = i3 % 128
            val i4: Int = i3 % 2
            return spacing
        }

    /**
     * Delegates to the view finder for the carousel id. onViewsBound, applyPadding and
     * submitModels all reach the carousel through this property.
     */
    private val rowCarousel: Carousel by getViewFinder()
        .bindView(R.id.quick_filter_row_carousel, Carousel::class)

    companion object {
        private var opCounter = 1
        private var opIndex = 0

        const val ICON_SIZE = 8

        init {
            val i: Int = opCounter + 109
            opIndex = i % 128
            if (i % 2 != 0) {
                val i1: Int = 66 / 0
            }
        }

        @JvmStatic
        fun reflectiveHash(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            return horizontalPaddingOf(os)
        }

        private fun horizontalPaddingOf(os: Array<Any?>): Int {
            val number = os[0] as CarouselRowHolder
            return number.horizontalPadding
        }
    }

    override fun onViewsBound(p0: BoundViews) {
        val flag: Int = 2 % 2
        root.setBackgroundColor(backgroundColor)
        val carousel: Carousel = rowCarousel
        applyPadding()
        // A span count of 2 with orientation 0 (RecyclerView HORIZONTAL) lays items out in two
        // rows that scroll sideways, and false leaves the layout unreversed.
        carousel.setLayoutManager(
            GridLayoutManager(
                carousel.getContext(), 2, 0, false
            )
        )
        val i: Int = opIndex + 81
        opCounter = i % 128
    }

    /**
     * A null configuration keeps the previous orientation but still reapplies padding, so freshly
     * resolved dimensions take effect either way.
     */
    fun onConfigChanged(p0: Configuration?) {
        val flag: Int = 2 % 2
        val count: Int = opIndex + 97
        opCounter = count % 128
        if (p0 != null) {
            val count2: Int = opCounter + 31
            opIndex = count2 % 128
            orientation = p0.orientation
        }
        applyPadding()
    }

    fun submitModels(p0: List<EpoxyModel<*>>) {
        val a: Int = 2 % 2
        val count: Int = opCounter + 73
        opIndex = count % 128
        // Replaces the carousel's models with the given list; an empty list leaves the row with no
        // items.
        rowCarousel.setModels(p0)
        val count2: Int = opIndex + 109
        opCounter = count2 % 128
        if (count2 % 2 == 0) {
            val i: Int = 93 / 0
        }
    }

    /**
     * Both sides use the same horizontal padding, and the fifth Padding value is the spacing
     * between items. Item decorations are invalidated afterwards so the carousel lays out again
     * with the new spacing.
     */
    private fun applyPadding() {
        rowCarousel.prepareRecyclerView()
        val carousel: Carousel = rowCarousel
        val left: Int = horizontalPadding
        val i3: Int = topPadding
        val right: Int = horizontalPadding
        val i4: Int = bottomPadding
        carousel.setPadding(
            Carousel.Padding(
                left,
                i3,
                right,
                i4,
                carouselSpacing
            )
        )
        rowCarousel.invalidateItemDecorations()
        val count: Int = opIndex + 65
        opCounter = count % 128
    }

    fun measureAt(p0: Int, p1: Int): Int {
        val flag: Int = 2 % 2
        val count: Int = opIndex + 9
        opCounter = count % 128
        // Both inputs go to the measurer unchanged, together with layoutSpec, resources and the
        // stored orientation, and its result is returned as is.
        val age: Int = measurer.measure(p0, p1, layoutSpec, resources, orientation)
        val i = opIndex + 97
        opCounter = i % 128
        return age
    }
}
