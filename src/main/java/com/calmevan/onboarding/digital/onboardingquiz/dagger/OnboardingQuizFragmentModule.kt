/*
 * Supplies OnboardingQuizFragment as its Fragment and builds a ModelProvider that hands out the
 * QuizViewModel kept in that fragment's ViewModelStore. The first lookup runs a custom factory. It
 * takes a fresh instance from Dagger's Provider, restores it from the fragment's arguments and
 * then clears it. Later lookups on the same store return the cached instance, so the factory does
 * not run again.
 */
package com.calmevan.onboarding.digital.onboardingquiz.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import o.BundleRestorable
import common.Clearable
import o.checkOffset as ModelProvider
import o.QuizViewModel
import androidx.lifecycle.ViewModelProvider

@Module
public abstract class OnboardingQuizFragmentModule {
    @Binds
    public abstract fun provideFragment(
        fragment: OnboardingQuizFragment,
    ): Fragment

    public companion object {
        @Provides
        public fun provideViewModel(
            fragment: OnboardingQuizFragment,
            provider: Provider<QuizViewModel>,
        ): ModelProvider<QuizViewModel> {
            // requireArguments throws if the fragment has no arguments. The bundle is read when
            // this provider method runs, not when the view model is later created.
            val arguments: Bundle = fragment.requireArguments()
            return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // The modelClass must be QuizViewModel or a subclass of it; any other request
                    // fails at once.
                    if (!QuizViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports " +
                                "${QuizViewModel::class}",
                        )
                    }
                    // Both casts are safe casts, so a view model that lacks either interface skips
                    // that step; restoreState always runs before clear.
                    return provider.get().apply {
                        (this as? BundleRestorable)?.restoreState(arguments)
                        (this as? Clearable)?.clear()
                    } as T
                }
            }).let { viewModelProvider ->
                ModelProvider {
                    // Each call to the ModelProvider goes through ViewModelProvider.get, which
                    // returns the stored instance once one exists.
                    viewModelProvider.get(QuizViewModel::class.java)
                }
            }
        }
    }
}
