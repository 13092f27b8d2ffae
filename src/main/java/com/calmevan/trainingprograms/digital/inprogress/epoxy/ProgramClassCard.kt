/*
 * Custom FrameLayout card that inflates its layout, gets a delegate by injection and hands that
 * delegate the view binding, key handling and rendering. The delegate is bound to the view during
 * construction, so render and key events rely on it already existing.
 */
package com.calmevan.trainingprograms.digital.inprogress.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import shared.CardState
import javax.inject.Inject as Injected
import shared.ProgramClassCardBinding
import shared.ProgramClassCardDelegate
import shared.ProgramClassCardModel
import shared.R
import common.ViewInjector

/**
 * The card view that shows a single class of a program.
 */
class ProgramClassCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: ProgramClassCardDelegate
        /**
         * Only code in the same module can assign the delegate.
         */
        internal set

    init {
        inflate(context, R.layout.view_program_class_card, this)
        // Injection and binding run only outside edit mode, so in a layout preview the delegate
        // stays uninitialized.
        if (!(isInEditMode)) {
            ViewInjector.inject(this)
            delegate.bind(ProgramClassCardBinding(this))
        }
    }

    override fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean {
        // A null event falls back to the FrameLayout default; any other event is decided by the
        // delegate, whose result reports whether it was handled.
        return if (keyEvent == null) {
            super.dispatchKeyEvent(keyEvent)
        } else {
            delegate.handleKeyEvent(keyEvent)
        }
    }

    fun render(
        model: ProgramClassCardModel,
        onAction1: () -> Unit,
        onAction2: () -> Unit,
        onAction3: () -> Unit,
        onAction4: () -> Unit,
        onAction5: () -> Unit,
        onAction6: () -> Unit,
        onState: (CardState.Value) -> Unit,
        state: () -> CardState.Value
    ) {
        // Forwards the model, the six action callbacks and the state setter and getter unchanged,
        // leaving it to the delegate to decide when each runs.
        delegate.bindModel(model, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onState, state)
    }
}
