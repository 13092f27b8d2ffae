package com.calmevan.locationprivacy.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.EnvironmentConfig
import app.InstanceProvider
import app.PrivacyLocationViewModel
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizViewModel
import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalFragment
import common.ArgumentsReceiver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.LocationPromptPreferences
import o.LocationPromptStore
import o.PrivacyLawImpactService
import o.PrivacyLawQuestionsApi
import shared.ViewModelHolder
import o.ServiceFactory

/** The location-privacy screens' injectors, as the decompiled LocationPrivacyInjectorsModule_* name them: the location prompt, the privacy quiz and the privacy confirmation modal. */
@Module
abstract class LocationPrivacyInjectorsModule {
    @ContributesAndroidInjector(modules = [PrivacyLocationPromptModule::class])
    internal abstract fun contributePrivacyLocationPromptFragment(): PrivacyLocationPromptFragment

    @ContributesAndroidInjector(modules = [PrivacyQuizFragmentModule::class])
    internal abstract fun contributesPrivacyQuizFragment(): PrivacyQuizFragment

    @ContributesAndroidInjector(modules = [PrivacyConfirmationModalFragmentModule::class])
    internal abstract fun contributePrivacyConfirmationModalFragment(): PrivacyConfirmationModalFragment
}

/** The location prompt's view model (one a fragment, with the fragment's parameter), its service and its store. */
@Module
abstract class PrivacyLocationPromptModule {

    @Binds
    abstract fun bindLocationPromptStore(store: LocationPromptPreferences): LocationPromptStore

    companion object {
        @Provides
        fun providePrivacyLawImpactService(services: ServiceFactory, config: EnvironmentConfig): PrivacyLawImpactService =
            services.createService(config.baseUrl(), PrivacyLawImpactService::class.java)

        @Provides
        fun provideViewModel(
            fragment: PrivacyLocationPromptFragment,
            provider: Provider<PrivacyLocationViewModel>,
        ): InstanceProvider<PrivacyLocationViewModel> {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    check(PrivacyLocationViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${PrivacyLocationViewModel::class}"
                    }
                    return provider.get().apply { (this as ArgumentsReceiver).setArguments(fragment.arguments) } as T
                }
            }
            return InstanceProvider { ViewModelProvider(fragment, factory)[PrivacyLocationViewModel::class.java] }
        }
    }
}

/** The privacy quiz's view model (one a fragment, with the fragment's parameter) and its questions service. */
@Module
object PrivacyQuizFragmentModule {
    @Provides
    fun providePrivacyLawQuestionsApi(services: ServiceFactory, config: EnvironmentConfig): PrivacyLawQuestionsApi =
        services.createService(config.baseUrl(), PrivacyLawQuestionsApi::class.java)

    @Provides
    fun provideViewModel(
        fragment: PrivacyQuizFragment,
        provider: Provider<PrivacyQuizViewModel>,
    ): ViewModelHolder<PrivacyQuizViewModel> {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(PrivacyQuizViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${PrivacyQuizViewModel::class}"
                }
                return provider.get().apply { setArguments(fragment.arguments) } as T
            }
        }
        return ViewModelHolder { ViewModelProvider(fragment, factory)[PrivacyQuizViewModel::class.java] }
    }
}
