/*
 * Completes the set-preferences base banner with the workouts survey layout and an injected
 * workouts delegate, and adds a profile picture setter.
 */
package com.calmevan.findfirstclass.recommendationbanners

import android.content.Context
import android.util.AttributeSet
import common.R
import common.SetPreferencesBannerDelegate
import common.WorkoutsSetPreferencesBannerDelegate
import javax.inject.Inject

/**
 * A workouts banner which prompts users to set their preferences.
 */
class WorkoutsSetPreferencesBannerItem : SetPreferencesBannerItem {
    /**
     * The base constructor reads this through provider(), so it has to be injected there before
     * the base binds it.
     */
    @Inject
    lateinit var delegate: WorkoutsSetPreferencesBannerDelegate

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    )

    override fun layoutResId(): Int {
        return R.layout.workouts_dismissable_start_survey_item
    }

    override fun provider(): SetPreferencesBannerDelegate {
        return delegate
    }

    /**
     * This calls the concrete workouts delegate type, because provider() exposes only
     * SetPreferencesBannerDelegate.
     */
    fun setProfilePictureUrl(url: String?) {
        delegate.setProfilePictureUrl(url)
    }
}
