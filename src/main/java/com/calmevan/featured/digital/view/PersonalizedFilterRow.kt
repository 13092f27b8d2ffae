/*
 * Frame view that forwards carousel models, configuration changes and row measurement to a
 * PersonalizedFilterRowDelegate. The layout is inflated before the delegate is bound, so the
 * ViewContainer wraps a view that already has its children. In the layout editor, injection and
 * binding are both skipped.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import app.CarouselModel
import javax.inject.Inject
import app.Injector
import app.PersonalizedFilterRowDelegate
import app.R
import app.ViewContainer

/**
 * Simple wrapper around [FrameLayout].
 *
 * Inflates the personalized_filter_row_carousel layout, and hydrates the carousel with
 * an injected delegate.
 */
class PersonalizedFilterRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.personalized_filter_row_carousel, this)

        if (!isInEditMode) {
            Injector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Set by Injector.inject in the init block. The internal setter lets code in this module
     * replace it.
     */
    @Inject
    lateinit var delegate: PersonalizedFilterRowDelegate
        internal set

    fun setCarouselModels(models: List<CarouselModel<*>>) = delegate.setCarouselModels(models)

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes null through the same hook used for real configuration changes, so the delegate
        // hears from it on every attach.
        delegate.onConfigurationChanged(null)
    }

    /**
     * Returns the size the delegate computes from the given measure specs. This view's own
     * onMeasure is not involved.
     */
    fun measureRow(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = delegate.measureRow(widthMeasureSpec, heightMeasureSpec)
}
