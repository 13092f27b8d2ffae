/*
 * Builds the recommended schedule modal's model supplier: a ModelProvider bound to the fragment
 * uses a factory that accepts only RecommendedScheduleModel. The factory takes each model from the
 * injected Provider, gives it the fragment arguments and then signals creation, and callers reach
 * the model through the returned ValueSupplier.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment
import javax.inject.Provider
import common.ArgumentsAware
import o.CreationAware
import o.Model
import common.ModelProvider
import o.RecommendedScheduleModel
import o.ValueSupplier

/**
 * Dagger module for [RecommendedScheduleModalFragment].
 */
abstract class RecommendedScheduleModalFragmentModule {

    companion object {
        fun provideModelSupplier(
            fragment: RecommendedScheduleModalFragment,
            provider: Provider<RecommendedScheduleModel>
        ): ValueSupplier<RecommendedScheduleModel> {
            // Captured once, so later changes to the fragment's arguments do not reach models this
            // factory creates.
            val arguments = fragment.arguments
            // Builds the model from the provider and hands it the fragment arguments.
            val factory = object : ModelProvider.Factory {
                override fun <T : Model> create(modelClass: Class<T>): T {
                    check(RecommendedScheduleModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${RecommendedScheduleModel::class}"
                    }
                    // The interface hooks run in a fixed order, arguments first and then
                    // onCreated, and a model that lacks either interface skips that step.
                    val model = provider.get() as T
                    (model as? ArgumentsAware)?.applyArguments(arguments)
                    (model as? CreationAware)?.onCreated()
                    return model
                }
            }
            val modelProvider = ModelProvider(fragment, factory)
            return object : ValueSupplier<RecommendedScheduleModel> {
                override fun get(): RecommendedScheduleModel = modelProvider.get(RecommendedScheduleModel::class.java)
            }
        }
    }
}
