/*
 * Dagger bindings for the educational intro fragment, exposing it as a Fragment and its view model
 * through a BoundProvider. Unlike the sibling modules, the companion object is itself annotated
 * @Module, and the lookup goes through a ViewModelResolver built from the fragment and the
 * factory. A Clearable view model also gets clearOnDestroy instead of clear.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.educationalintro.EducationalIntroFragment
import com.calmevan.onboarding.digital.educationalintro.EducationalIntroViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundProvider
import common.Clearable
import common.ViewModelResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Module
abstract class EducationalIntroFragmentModule {

    @Binds
    abstract fun provideFragment(fragment: EducationalIntroFragment): Fragment

    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: EducationalIntroFragment,
            provider: Provider<EducationalIntroViewModel>
        ): BoundProvider<EducationalIntroViewModel> = EducationalIntroViewModelProvider(
            resolver = ViewModelResolver(
                fragment,
                EducationalIntroViewModelFactory(
                    provider = provider,
                    arguments = fragment.arguments
                )
            )
        )

        /**
         * Holds the arguments Bundle captured when provideViewModel ran, so a Bundle later
         * assigned to the fragment is not seen here.
         */
        class EducationalIntroViewModelFactory(
            private val provider: Provider<EducationalIntroViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A class that EducationalIntroViewModel is not assignable from fails here with an
                // IllegalStateException, before the provider is touched.
                check(EducationalIntroViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${EducationalIntroViewModel::class}"
                }

                // Hand the fragment arguments to the new view model before it is used
                return (provider.get() as T).apply {
                    (this as? BaseViewModel)?.setArguments(arguments)
                    (this as? Clearable)?.clearOnDestroy()
                }
            }
        }

        class EducationalIntroViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundProvider<EducationalIntroViewModel> {
            /**
             * Asks the resolver for EducationalIntroViewModel by class on every call.
             */
            override fun get(): EducationalIntroViewModel = resolver.get(EducationalIntroViewModel::class.java)
        }
    }
}
