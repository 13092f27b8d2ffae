package com.calmevan.usersurveys.dagger

import app.EnvironmentConfig
import app.GuidanceService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.usersurveys.SurveyContainerFragment
import com.calmevan.usersurveys.SurveyErrorFragment
import com.calmevan.usersurveys.UnifiedPreferencesFragment
import common.LazyValue
import common.SurveyContainerViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.ServiceFactory
import o.UnifiedPreferencesViewModel

/**
 * The injectors of the survey screens that build, as its decompiled pieces contributed them
 * (UserSurveyInjectorsModule_ContributeSurveyErrorFragment$user_surveys_release
 * and the others): the survey error screen and the unified preferences. MainActivityModule includes it.
 */
@Module
abstract class UserSurveyInjectorsModule {

    @ContributesAndroidInjector(modules = [SurveyContainerScreenModule::class])
    abstract fun contributeSurveyContainerFragment(): SurveyContainerFragment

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

/**
 * The survey container's view model, as UserSurveyModule (kept out) provides it: built from the
 * injected provider with the fragment's arguments and initialized once, kept in the fragment's
 * view-model store; and the guidance service its survey is read from.
 */
@Module
object SurveyContainerScreenModule {

    @Provides
    fun provideViewModel(
        fragment: SurveyContainerFragment,
        provider: Provider<SurveyContainerViewModel>,
    ): LazyValue<SurveyContainerViewModel> {
        val args = fragment.requireArguments()
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(SurveyContainerViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${SurveyContainerViewModel::class}"
                }
                @Suppress("UNCHECKED_CAST")
                return provider.get().apply { applyArguments(args); initialize() } as T
            }
        }
        val viewModels = ViewModelProvider(fragment, factory)
        return LazyValue { viewModels.get(SurveyContainerViewModel::class.java) }
    }

    @Provides
    fun provideGuidanceService(services: ServiceFactory, config: EnvironmentConfig): GuidanceService =
        services.createService(config.baseUrl(), GuidanceService::class.java)
}
