/*
 * Inflates a cardio breakdown layout into a frame, then has an injected delegate bind to the view
 * and receive the movement lists passed in.
 */
package com.calmevan.classdetails.digital.classbreakdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.movements.CardioMovement
import core.CardioMovementsDelegate
import javax.inject.Inject as Injected
import core.R
import common.ViewInjector
import core.ViewWrapper

class CardioMovementsList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: CardioMovementsDelegate

    init {
        View.inflate(context, R.layout.cardio_breakdown, this)
        // In the layout editor injection is skipped, so the lateinit delegate stays unset.
        if (!isInEditMode) {
            // Injects [delegate], then binds it to this view.
            ViewInjector.inject(this)
            delegate.bind(
                ViewWrapper(
                    this
                )
            )
        }
    }

    /**
     * Forwards the list unchanged; calling this in edit mode throws, since the delegate was never
     * injected.
     */
    fun setCardioMovementsData(data: List<CardioMovement>) {
        delegate.setItems(data)
    }
}
