/*
 * Sets up the layout, padding and snapping of the in-progress programs carousel. Dimensions are
 * read once from resources at construction. attach installs a centre-zoom layout manager, and
 * measure recomputes horizontal padding from the available width before fixing the height.
 * Horizontal padding comes from the PaddingCalculator, while vertical padding and card spacing
 * stay constant. The inherited view must be a non-null InProgressCarousel whenever attach or
 * measure runs, or the `!!` or the cast throws.
 */
package o

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel
import com.calmevan.ui.digital.ui.CenterZoomLayoutManager

class BrowseProgramsCarouselDelegate @InjectConstructor constructor(
    resources: ResourceProvider,
    private val calculator: PaddingCalculator
) : CarouselDelegate() {
    companion object {
        // Counter parity stays fixed, so the throwing branches are never taken.
        private var branchState: Int = 0
        private var branchSeed: Int = 1

        init {
            branchSeed = (branchState + 93) % 128
        }
    }

    /**
     * Read as Float because it goes, together with the two minimum paddings, straight into the
     * padding calculator.
     */
    private val maxCardsWidth: Float
    private val minimumPaddingLeft: Float
    private val minimumPaddingRight: Float
    /**
     * The Int values are used unchanged as pixels in Carousel.Padding and in the height spec.
     */
    private val paddingTop: Int
    private val paddingBottom: Int
    private val spaceBetweenCards: Int
    private val carouselHeight: Int

    init {
        this.maxCardsWidth = resources.getDimension(
            R.dimen.browse_programs_max_width_of_cards_and_inner_spacing
        )
        this.minimumPaddingLeft = resources.getDimension(
            R.dimen.browse_programs_minimum_padding_left
        )
        this.minimumPaddingRight = resources.getDimension(
            R.dimen.browse_programs_minimum_padding_right
        )
        this.paddingTop = resources.getDimensionPixelSize(
            R.dimen.browse_programs_carousel_padding_top
        )
        this.paddingBottom = resources.getDimensionPixelSize(
            R.dimen.browse_programs_carousel_padding_bottom
        )
        this.spaceBetweenCards = resources.getDimensionPixelSize(
            R.dimen.browse_programs_carousel_horizontal_space_between_cards
        )
        this.carouselHeight = resources.getDimensionPixelSize(R.dimen.browse_programs_carousel_height)
    }

    override fun attach(
        controller: CarouselController
    ) {
        super.attach(controller)
        val carousel = view!! as InProgressCarousel
        // Replaces any layout manager the carousel already had, so this must run after
        // super.attach has made the view available.
        carousel.layoutManager = CenterZoomLayoutManager(
            context = carousel.context,
            fraction = 0.125f
        )
        val i = branchState + 119
        branchSeed = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun measure(
        widthSpec: Int,
        heightSpec: Int
    ): CarouselDelegate.Size {
        val widthMeasureSpecSize = View.MeasureSpec.getSize(widthSpec)
        // Padding is set before the size is returned, so it always matches the width currently
        // being measured.
        updatePadding(widthMeasureSpecSize)
        // Height is fixed regardless of heightSpec: for example a carousel height of 200, top
        // padding of 16 and bottom padding of 16 give an EXACTLY spec of 232.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            carouselHeight + paddingTop + paddingBottom,
            View.MeasureSpec.EXACTLY
        )
        // The width goes in as the plain size taken from widthSpec, and the height as the full
        // EXACTLY spec built above.
        val size = CarouselDelegate.Size(widthMeasureSpecSize, heightMeasureSpec)
        val i = branchState + 15
        branchSeed = i % 128
        if (i % 2 == 0) {
            val unused = 58 / 0
        }
        return size
    }

    override fun createSnapHelper(): SnapHelper {
        // A new PagerSnapHelper on each call makes flings settle on a single card at a time.
        val helper: SnapHelper = PagerSnapHelper()
        val i = branchState + 21
        branchSeed = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return helper
    }

    private fun updatePadding(widthMeasureSpecSize: Int) {
        // The calculator gets the measured width, both minimum paddings and the maximum width of
        // the cards and their inner spacing, and returns Float left and right values.
        val padding = calculator.calculate(widthMeasureSpecSize, minimumPaddingLeft, minimumPaddingRight, maxCardsWidth)
        val carousel = view!! as InProgressCarousel
        // toInt truncates toward zero, so a left padding of 23.8 becomes 23 pixels.
        val paddingLeft = padding.left.toInt()
        val paddingRight = padding.right.toInt()
        // The fifth argument sets the gap between cards, which stays the same whatever the width.
        carousel.setPadding(
            Carousel.Padding(paddingLeft, paddingTop, paddingRight, paddingBottom, spaceBetweenCards)
        )
        val i = branchSeed + 89
        branchState = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
