package com.calmevan.circuits.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.circuits.dto.CircuitsMovementUiData
import shared.CircuitsMovementRoundNonEditableDelegate
import shared.CircuitsR
import javax.inject.Inject as Injected
import shared.ViewContainer
import common.ViewInjector

/**
 * Read-only counterpart of CircuitsMovementRound; it takes no input listener.
 */
class CircuitsMovementRoundNonEditable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Injected
    lateinit var delegate: CircuitsMovementRoundNonEditableDelegate

    init {
        // The layout must exist before bind, because the delegate binds to these child views.
        inflate(
            context, CircuitsR.layout.circuits_workout_movement_round_non_editable, this
        )
        // In edit mode delegate is never injected, so setRound must not be called there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Sets `r` as data used to update non-editable portion of round view.
     *
     * @param r UI data to use to update view.
     * @param workoutOffset Position of this round in the list of rounds.
     */
    fun setRound(r: CircuitsMovementUiData.NonEditable, workoutOffset: Int) {
        delegate.bind(r, workoutOffset)
    }
}
