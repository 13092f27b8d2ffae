/*
 * Epoxy carousel that replaces the default snapping with a snap helper set to start gravity and
 * snap-to-padding, supplied through a nested factory.
 */
package com.calmevan.trainingprograms.digital.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import common.GravitySnapHelper

open class GravityStartSnapCarousel @JvmOverloads constructor(
    context: Context,
    @JvmField val attrs: AttributeSet? = null,
    @JvmField val defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * A new factory is created on each call, and the base carousel asks for it when it attaches
     * its snap helper.
     */
    public override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return StartSnapHelperFactory()
    }

    class StartSnapHelperFactory : Carousel.SnapHelperFactory() {
        override fun buildSnapHelper(context: Context): SnapHelper {
            return GravitySnapHelper(Gravity.START).apply {
                setSnapToPadding(true)
            }
        }
    }
}
