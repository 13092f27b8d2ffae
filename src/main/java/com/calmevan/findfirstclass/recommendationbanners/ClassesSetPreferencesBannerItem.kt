/*
 * Supplies SetPreferencesBannerItem with a specific layout and an injected delegate, both exposed
 * through overridden getters.
 */
package com.calmevan.findfirstclass.recommendationbanners

import android.content.Context
import android.util.AttributeSet
import javax.inject.Inject
import shared.R
import shared.SetPreferencesBannerDelegate

class ClassesSetPreferencesBannerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SetPreferencesBannerItem(context, attrs, defStyle) {

    /**
     * This is lateinit, so reading delegate before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var classesDelegate: SetPreferencesBannerDelegate

    /**
     * The getter returns a constant, so the value is valid even while the superclass is still
     * being constructed.
     */
    override val layoutResId: Int
        get() = R.layout.dismissable_start_survey_item

    override val delegate: SetPreferencesBannerDelegate
        get() = classesDelegate
}
