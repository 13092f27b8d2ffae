package com.calmevan.usersurveys.dagger

import com.calmevan.usersurveys.SurveyErrorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the survey screens that build, as the first commit's UserSurveyInjectorsModule
 * contributed them (its decompiled pieces, UserSurveyInjectorsModule_ContributeSurveyErrorFragment$user_surveys_release
 * and the others): the survey error screen. MainActivityModule includes it.
 */
@Module
abstract class UserSurveyInjectorsModule {

    @ContributesAndroidInjector(modules = [SurveyErrorFragmentModule::class])
    abstract fun contributeSurveyErrorFragment(): SurveyErrorFragment
}
