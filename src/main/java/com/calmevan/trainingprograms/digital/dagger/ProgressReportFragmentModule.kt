/*
 * Builds the progress report screen's model supplier and data source. provideModelSupplier routes
 * model requests through a ModelProvider bound to the fragment. Its factory takes each model from
 * the injected Provider, gives it the fragment arguments and then signals creation.
 * provideProgressReportSource passes lazy dependencies on to ProgressReportSourceFactory.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import dagger.Lazy
import javax.inject.Provider
import common.ArgumentsAware
import o.CreationAware
import o.DispatcherProvider
import o.Model
import common.ModelProvider
import o.ProgressReportModel
import o.ProgressReportSource
import o.ProgressReportSourceFactory
import o.TrainingProgramsSource
import o.ValueSupplier
import o.WorkoutsSource

/**
 * Dagger module for [ProgressReportFragment].
 */
abstract class ProgressReportFragmentModule {

    companion object {
        fun provideModelSupplier(
            fragment: ProgressReportFragment,
            provider: Provider<ProgressReportModel>
        ): ValueSupplier<ProgressReportModel> {
            // Read once, when the supplier is built, so every model the factory creates gets this
            // same arguments value.
            val arguments = fragment.arguments
            // Builds the model from the provider and hands it the fragment arguments.
            val factory = object : ModelProvider.Factory {
                override fun <T : Model> create(modelClass: Class<T>): T {
                    // A request for any class other than ProgressReportModel or one of its
                    // subtypes fails here with IllegalStateException, before the provider is
                    // called.
                    check(ProgressReportModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ProgressReportModel::class}"
                    }
                    // Arguments are applied before onCreated, so a model that implements both
                    // interfaces already has them when its creation hook runs.
                    val model = provider.get() as T
                    (model as? ArgumentsAware)?.applyArguments(arguments)
                    (model as? CreationAware)?.onCreated()
                    return model
                }
            }
            val modelProvider = ModelProvider(fragment, factory)
            return object : ValueSupplier<ProgressReportModel> {
                override fun get(): ProgressReportModel = modelProvider.get(ProgressReportModel::class.java)
            }
        }

        fun provideProgressReportSource(
            factory: ProgressReportSourceFactory,
            lazyWorkoutsSource: Lazy<WorkoutsSource>,
            lazyTrainingProgramsSource: Lazy<TrainingProgramsSource>,
            ioDispatcher: Lazy<DispatcherProvider>
        ): ProgressReportSource {
            // The Lazy wrappers are passed on unopened, so none of those dependencies is created
            // here.
            return factory.create(
                lazyTrainingProgramsSource,
                workoutsSource = lazyWorkoutsSource,
                dispatcherProvider = ioDispatcher
            )
        }
    }
}
