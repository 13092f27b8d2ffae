/*
 * Builds a fragment-bound provider for BadgeViewModel. provideBoundViewModel reads the fragment's
 * arguments, wraps the injected Provider and those arguments in a private factory, and hands the
 * factory to a ViewModelResolver tied to the fragment. When the resolver asks the factory for an
 * instance, the factory takes a new BadgeViewModel from the Provider, binds the arguments to it
 * and clears it. Each get() on the returned provider resolves by class through that resolver.
 */
package com.calmevan.trainingprogramsv3.digital.core.dagger

import android.os.Bundle
import com.calmevan.trainingprogramsv3.digital.core.badge.BadgeViewModel
import com.calmevan.trainingprogramsv3.digital.core.badge.ProgramsV3BadgeFragment
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import javax.inject.Provider
import androidx.lifecycle.ViewModel

public abstract class ProgramsV3BadgeFragmentModule {
  public companion object {
    public fun provideBoundViewModel(
      fragment: ProgramsV3BadgeFragment,
      provider: Provider<BadgeViewModel>
    ): BoundViewModelProvider<BadgeViewModel> {
      // requireArguments() throws when the fragment has no arguments Bundle, so this fragment must
      // always be created with one.
      val arguments = fragment.requireArguments()
      val factory = BadgeViewModelFactory(provider, arguments)
      val resolver = ViewModelResolver(fragment, factory = factory)
      return BadgeBoundViewModelProvider(resolver)
    }

    private class BadgeViewModelFactory(
      private val provider: Provider<BadgeViewModel>,
      private val bundle: Bundle
    ) : ViewModelFactory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

      fun createModel(modelClass: Class<*>): ViewModel {
        // Passes for BadgeViewModel or any subclass of it; any other requested class falls through
        // to the exception.
        if (BadgeViewModel::class.java.isAssignableFrom(modelClass)) {
          // Arguments are bound before clear() runs, and each step is skipped when the instance is
          // not of that type.
          return provider.get().apply {
            (this as? BaseViewModel<*>)?.bindArguments(bundle)
            (this as? Clearable)?.clear()
          }
        }
        throw IllegalStateException("Cannot process request for $modelClass, " +
            "this factory only supports ${BadgeViewModel::class}")
      }
    }

    private class BadgeBoundViewModelProvider(
      private val resolver: ViewModelResolver
    ) : BoundViewModelProvider<BadgeViewModel> {
      override operator fun get() =
        resolver.resolve(BadgeViewModel::class.java)
    }
  }
}
