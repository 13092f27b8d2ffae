/*
 * Shows a weight-category chip by inflating its layout into this FrameLayout and handing its
 * content to an injected delegate, bound to this view at construction and then given each data
 * update along with a strength-assessment flag.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import common.RootViewProvider
import common.ViewInjector
import common.WeightCategoryChipDelegate
import common.WeightCategoryData

class WeightCategoryChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stays unset in the layout editor, so any access there throws
     * UninitializedPropertyAccessException.
     */
    @field:Injected
    internal lateinit var delegate: WeightCategoryChipDelegate

    init {
        // Inflation and injection are skipped in the layout editor
        if (!isInEditMode) {
            inflate(context, R.layout.view_weight_category_chip, this)
            if (!isInEditMode) {
                ViewInjector.inject(this)
                // Runs only after inject has set the delegate; reversing the order would throw.
                delegate.bind(RootViewProvider(this))
            }
        }
    }

    /**
     * Callers that omit includesStrengthAssessment pass false; both values go to the delegate
     * unchanged.
     */
    fun setWeightCategoryData(
        weightCategories: WeightCategoryData,
        includesStrengthAssessment: Boolean = false
    ) {
        delegate.setWeightCategoryData(weightCategories, includesStrengthAssessment)
    }
}
