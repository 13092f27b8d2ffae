/*
 * Wraps a single inflated button and lets a caller attach an optional click action to it.
 */
package com.calmevan.profile.post.workout.summary.repsweights

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.ui.digital.button.Button
import common.R

class RepsAndWeightsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: Button

    init {
        inflate(context, R.layout.view_workout_details_reps_and_weights_button, this)
        // The lookup only succeeds because inflate has just added the button to this view.
        button = findViewById(R.id.workout_details_reps_and_weights_button)
    }

    fun setButton(onClick: (() -> Unit)?) {
        // A listener is always attached, so a null onClick leaves taps doing nothing rather than
        // clearing it; each call replaces the earlier listener.
        button.setOnClickListener { onClick?.invoke() }
    }
}
