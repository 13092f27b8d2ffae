package com.calmevan.inclass.instructed.scrubber.portrait

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import common.InjectDependency
import javax.inject.Inject as InjectedField
import common.PortraitScrubberViews
import common.R
import common.ScrubberChangeType
import common.ScrubberDelegate
import common.ViewVisibility

/**
 * The ScrubberContainerForPortraitOrientation view
 *
 * @constructor
 *
 * @param context - Context - The context
 * @param attrs - AttributeSet? - The attribute set
 * @param defStyle - Int - The style
 */
class ScrubberContainerForPortraitOrientation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @InjectedField
    internal lateinit var delegate: ScrubberDelegate

    init {
        // Inflate first so PortraitScrubberViews can find the child views it wraps.
        View.inflate(context, R.layout.bottom_scrubber_container_for_portrait_orientation, this)
        // The layout editor preview skips injection, so delegate stays unset there and every
        // method below except setShown would throw.
        if (!isInEditMode) {
            // Must run before bind, because reading the lateinit delegate before it is assigned
            // throws.
            InjectDependency.inject(this)
            delegate.bind(PortraitScrubberViews(this))
        }
    }

    /**
     * Set ScrubberDuration
     *
     * @param totalDuration - Int - total duration
     */
    fun setScrubberDuration(totalDuration: Int) {
        delegate.setDuration(totalDuration)
    }

    /**
     * Set ScrubberProgress
     *
     * @param progress - Int - progress
     */
    fun setScrubberProgress(progress: Int) {
        // The progress is handed to the delegate through its static dispatcher.
        ScrubberDelegate.dispatch(arrayOf<Any?>(delegate, progress), -121850866, 121850866, progress)
    }

    /**
     * Set OnScrubberChange listener
     *
     * @param successCallback - (progress: Int, changeType: ScrubberChangeType) -> Unit callback
     */
    fun setOnScrubberChange(successCallback: (progress: Int, changeType: ScrubberChangeType) -> Unit) {
        delegate.setOnChangeListener(successCallback)
    }

    /**
     * Reset Scrubber
     */
    fun resetScrubber() {
        delegate.reset()
    }

    fun setShown(shown: Boolean) {
        ViewVisibility.setShown(this, shown)
    }
}
