/*
 * A list row view that inflates its own layout into itself at construction and offers one setter
 * that replaces the text of the feature it displays.
 */
package com.calmevan.membership.gating.recommendedtier

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import common.R

class RecommendedTierFeaturesListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val featureListItemText: TextView

    init {
        // Using this view as the root puts the inflated children inside it, so the findViewById
        // below can find the text view and must come after this call.
        View.inflate(context, R.layout.recommended_tier_features_list_item, this)
        featureListItemText = findViewById(R.id.features_list_item_text)
    }

    /**
     * Sets feature text in list
     */
    fun setFeatureListItemText(text: CharSequence) {
        featureListItemText.text = text
    }
}
