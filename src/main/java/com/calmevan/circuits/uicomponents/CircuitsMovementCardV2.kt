/*
 * Inflates the second movement card layout into this FrameLayout and passes all binding to an
 * injected delegate. In init, inflation comes first, then injection and binding of the delegate
 * with a listener around this view. Later calls therefore find the delegate ready, except in the
 * layout editor where no injection happens. setCard forwards the card data, an optional navigation
 * callback and a round-completion callback, while refresh forwards to the delegate's refresh.
 */
package com.calmevan.circuits.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import app.CircuitsMovementCardV2Delegate
import javax.inject.Inject as Injected
import app.MovementCardBindingListener
import app.R
import app.inject

/**
 * Maps and displays movement and round data.
 */
class CircuitsMovementCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: CircuitsMovementCardV2Delegate

    init {
        if (!isInEditMode) {
            View.inflate(context, R.layout.circuits_workout_movement_card_v2, this)
            // The delegate is only injected and bound outside the layout editor
            if (!isInEditMode) {
                inject()
                delegate.bind(MovementCardBindingListener(this))
            }
        }
    }

    fun setCard(
        cardData: CircuitsMovementUiData,
        workoutViewAction: ((
            cardData: CircuitsMovementUiData?,
            source: NavigationSource
        ) -> Unit)?,
        roundComplete: (Boolean) -> Unit
    ) {
        // roundComplete is required but workoutViewAction may be null, and both reach the delegate
        // exactly as given.
        delegate.bindCard(
            cardData,
            workoutViewAction,
            roundComplete
        )
    }

    fun refresh() {
        delegate.refresh()
    }
}
