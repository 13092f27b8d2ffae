/*
 * Supplies the workouts recommendations layout and an injected workouts delegate to the daily
 * recommendations base banner. Profile picture and description text are forwarded directly to that
 * delegate.
 */
package com.calmevan.findfirstclass.recommendationbanners

import android.content.Context
import android.util.AttributeSet
import common.DailyRecommendationsBannerDelegate
import common.R
import common.WorkoutsDailyRecommendationsBannerDelegate
import javax.inject.Inject

/**
 * A banner showing daily workout recommendations.
 */
class WorkoutsDailyRecommendationsBannerItem : DailyRecommendationsBannerItem {
    /**
     * This must be set before bannerDelegate() or either setter runs, because reading a lateinit
     * early throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: WorkoutsDailyRecommendationsBannerDelegate

    @Inject
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    )

    override fun bannerLayoutResId(): Int {
        return R.layout.workouts_recommendations_banner
    }

    override fun bannerDelegate(): DailyRecommendationsBannerDelegate {
        return delegate
    }

    /**
     * A null url is passed through unchanged, and the delegate decides what to show.
     */
    fun setProfilePictureUrl(url: String?) {
        delegate.setProfilePictureUrl(url)
    }

    fun setRecommendationsDescriptionText(text: String?) {
        delegate.setRecommendationsDescriptionText(text)
    }
}
