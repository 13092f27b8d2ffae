/*
 * Builds a fragment-bound provider for ProgramsV3LandingViewModel. provideBoundViewModel wraps the
 * injected Provider in a private factory and gives it to a ViewModelResolver tied to the fragment.
 * Each get() on the bound provider then resolves by class through that resolver. Unlike the badge
 * and details modules, no fragment arguments are read or bound.
 */
package com.calmevan.trainingprogramsv3.digital.core.dagger

import com.calmevan.trainingprogramsv3.digital.core.browseprograms.ProgramsV3LandingFragment
import com.calmevan.trainingprogramsv3.digital.core.browseprograms.ProgramsV3LandingViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import javax.inject.Provider
import androidx.lifecycle.ViewModel

public abstract class ProgramsV3LandingFragmentModule {
  public companion object {
    public fun provideBoundViewModel(
      fragment: ProgramsV3LandingFragment,
      provider: Provider<ProgramsV3LandingViewModel>
    ): BoundViewModelProvider<ProgramsV3LandingViewModel> {
      // No arguments are read here, so the landing fragment does not need a Bundle for this
      // binding to work.
      val factory = LandingViewModelFactory(provider)
      val resolver = ViewModelResolver(fragment, factory = factory)
      return LandingBoundViewModelProvider(resolver)
    }

    private class LandingViewModelFactory(
      private val provider: Provider<ProgramsV3LandingViewModel>
    ) : ViewModelFactory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

      fun createModel(modelClass: Class<*>): ViewModel {
        // Matches ProgramsV3LandingViewModel or its subclasses; any other class reaches the
        // exception below.
        if (ProgramsV3LandingViewModel::class.java.isAssignableFrom(modelClass)) {
          // The only setup step is clear(), and it is skipped when the instance is not Clearable.
          return provider.get().apply {
            (this as? Clearable)?.clear()
          }
        }
        throw IllegalStateException("Cannot process request for $modelClass, " +
            "this factory only supports ${ProgramsV3LandingViewModel::class}")
      }
    }

    private class LandingBoundViewModelProvider(
      private val resolver: ViewModelResolver
    ) : BoundViewModelProvider<ProgramsV3LandingViewModel> {
      override operator fun get() =
        resolver.resolve(ProgramsV3LandingViewModel::class.java)
    }
  }
}
