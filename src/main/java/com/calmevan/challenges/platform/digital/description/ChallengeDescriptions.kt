/*
 * Inflates a layout into this frame and fills four text views from a ChallengeDescriptionData.
 * Each view is looked up on first use and then cached, so the inflate in init must happen before
 * any view is read; setDescriptionData copies each text field into its matching view and can be
 * called again to replace them.
 */
package com.calmevan.challenges.platform.digital.description

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ChallengeDescriptionData
import app.R

/**
 * Displays the challenge description data.
 * Take a look at [setDescriptionData] if you would like to supply this view with data.
 */
class ChallengeDescriptions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    init {
        // Attaches the inflated children directly to this frame, which is where the findViewById
        // lookups below search.
        View.inflate(context, R.layout.challenge_descriptions, this)
    }

    /**
     * The lookup runs on the first read of the value and its result is reused afterwards, so each
     * id is searched once.
     */
    private val participantsLazy = lazy {
        findViewById<TextView>(R.id.challenge_description_participants)
    }

    private val durationLazy = lazy {
        findViewById<TextView>(R.id.challenge_description_duration)
    }

    private val detailedLazy = lazy {
        findViewById<TextView>(R.id.challenge_detailed_description)
    }

    private val fullLazy = lazy {
        findViewById<TextView>(R.id.challenge_full_criteria_description)
    }

    private val participantsView: TextView
        get() = participantsLazy.value

    private val durationView: TextView
        get() = durationLazy.value

    private val detailedDescriptionView: TextView
        get() = detailedLazy.value

    private val fullCriteriaView: TextView
        get() = fullLazy.value

    /**
     * Sets the challenge description data.
     * @param data The description texts to show.
     */
    fun setDescriptionData(data: ChallengeDescriptionData) {
        participantsView.text = data.participants
        durationView.text = data.duration
        fullCriteriaView.text = data.fullCriteriaDescription
        detailedDescriptionView.text = data.detailedDescription
    }
}
