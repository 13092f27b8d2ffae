/*
 * Builds a card whose content is inflated from a layout during construction, and lets a caller
 * route clicks on one button in that layout to a listener.
 */
package com.calmevan.goals.inactive

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button
import resources.GoalsR
import resources.MaterialR

class InactiveGoalDetailedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * The lookup happens on first use, after init has inflated the layout. An eager initializer
     * would run before init and find nothing.
     */
    private val goalButton by lazy { findViewById<Button>(GoalsR.id.set_goal_button) }

    init {
        View.inflate(
            context,
            GoalsR.layout.inactive_goal_detailed, this
        )
    }

    fun setGoalClickListener(listener: View.OnClickListener) {
        goalButton.setOnClickListener(listener)
    }
}
