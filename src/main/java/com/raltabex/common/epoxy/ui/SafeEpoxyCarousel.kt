package com.raltabex.common.epoxy.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import util.RecyclerViewCleanup

/**
 * A Carousel that removes its adapter as soon as it is detached from the window, uses no snap
 * helper and releases the view's resources on detach.
 */
open class SafeEpoxyCarousel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attributeSet, defStyleAttr) {
    override fun init() {
        super.init()
        setRemoveAdapterWhenDetachedFromWindow(true)
        // A zero delay drops the adapter at detach itself instead of after a wait.
        setDelayMsWhenRemovingAdapterOnDetach(0)
    }

    /**
     * Returning null leaves scrolling unsnapped.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This runs after super, so the parent's detach handling goes first.
        RecyclerViewCleanup.release(this)
    }
}
