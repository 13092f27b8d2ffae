/*
 * Supplies the daily recommendations banner with its layout and an injected delegate. The base
 * class's init inflates the layout and binds the delegate.
 */
package com.calmevan.findfirstclass.recommendationbanners

import android.content.Context
import android.util.AttributeSet
import shared.DailyRecommendationsBannerDelegate
import javax.inject.Inject
import shared.R

class ClassesDailyRecommendationsBannerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DailyRecommendationsBannerItem(context, attrs, defStyle) {

    /**
     * ViewInjector.inject in the base init fills this before the base reads delegate. Having no
     * initializer, it is not reset when subclass initialization runs.
     */
    @Inject
    lateinit var classesDelegate: DailyRecommendationsBannerDelegate

    override val layoutResId: Int
        get() = R.layout.recommendations_banner

    override val delegate: DailyRecommendationsBannerDelegate
        get() = classesDelegate
}
