/*
 * Dagger module for the program details screen. It supplies a fragment-bound
 * ProgramsV3DetailsViewModel provider and a named preferences DataStore. Provisioning reads the
 * fragment's arguments and passes them, with the injected Provider, to a private factory. A
 * ViewModelResolver built on the fragment then uses that factory. Each instance the factory
 * creates has the arguments bound and is cleared before it is returned. The bound provider's get()
 * resolves by class through the resolver.
 */
package com.calmevan.trainingprogramsv3.digital.core.dagger

import android.content.Context
import android.os.Bundle
import com.calmevan.trainingprogramsv3.digital.core.programdetails.ProgramsV3DetailsFragment
import com.calmevan.trainingprogramsv3.digital.core.programdetails.ProgramsV3DetailsViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import o.programsV3DataStore
import androidx.lifecycle.ViewModel
import javax.inject.Named

@Module
public abstract class ProgramsV3DetailsFragmentModule {
  @Module
  public companion object {
    @Provides
    public fun provideBoundViewModel(
      fragment: ProgramsV3DetailsFragment,
      provider: Provider<ProgramsV3DetailsViewModel>
    ): BoundViewModelProvider<ProgramsV3DetailsViewModel> {
      // requireArguments() throws if the details fragment was created without a Bundle, so
      // providing this binding fails in that case.
      val arguments = fragment.requireArguments()
      val factory = DetailsViewModelFactory(provider, arguments)
      val resolver = ViewModelResolver(fragment, factory = factory)
      return DetailsBoundViewModelProvider(resolver)
    }

    private class DetailsViewModelFactory(
      private val provider: Provider<ProgramsV3DetailsViewModel>,
      private val bundle: Bundle
    ) : ViewModelFactory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

      fun createModel(modelClass: Class<*>): ViewModel {
        // Accepts ProgramsV3DetailsViewModel or a subclass of it; for example, asking this factory
        // for an unrelated ViewModel class throws IllegalStateException.
        if (ProgramsV3DetailsViewModel::class.java.isAssignableFrom(modelClass)) {
          // Binding happens first, so the Bundle is attached before clear() runs; either cast that
          // fails is skipped.
          return provider.get().apply {
            (this as? BaseViewModel<*>)?.bindArguments(bundle)
            (this as? Clearable)?.clear()
          }
        }
        throw IllegalStateException("Cannot process request for $modelClass, " +
            "this factory only supports ${ProgramsV3DetailsViewModel::class}")
      }
    }

    private class DetailsBoundViewModelProvider(
      private val resolver: ViewModelResolver
    ) : BoundViewModelProvider<ProgramsV3DetailsViewModel> {
      override fun get() =
        resolver.resolve(ProgramsV3DetailsViewModel::class.java)
    }

    @Provides
    @Named("programs_v3_data_store")
    public fun provideProgramsDataStore(context: Context): DataStore<Preferences> =
      context.programsV3DataStore
  }
}
