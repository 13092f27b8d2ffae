/*
 * A custom FrameLayout holding the overflow menu for an in-progress program, with behaviour left
 * to an injected ProgramOverflowMenu, aliased as PopupDelegate. The init block inflates the
 * layout, injects, and binds the delegate to a CardViewBinding of this view. Every setter then
 * forwards to it.
 */
package com.calmevan.trainingprograms.digital.inprogress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.CardViewBinding
import javax.inject.Inject as Injected
import o.ProgramOverflowMenu as PopupDelegate
import o.R
import common.ViewInjector

class InProgressProgramOverflowMenuPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: PopupDelegate

    init {
        View.inflate(context, R.layout.view_in_progress_program_more_popup, this)

        // In the editor preview nothing is injected, so the setters must not be called there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(CardViewBinding(this))
        }
    }

    /**
     * The program's active flag controls only whether the leave-program button is visible.
     */
    fun setIsProgramActive(isActive: Boolean) {
        delegate.setLeaveProgramButtonVisible(isActive)
    }

    fun setProgramDetailsButtonClickListener(listener: () -> Unit) {
        delegate.setProgramDetailsClickListener(listener)
    }

    fun setLeaveProgramButtonClickListener(listener: () -> Unit) {
        delegate.setLeaveProgramClickListener(listener)
    }

    /**
     * The dismiss callback is handed to the delegate's setKeyListeners.
     */
    fun setDismissListener(listener: () -> Unit) {
        delegate.setKeyListeners(listener)
    }
}
