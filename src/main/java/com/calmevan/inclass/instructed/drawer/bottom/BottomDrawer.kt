/*
 * Hosts the bottom drawer layout as a ConstraintLayout and hands every setting to an injected
 * DrawerDelegate rather than touching child views itself. Construction inflates the layout into
 * this view, then injects the delegate and binds it with a listener that wraps this view. Some
 * setters call the delegate directly. Others first check that the delegate also implements
 * ClassInfoTarget or DrawerVisibility, and silently skip the call when it does not.
 */
package com.calmevan.inclass.instructed.drawer.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.ClassInfoTarget
import o.DrawerBinder
import o.DrawerDelegate
import o.DrawerViewListener
import o.DrawerVisibility
import o.R
import o.ScrubberSample
import o.SubtitleItem
import javax.inject.Inject
import app.inject

class BottomDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Set by inject during construction. In edit mode it stays unset, so any setter called in a
     * layout preview throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var delegate: DrawerDelegate

    init {
        View.inflate(context, R.layout.bottom_drawer, this)

        if (!isInEditMode) {
            // The hard cast requires the injected delegate to be a DrawerBinder, or construction
            // throws ClassCastException. Binding runs after inflation, so the listener wraps a
            // view that already holds the layout's children.
            inject(this)
            (delegate as DrawerBinder).bind(DrawerViewListener(this))
        }
    }

    fun setScrubberValue(value: String) = delegate.setScrubberValue(value)

    fun setScrubberDuration(duration: Int) = delegate.setScrubberDuration(duration)

    fun setScrubberProgress(progress: Int) = delegate.setScrubberProgress(progress)


    fun setClassInfo(duration: String, timeLeft: String, callout: String?) = withClassInfoTarget { it.setClassInfo(duration, timeLeft, callout) }

    fun setOnScrubberChange(changed: (progress: Int, sample: ScrubberSample?) -> Unit) = delegate.setOnScrubberChange(changed)

    /**
     * Sets the calorie counter text
     */
    fun setCalorieCount(text: String) = delegate.setCalorieCount(text)

    fun setEndWorkoutProps(totalTime: Int, onClick: () -> Unit) = delegate.setEndWorkoutProps(totalTime, onClick)

    fun setSubtitleOnClick(listener: View.OnClickListener?) = withVisibility { it.setSubtitleOnClick(listener) }

    fun setHasCaptions(hasCaptions: Boolean) = withVisibility { it.setHasCaptions(hasCaptions) }

    fun setSubtitleItem(item: SubtitleItem) = withVisibility { it.setSubtitleItem(item) }

    fun setIsPaused(paused: Boolean) = withVisibility { it.setIsPaused(paused) }

    fun setTimerOnClick(listener: View.OnClickListener)  = withVisibility { it.setTimerClickListener(listener) }

    fun setIsTimerShowing(isShowing: Boolean) = withVisibility { it.setIsTimerShowing(isShowing) }

    fun setHeartRateOnClick(listener: View.OnClickListener)  = withVisibility { it.setHeartRateOnClick(listener) }

    fun setHeartRateButtonStatus(isConnectingOrPaired: Boolean, isHrVisible: Boolean)  = withVisibility { it.setHeartRateButtonStatus(isConnectingOrPaired, isHrVisible) }

    fun setClassComplete(isClassComplete: Boolean) = delegate.setClassComplete(isClassComplete)

    /**
     * Passes isSmall as the open flag, so true opens the drawer, and the change is always
     * animated.
     */
    fun setIconSize(isSmall: Boolean) = delegate.setDrawerOpen(isSmall, animated = true)

    // Runs the block only when the delegate supports class info.
    private fun withClassInfoTarget(block: (ClassInfoTarget) -> Unit) {
        (delegate as? ClassInfoTarget)?.let(block)
    }

    // Runs the block only when the delegate supports the visibility controls.
    private fun withVisibility(block: (DrawerVisibility) -> Unit) {
        (delegate as? DrawerVisibility)?.let(block)
    }
}
