/*
 * Hosts a recommended schedule view whose key handling, focus tracking, focus requests and
 * schedule data all go to an injected ScheduleSelector. Construction inflates the layout first,
 * then injects and binds the delegate. The focus listener is registered only while the view is
 * attached to a window. The casts require the delegate to also implement ScheduleBinder and
 * OnGlobalFocusChangeListener.
 */
package com.calmevan.trainingprograms.digital.unjoined.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import javax.inject.Inject
import o.R
import o.RecommendedSchedule
import o.ScheduleBinder
import o.ScheduleSelector
import o.TrainingProgramsDigitalUnjoinedComponentSingleton
import o.ViewsBoundListener
import o.ViewsBoundTarget

class UnjoinedRecommendedSchedule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: ScheduleSelector

    init {
        inflate(context, R.layout.view_unjoined_recommended_schedule, this)
        if (!isInEditMode) {
            TrainingProgramsDigitalUnjoinedComponentSingleton.inject(this)
            val binder = ViewsBoundTarget(this) as ViewsBoundListener
            (delegate as ScheduleBinder).bind(binder)
        }
    }

    /**
     * For non-null events super is not called, so the delegate's boolean becomes the consumed
     * result and child views get the event only through the delegate.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Non-null key events are handled by the delegate only.
        return event?.let { delegate.handleKeyEvent(it) } ?: super.dispatchKeyEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The delegate follows focus changes within the window.
        viewTreeObserver.addOnGlobalFocusChangeListener(delegate as ViewTreeObserver.OnGlobalFocusChangeListener)
    }

    override fun onDetachedFromWindow() {
        // This removes the same delegate object added on attach, before super runs, so it stops
        // following focus once the view is detached.
        viewTreeObserver.removeOnGlobalFocusChangeListener(delegate as ViewTreeObserver.OnGlobalFocusChangeListener)
        super.onDetachedFromWindow()
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {

        // Super is never called here, and the method reports true whatever the delegate does with
        // the direction and rectangle.
        delegate.scrollToSelection(direction, previouslyFocusedRect)
        return true
    }

    fun setRecommendedSchedule(schedule: RecommendedSchedule) {
        delegate.setSchedule(schedule)
    }
}
