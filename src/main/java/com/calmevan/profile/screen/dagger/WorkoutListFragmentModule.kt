/*
 * Wires the workout list fragment's dependencies. Two methods turn lazily supplied models and
 * presenters into sources through SourceFactory. The third chains the fragment's view model
 * provider through BikeFactory, isV1Bike and BikeProvider.
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.profile.screen.workouts.WorkoutCardView
import com.calmevan.profile.screen.workouts.WorkoutListFragment

import dagger.Lazy

import javax.inject.Provider

import common.SourceFactory
import common.ViewModelSupplier
import common.WorkoutInfoModel
import common.WorkoutInfoPresenter
import common.WorkoutInfoSource
import common.WorkoutListModel
import common.WorkoutListPresenter
import common.WorkoutListSource
import common.WorkoutListViewModel
import o.isV1Bike

abstract class WorkoutListFragmentModule {
    companion object {

        /**
         * The model and presenter are passed on as Lazy handles rather than instances, so
         * SourceFactory decides when they get resolved.
         */
        fun provideWorkoutList(
            factory: SourceFactory,
            presenter: Lazy<WorkoutListPresenter>,
            model: Lazy<WorkoutListModel>,
        ): WorkoutListSource = factory.create(model, presenter = presenter)

        fun provideWorkoutInfo(
            factory: SourceFactory,
            presenter: Lazy<WorkoutInfoPresenter>,
            model: Lazy<WorkoutInfoModel>,
        ): WorkoutInfoSource = factory.create(model, presenter = presenter)

        /**
         * requireArguments throws IllegalStateException if the fragment has no arguments bundle,
         * so this can only run after arguments are set. The bundle is captured once, when the
         * supplier is built.
         */
        fun provideBikeProvider(
            workoutListFragment: WorkoutListFragment,
            bike: Provider<WorkoutListViewModel>,
        ): ViewModelSupplier<WorkoutListViewModel> =
            BikeProvider(isV1Bike(workoutListFragment, BikeFactory(bike, workoutListFragment.requireArguments())))
    }

    abstract fun workoutCardView(): WorkoutCardView
}
