/*
 * Binds MovementsTimelineFragment's view model and timeline data, using the same lazy factory
 * pattern as the full-screen map module. provideViewModel wraps the fragment and a
 * ViewModelFactory in isV1Bike, and the returned LazyViewModel resolves the view model only when
 * get() is called. provideData bundles that lazy wrapper with the injected header and footer into
 * MovementsTimelineData. The factory creates each view model from the Provider, then calls
 * setArguments and then onFragmentCreated when the view model implements those interfaces.
 */
package com.calmevan.profile.post.workout.summary.dagger

import android.os.Bundle
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataTimeTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment
import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip
import com.calmevan.profile.post.workout.summary.movementtrackerstats.WeightCategoryChip
import common.ArgumentsAware
import common.FragmentCreatedAware
import common.LazyViewModel
import common.MovementsFooter
import common.MovementsHeader
import common.MovementsTimelineData
import common.MovementsTimelineViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module
abstract class MovementsTimelineFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideData(
            movementsTimelineViewModel: LazyViewModel<MovementsTimelineViewModel>,
            movementsHeader: MovementsHeader,
            footer: MovementsFooter
        ): MovementsTimelineData {
            // MovementsTimelineData receives the LazyViewModel wrapper rather than a resolved view
            // model. Header and footer are passed through exactly as injected.
            return MovementsTimelineData(
                movementsTimelineViewModel,
                movementsHeader,
                footer
            )
        }

        @Provides
        fun provideViewModel(
            fragment: MovementsTimelineFragment,
            viewModelProvider: Provider<MovementsTimelineViewModel>
        ): LazyViewModel<MovementsTimelineViewModel> {
            // Arguments are fixed to null here, so the fragment's Bundle is never forwarded. An
            // ArgumentsAware view model gets setArguments(null).
            val viewModels = isV1Bike(fragment, ViewModelFactory(viewModelProvider, null))
            return object : LazyViewModel<MovementsTimelineViewModel> {
                // Each call delegates to accessgetALLcp with MovementsTimelineViewModel's class.
                override fun get(): MovementsTimelineViewModel =
                    viewModels.accessgetALLcp(MovementsTimelineViewModel::class.java)
            }
        }

        // Creates the view model from the injected provider and hands it the given arguments.
        private class ViewModelFactory(
            private val provider: Provider<MovementsTimelineViewModel>,
            private val arguments: Bundle?
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // The check accepts MovementsTimelineViewModel or a subtype of it. Anything else
                // throws, and the message names both the requested class and the supported one.
                if (!MovementsTimelineViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${MovementsTimelineViewModel::class}")
                }

                // Arguments are set before onFragmentCreated runs, and each step is skipped when
                // the view model lacks that interface. The result is cast to T without a check.
                return provider.get().also { viewModel ->
                    (viewModel as? ArgumentsAware)?.setArguments(arguments)
                    (viewModel as? FragmentCreatedAware)?.onFragmentCreated()
                } as T
            }
        }
    }

    /**
     * This and the four declarations below carry no Dagger annotation. Each takes no parameters
     * and only names a return type.
     */
    abstract fun movementDetail(): MovementDetail

    abstract fun subMovementChip(): SubMovementChip

    abstract fun movementDataTimeTracked(): MovementDataTimeTracked

    abstract fun weightCategoryChip(): WeightCategoryChip

    abstract fun movementDataRepTracked(): MovementDataRepTracked
}
