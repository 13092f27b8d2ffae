/*
 * Frame view for the quick filter carousel. It inflates its layout and, outside the layout editor,
 * injects a QuickFilterRowDelegate and binds it to itself. It then forwards model lists,
 * configuration changes and row measurement to that delegate.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import app.CarouselModel
import javax.inject.Inject
import app.Injector
import app.QuickFilterRowDelegate
import app.R
import app.ViewContainer

/**
 * Carousel row of quick filters, rendered through an injected delegate.
 */
class QuickFilterRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.quick_filter_row_carousel, this)

        if (!isInEditMode) {
            Injector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    @Inject
    lateinit var delegate: QuickFilterRowDelegate
        internal set

    fun setCarouselModels(models: List<CarouselModel<*>>) = delegate.setCarouselModels(models)

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigChanged(newConfig)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Also called with null on each attach, so the delegate gets the configuration hook even
        // when nothing has changed.
        delegate.onConfigChanged(null)
    }

    /**
     * Returns the size the delegate derives from the parent's measure specs, without going through
     * onMeasure.
     */
    fun measureRow(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = delegate.measureRow(widthMeasureSpec, heightMeasureSpec)
}
