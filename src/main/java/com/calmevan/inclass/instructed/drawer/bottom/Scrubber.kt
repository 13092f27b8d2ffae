/*
 * Inflates the bottom drawer scrubber layout into this ConstraintLayout, has a delegate injected,
 * and binds that delegate to a view binding of this layout. Every public getter, setter and focus
 * override then forwards to the delegate. Pausing and resetting take effect only when the delegate
 * is also a PausableScrubberDelegate.
 */
package com.calmevan.inclass.instructed.drawer.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as Injected
import common.PausableScrubberDelegate
import common.R
import common.ScrubberChange
import common.ScrubberDelegate
import common.ScrubberViewBinding
import common.ViewInjector as ViewInjection

class Scrubber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Filled in by injection. Because it is lateinit, any call that reads it before injection, or
     * at any time in edit mode, throws.
     */
    @Injected
    lateinit var delegate: ScrubberDelegate
        internal set

    init {
        inflate(context, R.layout.bottom_drawer_scrubber, this)

        // Edit mode skips injection and binding, so only the inflated layout is shown. Injection
        // must come first, since bind needs the delegate already set.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(ScrubberViewBinding(this))
        }
    }

    // These values are read through the delegate's member dispatcher.
    fun currentPosition() = delegate.let { ScrubberDelegate.dispatch(arrayOf(it), -278617497, 278617499, System.identityHashCode(it)) as Int }
    fun totalDuration() = delegate.let { ScrubberDelegate.dispatch(arrayOf(it), -1884786201, 1884786202, System.identityHashCode(it)) as Int }
    fun progress() = delegate.progress()
    /**
     * The dispatcher's result is cast straight to SeekBar, so any other result type throws
     * ClassCastException.
     */
    fun scrubberId() = delegate.let { (ScrubberDelegate.dispatch(arrayOf(it), -2040812214, 2040812214, System.identityHashCode(it)) as SeekBar).id }
    fun iconSize() = delegate.iconSize()

    fun setScrubberDuration(duration: Int) = delegate.setDuration(duration)
    fun setScrubberProgress(progress: Int) = delegate.setProgress(progress)
    fun setOnScrubberChange(onScrub: ((Int, ScrubberChange) -> Unit)?) = delegate.setOnScrubberChange(onScrub)

    /**
     * Does nothing when the delegate is not pausable.
     */
    fun setIsPaused(paused: Boolean) {
        (delegate as? PausableScrubberDelegate)?.setPaused(paused)
    }

    fun reset() {
        (delegate as? PausableScrubberDelegate)?.reset()
    }

    /**
     * These overrides never call super, so the focus targets go to the delegate and are not stored
     * on this layout.
     */
    override fun setNextFocusDownId(id: Int) = delegate.setNextFocusDownId(id)
    override fun setNextFocusUpId(id: Int) = delegate.setNextFocusUpId(id)
    override fun setNextFocusLeftId(id: Int) = delegate.setNextFocusLeftId(id)
    override fun setNextFocusRightId(id: Int) = delegate.setNextFocusRightId(id)
}
