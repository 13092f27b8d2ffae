/*
 * An Epoxy Carousel whose snap helper factory returns null, so no snap helper is attached and
 * items scroll freely without snapping into place.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

/**
 * Row containing the list of items.
 */
class FeaturedRowCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(
    context,
    attrs,
    defStyleAttr
) {
    public override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }
}
