package com.calmevan.usersurveys.dagger

import app.EnvironmentConfig
import app.GuidanceService
import com.calmevan.usersurveys.SurveyErrorFragment
import com.calmevan.usersurveys.UnifiedPreferencesFragment
import common.LazyValue
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.ServiceFactory
import o.UnifiedPreferencesViewModel

/**
 * The injectors of the survey screens that build, as the first commit's UserSurveyInjectorsModule
 * contributed them (its decompiled pieces, UserSurveyInjectorsModule_ContributeSurveyErrorFragment$user_surveys_release
 * and the others): the survey error screen and the unified preferences. MainActivityModule includes it.
 */
@Module
abstract class UserSurveyInjectorsModule {

    @ContributesAndroidInjector(modules = [SurveyErrorFragmentModule::class])
    abstract fun contributeSurveyErrorFragment(): SurveyErrorFragment

    @ContributesAndroidInjector(modules = [UnifiedPreferencesScreenModule::class])
    abstract fun contributesUnifiedPreferencesFragment(): UnifiedPreferencesFragment
}

/** The unified preferences' view model, bound to the fragment as its own module binds it, and the guidance service it reads the survey from. */
@Module
object UnifiedPreferencesScreenModule {

    @Provides
    fun provideViewModel(
        fragment: UnifiedPreferencesFragment,
        provider: Provider<UnifiedPreferencesViewModel>,
    ): LazyValue<UnifiedPreferencesViewModel> = UnifiedPreferencesFragmentModule().provideOffset(fragment, provider)

    @Provides
    fun provideGuidanceService(services: ServiceFactory, config: EnvironmentConfig): GuidanceService =
        services.createService(config.baseUrl(), GuidanceService::class.java)
}
