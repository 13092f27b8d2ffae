/*
 * Shows a whole FeedItem in a frame by inflating a container layout and handing the item, plus
 * whether it belongs to a group, to an injected presenter. The presenter is bound at construction,
 * and setData, the click listener and reset each forward to it.
 */
package com.calmevan.useractivityfeed.core.epoxy.workoutinfo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.FeedWorkoutContainerPresenter
import javax.inject.Inject as Injected
import app.R
import app.ViewBoundListener
import app.WorkoutClickEvent
import app.inject
import com.calmevan.useractivityfeed.common.dto.FeedItem

class FeedItemWorkoutContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    @Injected
    internal lateinit var delegate: FeedWorkoutContainerPresenter

    init {
        inflate(context, R.layout.view_feed_item_workout_container, this)
        // Edit mode skips injection, so delegate stays uninitialized in layout previews.
        if (!isInEditMode) {
            // Injects the delegate, then binds it to this view.
            inject()
            delegate.bind(ViewBoundListener(this))
        }
    }

    /**
     * isGroupItem is passed through unchanged, and its effect on the display is up to the
     * presenter.
     */
    fun setData(item: FeedItem, isGroupItem: Boolean) {
        delegate.bindItem(item, isGroupItem)
    }

    fun setOnWorkoutClickListener(listener: ((WorkoutClickEvent) -> Unit)?) {
        delegate.setOnWorkoutClick(listener)
    }

    /**
     * This needs delegate injected like the other methods, so it throws in edit mode.
     */
    fun reset() {
        delegate.reset()
    }
}
