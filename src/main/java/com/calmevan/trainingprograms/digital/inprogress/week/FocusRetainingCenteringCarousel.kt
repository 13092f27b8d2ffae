/*
 * Extends the focus-retaining Epoxy carousel only to replace its snap helper. Epoxy's Carousel
 * asks getSnapHelperFactory for a factory and attaches the helper that factory builds.
 */
package com.calmevan.trainingprograms.digital.inprogress.week

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.raltabex.common.epoxy.ui.focus.FocusRetainingCarousel
import o.AlignmentSnapHelper

class FocusRetainingCenteringCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FocusRetainingCarousel(context, attrs, defStyleAttr) {

    public override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        val factory = object : Carousel.SnapHelperFactory() {
            // Each call builds a new AlignmentSnapHelper with the argument 17 and the snap flag
            // set.
            override fun buildSnapHelper(context: Context): SnapHelper =
                AlignmentSnapHelper(17).apply { setSnapFlag(true) }
        }
        return factory
    }
}
