/*
 * Renders the header of a group of circuit movements by inflating the group header layout and
 * deferring binding to an injected delegate. During init the layout is inflated before the
 * delegate is injected and bound to a listener wrapping this view. In the layout editor neither
 * step happens, so setCard and refresh must not be called there. setCard passes the group data,
 * the possibly null instructor and the start, stop and card-action callbacks straight to bindCard.
 */
package com.calmevan.circuits.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.raltabex.dto.Instructor
import app.CircuitsMovementCardActions
import app.CircuitsMovementGroupCardHeaderDelegate
import javax.inject.Inject as Injected
import app.MovementCardBindingListener
import app.R
import app.inject

class CircuitsMovementGroupCardHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected lateinit var delegate: CircuitsMovementGroupCardHeaderDelegate

    init {
        if (!isInEditMode) {
            View.inflate(context, R.layout.circuits_workout_movement_group_header, this)
            // The delegate is only injected and bound outside the layout editor
            if (!isInEditMode) {
                inject()
                delegate.bind(MovementCardBindingListener(this))
            }
        }
    }

    fun setCard(
        cardData: CircuitsMovementGroupUiData,
        instructor: Instructor?,
        onStartClicked: () -> Unit,
        onStopClicked: () -> Unit,
        onCardActions: CircuitsMovementCardActions
    ) {
        delegate.bindCard(cardData, instructor, onStartClicked, onStopClicked, onCardActions)
    }

    fun refresh() {
        delegate.refresh()
    }
}
