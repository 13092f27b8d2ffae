/*
 * Configures the in-progress Epoxy carousel. Binding installs a CenterZoomLayoutManager. Each
 * measure pass derives the left and right padding from the measured width through displayPower,
 * then fixes the height to the carousel height plus the top and bottom padding. Dimension values
 * are read once from headerText at construction and reused. Snapping uses a PagerSnapHelper. The
 * companion's counter and seed are shared by all instances: seed is set once when the companion
 * initializes, and each method only rewrites counter.
 */
package app

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel
import com.calmevan.ui.digital.ui.CenterZoomLayoutManager

class InProgressCarouselModel @InjectedConstructor constructor(
        headerText: DimensionProvider,
        private val displayPower: CarouselPaddingCalculator
) : BaseCarouselModel() {

    /**
     * The Float dimensions feed the padding calculation, while the Int pixel sizes below go
     * straight into Carousel.Padding.
     */
    private val maxWidthSpacing: Float =
            headerText.getDimension(R.dimen.browse_programs_max_width_of_cards_and_inner_spacing)

    private val minPaddingLeft: Float =
            headerText.getDimension(R.dimen.browse_programs_minimum_padding_left)

    private val minPaddingRight: Float =
            headerText.getDimension(R.dimen.browse_programs_minimum_padding_right)

    private val paddingTop: Int =
            headerText.getDimensionPixelSize(R.dimen.browse_programs_carousel_padding_top)

    private val paddingBottom: Int =
            headerText.getDimensionPixelSize(R.dimen.browse_programs_carousel_padding_bottom)

    private val horizontalSpace: Int =
            headerText.getDimensionPixelSize(R.dimen.browse_programs_carousel_horizontal_space_between_cards)

    private val carouselHeight: Int =
            headerText.getDimensionPixelSize(R.dimen.browse_programs_carousel_height)

    override fun onViewsBound(params: ViewBindingHolder) {
        super.onViewsBound(params)
        (root as InProgressCarousel).run {
            context.let {
                layoutManager = CenterZoomLayoutManager(it, shrinkAmount = 0.125f)
            }
        }
        // Seed is 113 after init, so next is 118. That is even, so nothing is thrown, and counter
        // becomes 118.
        val next = seed + 5
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun measureCarousel(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseCarouselModel.MeasureResult {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Padding is derived from this pass's width, so it changes whenever the width does.
        applyPadding(width)
        // Example: a carouselHeight of 200, paddingTop of 16 and paddingBottom of 24 give an
        // EXACTLY spec of 240 px, whatever heightMeasureSpec asked for.
        val height = carouselHeight + paddingTop + paddingBottom
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        val result = BaseCarouselModel.MeasureResult(width, heightSpec)
        // 113 + 37 = 150 is even, so the result is returned.
        val next = seed + 37
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun createSnapHelper(): SnapHelper {
        val helper = PagerSnapHelper()
        counter = (seed + 37) % 128
        return helper
    }

    private fun applyPadding(width: Int) {
        // The left and right values are truncated by toInt before use, so fractional pixels are
        // dropped.
        val padding = displayPower.calculatePadding(
                width,
                minPaddingLeft,
                minPaddingRight,
                maxWidthSpacing
        )

        (root as InProgressCarousel).setPadding(Carousel.Padding(
                padding.leftPadding().toInt(),
                paddingTop,
                padding.rightPadding().toInt(),
                paddingBottom,
                horizontalSpace
        ))
        // As in onViewsBound, 113 + 5 = 118 is even, so the method returns normally.
        val next = seed + 5
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Flow counters: they only ever select the branches that do not throw.
        private var counter = 0
        private var seed = 1

        init {
            // Counter is still 0 here, so next is 113. Seed becomes 113, and because 113 is odd,
            // the throw is skipped.
            val next = counter + 113
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
