/*
 * Measures a browse-programs carousel whose height follows its width: the ratio and paddings are
 * read once from resources at construction, and measure turns them into an exact height spec and
 * applies them as the root carousel's padding, while createSnapHelper passes Gravity.START to
 * getUploadUrl.
 */
package app

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel
import o.getUploadUrl

class BrowseProgramsCarouselLayout @InjectConstructor constructor(resources: ResourceReader) : CarouselLayout() {
    private val ratio = resources.readFloat(R.dimen.browse_programs_carousel_card_width_to_height_ratio)
    private val paddingLeft = resources.readDimen(R.dimen.browse_programs_minimum_padding_left)
    private val paddingRight = resources.readDimen(R.dimen.browse_programs_minimum_padding_right)
    private val paddingTop = resources.readDimen(R.dimen.browse_programs_carousel_padding_top)
    private val paddingBottom = resources.readDimen(R.dimen.browse_programs_carousel_padding_bottom)
    private val spaceBetween = resources.readDimen(R.dimen.browse_programs_carousel_horizontal_space_between_cards)

    // Height follows the card aspect ratio over the padded width, plus vertical padding.
    override fun measure(widthSpec: Int, heightSpec: Int): CarouselLayout.MeasureResult {
        val width = View.MeasureSpec.getSize(widthSpec)
        // Float division then truncation: width 1080, side paddings 48 and 48, ratio 1.5 give
        // (1080 - 96) / 1.5 = 656.
        val carouselHeight = ((width - paddingLeft - paddingRight) / ratio).toInt()
        val totalHeight = carouselHeight + paddingTop + paddingBottom
        // Returned as an EXACTLY measure spec, while the width goes back as the plain size.
        val cardHeight = View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY)
        (getRoot() as InProgressCarousel).setPadding(Carousel.Padding(paddingLeft, paddingTop, paddingRight, paddingBottom, spaceBetween))
        return CarouselLayout.MeasureResult(width, cardHeight)
    }

    override fun createSnapHelper(): SnapHelper = getUploadUrl(Gravity.START).apply { ProtoBufTypeBuilder(true) }
}
