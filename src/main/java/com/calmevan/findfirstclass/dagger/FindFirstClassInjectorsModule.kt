package com.calmevan.findfirstclass.dagger

import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragment
import com.calmevan.findfirstclass.results.SurveyResultsFragment
import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment
import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The find-first-class screens' injectors, as the decompiled FindFirstClassInjectorsModule_Contribute*
 * name them, for the screens that build (each injects its delegate and its modal base).
 */
@Module
abstract class FindFirstClassInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeFindFirstClassStartFragment(): FindFirstClassStartModalFragment

    @ContributesAndroidInjector
    abstract fun contributeFindFirstClassSurveyFragment(): FindFirstClassSurveyFragment

    @ContributesAndroidInjector
    abstract fun contributeFindFirstClassToolTipModalFragment(): FindFirstClassToolTipModalFragment

    @ContributesAndroidInjector
    abstract fun contributeSurveyResultsFragment(): SurveyResultsFragment

    @ContributesAndroidInjector
    abstract fun contributeFirstClassRecommendationFragment(): FirstClassRecommendationFragment
}
