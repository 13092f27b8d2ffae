/*
 * Shows one circuit movement card by inflating its layout into this FrameLayout and leaving all
 * binding and refresh work to an injected delegate. The init block inflates the layout first, then
 * injects the delegate and binds it with a listener that wraps this view. setCard and refresh
 * therefore work only after init has run outside the layout editor. Both pass their arguments to
 * the delegate unchanged.
 */
package com.calmevan.circuits.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import app.CircuitsMovementCardActions
import app.CircuitsMovementCardDelegate
import app.CircuitsMovementTarget
import javax.inject.Inject as Injected
import app.MovementCardBindingListener
import app.R
import app.inject

class CircuitsMovementCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is a lateinit field that is filled by inject() in init, so reading it before then, or
     * in the layout editor where injection is skipped, throws.
     */
    @Injected lateinit var delegate: CircuitsMovementCardDelegate

    init {
        if (!isInEditMode) {
            // Inflation runs before the delegate is bound, so the card's child views already exist
            // when the listener wrapping this view is handed over.
            View.inflate(context, R.layout.circuits_workout_movement_card, this)
            // The delegate is only injected and bound outside the layout editor
            if (!isInEditMode) {
                inject()
                delegate.bind(MovementCardBindingListener(this))
            }
        }
    }

    fun setCard(
        cardData: CircuitsMovementUiData,
        timeInSeconds: String,
        onCardAction: ((
            cardData: CircuitsMovementUiData?,
            source: NavigationSource,
            isLongClick: Boolean
        ) -> Unit)?,
        onWatchItemClick: ((cardData: CircuitsMovementUiData?, target: CircuitsMovementTarget) -> Unit)?,
        onCardBaseActions: CircuitsMovementCardActions
    ) {
        delegate.bindCard(cardData, timeInSeconds, onCardAction, onWatchItemClick, onCardBaseActions)
    }

    fun refresh() {
        delegate.refresh()
    }
}
