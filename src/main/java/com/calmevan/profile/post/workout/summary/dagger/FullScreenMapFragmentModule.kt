/*
 * Supplies FullScreenMapFragment with a LazyViewModel<FullScreenMapViewModel> that resolves
 * nothing until get() is called. provideViewModel passes the fragment and a ViewModelFactory to
 * isV1Bike, and each get() asks that object for the view model by class through accessgetALLcp.
 * When the factory is asked for an instance, it takes a fresh one from the injected Provider, then
 * calls setArguments with the fragment's Bundle, then onFragmentCreated, in that order.
 */
package com.calmevan.profile.post.workout.summary.dagger

import android.os.Bundle
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import common.ArgumentsAware
import common.FragmentCreatedAware
import common.FullScreenMapViewModel
import common.LazyViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module
abstract class FullScreenMapFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: FullScreenMapFragment,
            viewModelProvider: Provider<FullScreenMapViewModel>
        ): LazyViewModel<FullScreenMapViewModel> {
            // fragment.arguments is read here, when Dagger calls this method, not later in get().
            // The factory keeps that Bundle, which may be null.
            val viewModels = isV1Bike(fragment, ViewModelFactory(viewModelProvider, fragment.arguments))
            return object : LazyViewModel<FullScreenMapViewModel> {
                // Each call delegates to accessgetALLcp with FullScreenMapViewModel's class.
                override fun get(): FullScreenMapViewModel =
                    viewModels.accessgetALLcp(FullScreenMapViewModel::class.java)
            }
        }

        // Creates the view model from the injected provider and hands it the fragment's arguments.
        private class ViewModelFactory(
            private val provider: Provider<FullScreenMapViewModel>,
            private val arguments: Bundle?
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // Only FullScreenMapViewModel or a subtype of it passes this check. Any other
                // class throws IllegalStateException.
                if (!FullScreenMapViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${FullScreenMapViewModel::class}"
                    )
                }

                // setArguments runs before onFragmentCreated, so a view model implementing both
                // already has its arguments when the creation hook fires. The safe casts skip
                // either call if the interface is not implemented.
                return provider.get().also { viewModel ->
                    (viewModel as? ArgumentsAware)?.setArguments(arguments)
                    (viewModel as? FragmentCreatedAware)?.onFragmentCreated()
                } as T
            }
        }
    }
}
