/*
 * Dagger module that wires the Health Connect fragment to its view model and delegate.
 * provideViewModel wraps a single-class factory in a ViewModelResolver tied to the fragment and
 * returns a LazyReference, so lookup waits until get() is called. The delegate receives that
 * reference, not an instance.
 */
package com.calmevan.healthconnect

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import o.HealthConnectDelegate
import o.HealthConnectDelegateImpl
import common.Initializable
import o.LazyReference
import common.ViewModelResolver

@Module
abstract class HealthConnectFragmentModule {
  @Binds
  abstract fun bindFragment(fragment: HealthConnectFragment): Fragment

  companion object {
    @Provides
    fun provideViewModel(
      fragment: HealthConnectFragment,
      provider: Provider<HealthConnectFragmentViewModel>
    ): LazyReference<HealthConnectFragmentViewModel> {
      // Captured when the provider runs, then handed to the view model when the factory creates
      // it.
      val arguments = fragment.arguments
      // Factory that only builds HealthConnectFragmentViewModel from the injected provider
      val factory = object : ViewModelResolver.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
          check(HealthConnectFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${HealthConnectFragmentViewModel::class}"
          }
          // Arguments are delivered before initialize(), so initialization can use them; each step
          // is skipped if the model lacks that interface.
          val viewModel = provider.get() as T
          (viewModel as? ArgumentsAware)?.onArguments(arguments)
          (viewModel as? Initializable)?.initialize()
          return viewModel
        }
      }
      val resolver = ViewModelResolver(fragment, factory)
      return object : LazyReference<HealthConnectFragmentViewModel> {
        override fun get() = resolver.get(HealthConnectFragmentViewModel::class.java)
      }
    }

    @Provides
    fun provideFlowDelegate(viewModel: LazyReference<HealthConnectFragmentViewModel>): HealthConnectDelegate =
      HealthConnectDelegateImpl(viewModel)
  }
}
