/*
 * Wires the quiz completed screen into Dagger. The fragment is bound as a plain Fragment, and the
 * view model is reached through a checkOffset whose get asks an isV1Bike made from the fragment
 * and a factory. That factory takes the instance from the Provider, binds the fragment's arguments
 * and then initializes it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import o.QuizCompletedViewModel
import o.checkOffset
import o.isV1Bike

@Module
abstract class QuizCompletedModule {

    /**
     * Anything that injects a plain Fragment receives this screen's fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: QuizCompletedFragment): Fragment

    companion object {

        /**
         * requireArguments throws IllegalStateException if the fragment has no arguments, so this
         * screen must be created with a Bundle. The factory never gets null from here, even though
         * its parameter allows it.
         */
        @Provides
        fun provideQuizCompletedViewModel(
            fragment: QuizCompletedFragment,
            provider: Provider<QuizCompletedViewModel>,
        ): checkOffset<QuizCompletedViewModel> =
            QuizCompletedViewModelProvider(
                isV1Bike(
                    fragment,
                    QuizCompletedViewModelFactory(
                        provider,
                        fragment.requireArguments(),
                    ),
                ),
            )

        // Builds the view model from the injected provider and hands it the fragment arguments.
        class QuizCompletedViewModelFactory(
            private val provider: Provider<QuizCompletedViewModel>,
            private val arguments: Bundle?,
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // This matches only QuizCompletedViewModel or a subclass. Any other class reaches
                // error below and throws IllegalStateException.
                if (QuizCompletedViewModel::class.java.isAssignableFrom(modelClass)) {
                    return (provider.get() as T).apply {
                        if (this is ArgumentsAware) {
                            // Arguments are bound before initialize, so initialization sees them.
                            bindArguments(arguments)
                        }
                        if (this is Initializable) {
                            initialize()
                        }
                    }
                }
                error(
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${QuizCompletedViewModel::class}",
                )
            }
        }

        class QuizCompletedViewModelProvider(
            private val viewModelProvider: isV1Bike,
        ) : checkOffset<QuizCompletedViewModel> {

            /**
             * The class passed to accessgetALLcp is fixed, so every get asks for the same type.
             */
            override fun get(): QuizCompletedViewModel = viewModelProvider.accessgetALLcp(QuizCompletedViewModel::class.java)
        }
    }
}
