/*
 * Inflates the high-five row layout into this ConstraintLayout and forwards every setter to an
 * injected delegate, which handles the high-five, bookmark, stack and facepile controls. The view
 * keeps no state of its own, and each setter is a single call passed straight to the delegate. In
 * init the delegate is injected and then bound to a ViewBindingAdapter over this view. The setters
 * work only once construction finishes outside edit mode.
 */
package com.calmevan.useractivityfeed.core.epoxy.highfive

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as BindDelegate
import o.FacepileData
import o.FeedItemHighFiveDelegate
import o.Injector
import o.R
import o.ViewBindingAdapter

class FeedItemHighFiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is lateinit and stays unassigned in edit mode, so any setter called there throws
     * UninitializedPropertyAccessException.
     */
    @BindDelegate
    lateinit var delegate: FeedItemHighFiveDelegate
        internal set

    fun setOnHighFiveClickListener(listener: OnClickListener?) {
        delegate.setOnHighFiveClickListener(listener)
    }

    fun setIsHighFived(isHighFived: Boolean) {
        delegate.setHighFived(isHighFived)
    }

    fun setIsBookmarked(isBookmarked: Boolean) {
        delegate.setBookmarked(isBookmarked)
    }

    fun setShowBookmarkButton(isVisible: Boolean) {
        delegate.setBookmarkVisible(isVisible)
    }

    fun setOnBookmarkClickListener(listener: OnClickListener?) {
        delegate.setBookmarkClickListener(listener)
    }

    fun setOnStackClickListener(listener: OnClickListener?) {
        delegate.setStackClickListener(listener)
    }

    fun setShowStackButton(isVisible: Boolean) {
        delegate.setStackVisible(isVisible)
    }

    fun setStackButtonState(isActive: Boolean) {
        delegate.setStackState(isActive)
    }

    fun setFacepileData(data: FacepileData) {
        delegate.setFacepile(data)
    }

    fun setShowFacepileView(isVisible: Boolean) {
        delegate.setFacepileVisible(isVisible)
    }

    fun setOnFacepileClickListener(listener: OnClickListener?) {
        delegate.setFacepileClickListener(listener)
    }

    init {
        View.inflate(context, R.layout.view_feed_high_five, this)
        // Layout previews skip injection and binding. The inflation above still runs, so the
        // preview shows the layout.
        if (!isInEditMode) {
            Injector.inject(this)
            delegate.bind(ViewBindingAdapter(this))
        }
    }
}
