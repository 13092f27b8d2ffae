/*
 * Supplies the rate-workout view model to the fragment's dependency graph as a lazy handle. Each
 * get asks a ViewModelResolver scoped to the fragment for RateWorkoutViewModel, using a factory
 * that builds the instance from the injected Provider, hands it the arguments and initializes it.
 */
package com.calmevan.inclass.instructed.rateworkout

import android.os.Bundle
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import common.LazyValue
import shared.RateWorkoutViewModel
import common.ViewModelResolver

@Module
abstract class RateWorkoutBottomSheetFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideRateWorkoutViewModel(
            fragment: RateWorkoutBottomSheetFragment,
            viewModelFactoryProvider: Provider<RateWorkoutViewModel>
        ): LazyValue<RateWorkoutViewModel> {
            // The bundle is read when this provider runs, not when get is called, so later changes
            // to the fragment's arguments are not seen.
            val arguments = fragment.arguments
            val resolver = ViewModelResolver(fragment, ArgumentsProvider(viewModelFactoryProvider, arguments))
            return object : LazyValue<RateWorkoutViewModel> {
                override fun get(): RateWorkoutViewModel = resolver.get(RateWorkoutViewModel::class.java)
            }
        }
    }

    /**
     * Creates the view model from [provider] and hands it the fragment arguments.
     */
    private class ArgumentsProvider<out VM>(
        private val provider: Provider<VM>,
        private val bundle: Bundle?
    ) : ViewModelResolver.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
            // Only RateWorkoutViewModel or its subclasses are accepted; any other requested class
            // throws.
            if (!RateWorkoutViewModel::class.java.isAssignableFrom(modelClass)) {
                throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${RateWorkoutViewModel::class}"
                )
            }

            // Arguments are delivered before initialize, and each step runs only if the instance
            // implements the matching interface; a null bundle is passed on unchanged.
            return (provider.get() as T).apply {
                (this as? ArgumentsReceiver)?.onArguments(bundle)
                (this as? Initializable)?.initialize()
            }
        }
    }
}
