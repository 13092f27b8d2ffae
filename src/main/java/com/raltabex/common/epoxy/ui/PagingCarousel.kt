package com.raltabex.common.epoxy.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

/**
 * A variant of the Epoxy Carousel that uses the RV PagerSnapHelper, so scrolling snaps to one
 * carousel item at a time.
 */
open class PagingCarousel @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : Carousel(context, attributeSet, defStyleAttr) {
    /**
     * Each call returns a new factory, so no snap helper is shared between carousels.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return PagingSnapHelperFactory()
    }

    class PagingSnapHelperFactory : Carousel.SnapHelperFactory() {
        /**
         * Context is unused; PagerSnapHelper settles on one item per fling, whatever its width.
         */
        override fun buildSnapHelper(context: Context?): SnapHelper = PagerSnapHelper()
    }
}
