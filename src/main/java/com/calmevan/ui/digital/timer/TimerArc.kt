/*
 * A FrameLayout that inflates its timer layout and hands all timer work to an injected delegate.
 * Outside the layout editor, construction inflates the layout, injects the delegate, then binds it
 * to a TimerArcController wrapping this view. setTimer, refresh and reset only forward to that
 * delegate.
 */
package com.calmevan.ui.digital.timer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.R
import o.TimerArcBinder
import o.TimerArcController
import o.TimerArcDelegate
import o.TimerArcListener
import o.TimerItem
import common.ViewInjector

class TimerArc @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by injection in init, so in the layout editor it stays unset and any
     * forwarding call there throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: TimerArcDelegate
        internal set

    /**
     * Passes the timer items and listeners on to the delegate; an empty list is ignored.
     */
    public fun setTimer(
        isPaused: Boolean,
        timerItems: List<TimerItem>,
        onCompleteListener: (() -> Unit)? = null,
        onStartListener: ((TimerItem) -> Unit)? = null,
        onStopListener: ((TimerItem) -> Unit)? = null,
        onTickListener: ((TimerItem, durationFromStart: Int) -> Unit)? = null,
        onTickEnd: ((TimerItem, durationFromStart: Int) -> Unit)? = null,
        onTickStart: ((TimerItem, durationFromStart: Int) -> Unit)? = null,
        replaceIfRunningTimerItem: TimerItem? = null
    ) {
        // Returning early leaves whatever timer the delegate already holds untouched.
        if (timerItems.isEmpty()) {
            return
        }
        delegate.setTimer(isPaused, timerItems, onCompleteListener, onStartListener, onStopListener, onTickListener, onTickEnd, onTickStart, replaceIfRunningTimerItem)
    }

    /**
     * Forwards without any guard, unlike setTimer.
     */
    fun refresh() {
        delegate.refresh()
    }

    fun reset() {
        delegate.reset()
    }

    init {
        // Layout inflation and injection are skipped in the layout editor.
        if (!isInEditMode) {
            inflate(context, R.layout.timer_arc, this)
            if (!isInEditMode) {
                // Inject this view's dependencies, then bind the delegate to a controller for this view.
                ViewInjector.inject(this)

                // The cast throws ClassCastException if the injected delegate is not also a
                // TimerArcBinder.
                val presenter = delegate as TimerArcBinder
                presenter.bind(TimerArcController(this) as TimerArcListener)
            }
        }
    }
}
