/*
 * Builds the provider that a leave-freestyle fragment uses to get its WorkoutModel. provide wraps
 * the model Provider and the fragment's arguments in a resolver and puts it in a ComponentGraph
 * tied to the fragment. It returns a StructProvider whose get asks that graph for WorkoutModel.
 */
package com.calmevan.inclass.freestyle.leaveFreestyle

import android.os.Bundle

import javax.inject.Provider

import o.Accessor
import o.BundleAware
import o.ComponentGraph
import o.Resolvable
import o.StructProvider
import o.WorkoutModel

abstract class LeaveFreestyleFragmentModule {
    companion object {

        /**
         * Returns a provider that resolves the [WorkoutModel] through a graph owned by the fragment.
         */
        fun provide(fragment: LeaveFreestyleWorkoutFragment,
                    workoutModelProvider: Provider<WorkoutModel>): StructProvider<WorkoutModel> {
            val modelResolver = WorkoutViewModelFactory(workoutModelProvider, fragment.arguments)
            return WorkoutModelProvider(ComponentGraph(fragment, modelResolver))
        }
    }

    class WorkoutViewModelFactory(private val provider: Provider<*>,
                                  private val bundle: Bundle?) : ComponentGraph.Resolver {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Accessor> resolve(provider: Class<T>): T {
            // Any class that is neither WorkoutModel nor a subtype of it fails fast. For example,
            // a request for an unrelated Accessor throws instead of returning a wrongly cast
            // model.
            if (!WorkoutModel::class.java.isAssignableFrom(provider)) {
                throw IllegalStateException("Cannot process request for $provider, this factory only supports ${WorkoutModel::class}")
            }

            // Arguments are bound before onResolved, so the model already holds the Bundle, which
            // may be null, when that hook runs.
            val instance = this.provider.get() as T
            (instance as? BundleAware)?.bindArguments(bundle)
            (instance as? Resolvable)?.onResolved()

            return instance
        }
    }

    class WorkoutModelProvider(private val graph: ComponentGraph) : StructProvider<WorkoutModel> {
        override fun get(): WorkoutModel {
            // Instances come through the fragment's graph, not straight from workoutModelProvider.
            return graph
                    .get(WorkoutModel::class.java)
        }
    }
}
