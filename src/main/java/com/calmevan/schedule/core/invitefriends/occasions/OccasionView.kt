/*
 * Base frame view for one occasion. It inflates the subclass layout into itself, gets its delegate
 * by injection and binds the delegate to a listener that wraps this view. After that, each
 * occasion passed to setData goes to the delegate for display.
 */
package com.calmevan.schedule.core.invitefriends.occasions

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.Occasion
import o.OccasionDelegate
import o.OccasionViewListener
import common.ViewInjector
import javax.inject.Inject

abstract class OccasionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Layout resource inflated into this view on construction.
    abstract fun layoutResId(): Int

    init {
        inflate(this.context, layoutResId(), this)

        // This is skipped in the layout editor, so the delegate stays unset there.
        if (!isInEditMode) {
            ViewInjector.inject(this)

            requireDelegate().bind(OccasionViewListener(view = this))
        }
    }

    @Inject
    internal lateinit var delegate: OccasionDelegate

    /**
     * Reading the lateinit delegate before injection throws.
     */
    fun requireDelegate(): OccasionDelegate {
        return delegate
    }

    fun setData(occasion: Occasion) {
        requireDelegate().show(occasion)
    }
}
