/*
 * Supplies the fragment's workout details view model. provideFactory builds a factory that takes a
 * new model from the injected provider, hands it the fragment's argument bundle, then initializes
 * it. A resolver tied to the fragment wraps that factory, and the returned supplier asks the
 * resolver on every get instead of keeping the model itself. The bundle is read when
 * provideFactory runs, so the fragment must already have its arguments at that point.
 */
package com.calmevan.circuits.details.dagger

import android.os.Bundle
import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.viewmodel.CreationExtras as CreationArgs
import o.FactoryDefaults
import common.Initializable
import o.ValueSupplier
import o.ViewModelBase
import common.ViewModelResolver
import o.WorkoutDetailsViewModel

abstract class CircuitsWorkoutDetailsModule {

  companion object {

    fun provideFactory(
      fragment: CircuitsWorkoutDetailsFragment,
      provider: Provider<WorkoutDetailsViewModel>,
    ): ValueSupplier<WorkoutDetailsViewModel> {
      // requireArguments throws IllegalStateException if the fragment has no arguments bundle, so
      // a missing bundle fails here, before any model is built.
      val bundle: Bundle = fragment.requireArguments()
      val factory: ViewModelResolver.Factory =
        object : ViewModelResolver.Factory {
          override fun <T : ViewModelBase?> create(modelClass: Class<T>): T {
            // This factory only builds the workout details view model.
            check(WorkoutDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
              "Cannot process request for $modelClass, this factory only supports ${WorkoutDetailsViewModel::class}"
            }
            val viewModel: ViewModelBase = provider.get();
            // Arguments are delivered before initialize runs, so setup logic can already rely on
            // values read from the bundle.
            if (viewModel is ArgumentsReceiver) {
              viewModel.readArguments(bundle);
            }
            (if (viewModel is Initializable) viewModel else null)?.initialize();
            @Suppress("UNCHECKED_CAST")
            return viewModel as T;
          }

          override fun create(
            c: Class<*>,
            args: CreationArgs,
          ): ViewModelBase = FactoryDefaults.create(this, c, args);
        };
      val resolver = ViewModelResolver(fragment, factory)
      return object : ValueSupplier<WorkoutDetailsViewModel> {
        // A getter rather than a stored value, so each call goes back through the resolver.
        private val model: WorkoutDetailsViewModel
          get() = resolver.get(WorkoutDetailsViewModel::class.java);

        override fun get(): WorkoutDetailsViewModel = model;
      };
    }
  }
}
