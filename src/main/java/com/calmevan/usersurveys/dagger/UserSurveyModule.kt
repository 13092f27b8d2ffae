/*
 * Wires the survey screens into Dagger: three providers each turn a fragment and a view model
 * Provider into a LazyValue of that screen's view model, and one binding exposes
 * QuestionOptionsController as the consumer of SurveyQuestionDomainModel items. For each screen,
 * the fragment's arguments are read at once, a factory for that one view model class is passed
 * with the fragment to a ViewModelLoader, and the loader lookup runs inside the LazyValue lambda
 * rather than here. The factory gets the instance from the Provider, then applies arguments and
 * initializes it, in that order.
 */
package com.calmevan.usersurveys.dagger

import com.calmevan.usersurveys.SurveyContainerFragment
import com.calmevan.usersurveys.SurveyErrorFragment
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.calmevan.usersurveys.SurveyQuestionFragment
import com.calmevan.usersurveys.epoxy.QuestionOptionsController
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.InitializableViewModel
import common.ItemConsumer
import common.LazyValue
import common.SurveyContainerViewModel
import common.SurveyErrorViewModel
import common.SurveyQuestionViewModel
import common.ViewModelLoader
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class UserSurveyModule {

    // Each provider builds its view model from the injected provider, hands it the
    // fragment's arguments and returns it lazily from the fragment's scope.
    @Module
    companion object Factory {

        @Provides
        fun provideContainerConfigOverrides(
            fragment: SurveyContainerFragment,
            provider: Provider<SurveyContainerViewModel>
        ): LazyValue<SurveyContainerViewModel> {
            // requireArguments throws when the fragment has no arguments bundle, so this provider
            // fails as soon as it is called for such a fragment; the bundle read here is reused by
            // every create call.
            val args = fragment.requireArguments()
            val factory = object : ViewModelLoader.Factory {
                override fun <T : BaseViewModel> create(
                    modelClass: Class<T>
                ): T {
                    // The factory serves only SurveyContainerViewModel or its subclasses; a
                    // request for any other class throws IllegalStateException with this message.
                    check(SurveyContainerViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${SurveyContainerViewModel::class}"
                    }

                    // Arguments are applied before initialize, so an initializing view model can
                    // already read them; each step is skipped when the instance does not implement
                    // that interface.
                    @Suppress("UNCHECKED_CAST")
                    return provider.get().apply {
                        (this as? ArgumentsReceiver)?.applyArguments(args)
                        (this as? InitializableViewModel)?.initialize()
                    } as T
                }
            }

            // Only SurveyContainerViewModel is requested from the loader, which is the class that
            // passes the factory's check.
            val viewModelStore = ViewModelLoader(fragment, factory)
            return LazyValue {
                viewModelStore.get(SurveyContainerViewModel::class.java)
            }
        }

        /**
         * Same steps as the container provider, for SurveyErrorFragment and SurveyErrorViewModel.
         */
        @Provides
        fun provideErrorBroadcastReceiver(
            fragment: SurveyErrorFragment,
            provider: Provider<SurveyErrorViewModel>
        ): LazyValue<SurveyErrorViewModel> {
            val args = fragment.requireArguments()
            val factory = object : ViewModelLoader.Factory {
                override fun <T : BaseViewModel> create(
                    modelClass: Class<T>
                ): T {
                    check(SurveyErrorViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${SurveyErrorViewModel::class}"
                    }

                    @Suppress("UNCHECKED_CAST")
                    return provider.get().apply {
                        (this as? ArgumentsReceiver)?.applyArguments(args)
                        (this as? InitializableViewModel)?.initialize()
                    } as T
                }
            }

            val viewModelStore = ViewModelLoader(fragment, factory)
            return LazyValue {
                viewModelStore.get(SurveyErrorViewModel::class.java)
            }
        }

        /**
         * Same steps as the container provider, for SurveyQuestionFragment and
         * SurveyQuestionViewModel.
         */
        @Provides
        fun provideQuestionMapOverlay(
            fragment: SurveyQuestionFragment,
            provider: Provider<SurveyQuestionViewModel>
        ): LazyValue<SurveyQuestionViewModel> {
            val args = fragment.requireArguments()
            val factory = object : ViewModelLoader.Factory {
                override fun <T : BaseViewModel> create(
                    modelClass: Class<T>
                ): T {
                    check(SurveyQuestionViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${SurveyQuestionViewModel::class}"
                    }

                    @Suppress("UNCHECKED_CAST")
                    return provider.get().apply {
                        (this as? ArgumentsReceiver)?.applyArguments(args)
                        (this as? InitializableViewModel)?.initialize()
                    } as T
                }
            }

            val viewModelStore = ViewModelLoader(fragment, factory)
            return LazyValue {
                viewModelStore.get(SurveyQuestionViewModel::class.java)
            }
        }
    }

    /**
     * Wherever an ItemConsumer of SurveyQuestionDomainModel is injected, Dagger supplies a
     * QuestionOptionsController.
     */
    @Binds
    abstract fun provideSurveyQuestionConsumer(
        controller: QuestionOptionsController
    ): ItemConsumer<SurveyQuestionDomainModel>
}
