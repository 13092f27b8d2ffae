/*
 * Supplies the insight modal's Dagger bindings: the parameter unpacked from the fragment's
 * arguments and a lazy handle to its PreferencesNavigator. The handle wraps a ViewModelProvider
 * tied to the fragment, and its factory builds the navigator from the Dagger Provider. The
 * navigator is therefore stored per fragment and is created only on the first get().
 */
package com.calmevan.insights.performance.modal

import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import o.ot2
import androidx.lifecycle.ViewModel

@Module
internal abstract class InsightModalFragmentModule {

  @Module
  companion object Providers {

    /**
     * A null result fails injection with an IllegalArgumentException from requireNotNull.
     */
    @Provides
    fun provideParameter(insightModalFragment: InsightModalFragment): InsightModalFragmentParameter =
        requireNotNull(
          ot2.a(
            insightModalFragment.requireArguments(),
            InsightModalFragment.INSIGHT_DATA,
            InsightModalFragmentParameter::class.java
          )
        )

    @Provides
    fun provideBoundViewModel(
      insightModalFragment: InsightModalFragment,
      provider: Provider<PreferencesNavigator>
    ): BoundViewModelProvider<PreferencesNavigator> {
      val factory = ViewModelFactory(provider)
      val preferencesResolver = ViewModelProvider(insightModalFragment, factory)
      return FragmentBoundViewModel(preferencesResolver)
    }

    class ViewModelFactory(private val provider: Provider<PreferencesNavigator>) : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Matches when the requested class is PreferencesNavigator or any subtype of it; every
        // other class throws.
        PreferencesNavigator::class.java.isAssignableFrom(modelClass) -> provider.get().apply {
          // Clearable view models are cleared when handed out by this factory.
          if (this is Clearable) clear()
        }
        else ->
          throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${PreferencesNavigator::class}")
      } as T
    }

    class FragmentBoundViewModel(private val resolver: ViewModelProvider) :
      BoundViewModelProvider<PreferencesNavigator> {
        /**
         * Each call asks the fragment's store, which returns the cached navigator once one exists.
         */
        override fun get(): PreferencesNavigator = resolver.get(PreferencesNavigator::class.java)
    }
  }
}
