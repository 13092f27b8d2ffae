package com.calmevan.circuits.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.circuits.dto.CircuitsMovementUiData
import shared.CircuitsMovementRoundDelegate
import shared.CircuitsR
import javax.inject.Inject as Injected
import shared.UserInputListener
import shared.ViewContainer
import common.ViewInjector

class CircuitsMovementRound @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Injected
    lateinit var delegate: CircuitsMovementRoundDelegate

    init {
        // Inflate before binding so the delegate can find the child views of this layout.
        inflate(context, CircuitsR.layout.circuits_workout_movement_round, this)
        // In edit mode injection is skipped, so delegate stays uninitialized and setRound or
        // refresh would throw UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Sets `r` as data used to update editable portion of round view.
     *
     * @param r UI data to use to update view.
     * @param workoutOffset Position of this round in the list of rounds.
     * @param workoutOutputListener Callback to send user inputs to.
     */
    fun setRound(
        r: CircuitsMovementUiData.CircuitsMovementRoundUiData,
        workoutOffset: Int,
        workoutOutputListener: UserInputListener
    ) {
        delegate.setRound(r, workoutOffset, workoutOutputListener)
    }

    /** Refreshes views associated with this round.  */
    fun refresh() {
        delegate.refresh()
    }
}
