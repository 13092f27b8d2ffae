/*
 * Inflates the row layout and, outside the layout editor, injects a RowDelegate bound through a
 * ThumbnailBoundListener. Every public method forwards its arguments unchanged to that delegate,
 * which holds the labels, carousel models and scroll and focus callbacks. Attaching to a window
 * and configuration changes both call the delegate's onScreenConfigurationChange.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.CarouselModel
import javax.inject.Inject as Injected
import o.R
import o.RowDelegate
import o.ThumbnailBoundListener
import common.ViewInjector

/**
 * View showing a row of collections.
 */
open class FeaturedRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    @Injected
    lateinit var delegate: RowDelegate
        internal set

    init {
        inflate(context, R.layout.featured_collection_row, this)
        // Injection must come before bind; in edit mode delegate stays uninitialized, so any
        // method here would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ThumbnailBoundListener(this))
        }
    }

    fun setLabel(text: String) {
        delegate.setLabel(text)
    }

    fun setLabelVisibility(visible: Boolean) {
        delegate.setLabelVisibility(visible)
    }

    fun setLabelClickedListener(clickListener: View.OnClickListener?) {
        delegate.setRowLabelClickListener(clickListener)
    }

    fun setSubLabel(text: String) {
        delegate.setSubLabel(text)
    }

    fun setSubLabelVisibleOrGone(visible: Boolean) {
        delegate.setSubLabelVisibleOrGone(visible)
    }

    fun setCarouselModels(models: List<CarouselModel<*>>) {
        delegate.setCarouselModels(models)
    }

    fun setScrolledModuleCallback(callback: (() -> Unit)?) {
        delegate.setScrolledModuleCallback(callback)
    }

    fun setScrolledModuleToEndCallback(callback: (() -> Unit)?) {
        delegate.setScrolledModuleToEndCallback(callback)
    }

    fun setOnFocusLeftFromFirstItem(callback: () -> Unit) {
        delegate.setOnFocusLeftFromFirstItem(callback)
    }

    /**
     * The result comes entirely from the delegate; this view adds no arithmetic of its own.
     */
    fun computeValue(first: Int, second: Int, third: Int): Int {
        return delegate.computeValue(first, second, third)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.onScreenConfigurationChange()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Notifying on attach as well lets the delegate see the screen state at attach time, not
        // only after a later change.
        delegate.onScreenConfigurationChange()
    }
}
