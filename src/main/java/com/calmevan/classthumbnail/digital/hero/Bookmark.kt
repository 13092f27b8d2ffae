/*
 * A FrameLayout that inflates the bookmark layout. Outside edit mode it runs the injection step
 * and hands the delegate a wrapper of itself, and it forwards the selected state to that delegate.
 */
package com.calmevan.classthumbnail.digital.hero

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import o._handleMissingTypeId
import o._read
import o.trimToSoftCap

class Bookmark @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    @Inject
    lateinit var delegate: trimToSoftCap
        internal set

    init {
        inflate(this.context, R.layout.bookmark, this)

        // In edit mode nothing is bound, so delegate stays uninitialised and setBookmarked would
        // throw.
        if (!isInEditMode) {
            // Must run before the next line reads delegate.
            _read.INotificationSideChannel(this)
            delegate.notify(_handleMissingTypeId(this))
        }
    }

    /**
     * Sets whether this bookmark state is selected or not
     */
    fun setBookmarked(isBookmarked: Boolean) {
        delegate.`INotificationSideChannel$Default`(isBookmarked)
    }
}
