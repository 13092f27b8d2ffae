/*
 * Dagger wiring for the completed challenges screen, which supplies its view model through a
 * factory tied to the fragment. The arguments are read when the supplier is provided. The factory
 * rejects any class other than CompletedChallengesViewModel or its subtypes, and it passes the
 * arguments to each instance before initializing it.
 */
package com.calmevan.challenges.platform.digital.dagger

import android.os.Bundle
import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment
import common.ArgumentsReceiver
import common.CompletedChallengesViewModel
import common.Initializable
import common.ViewModelSupplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module
abstract class CompletedChallengeModule {
    @Module
    companion object {
        @Provides
        fun provideUserProfileProvider(
            fragment: CompletedChallengesFragment,
            viewModelProvider: Provider<CompletedChallengesViewModel>,
        ): ViewModelSupplier<CompletedChallengesViewModel> {
            // Throws when the fragment was created without arguments, so the fragment must have
            // them before injection runs.
            val arguments: Bundle = fragment.requireArguments()
            // Creates the view model from the injected provider and hands it the fragment arguments.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Fails with IllegalStateException when asked for an unrelated view model
                    // class.
                    check(CompletedChallengesViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${CompletedChallengesViewModel::class}"
                    }
                    // Delivering the arguments first means initialize already sees them. Instances
                    // lacking either interface simply skip that step.
                    val viewModel = viewModelProvider.get() as T
                    (viewModel as? ArgumentsReceiver)?.receiveArguments(arguments)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val viewModelResolver = isV1Bike(fragment, factory)
            // Callers get the view model only through the resolver, so creation always passes
            // through the factory above.
            return object : ViewModelSupplier<CompletedChallengesViewModel> {
                override fun get(): CompletedChallengesViewModel =
                    viewModelResolver.accessgetALLcp(CompletedChallengesViewModel::class.java)
            }
        }
    }
}
