/*
 * Wires the scheduled class details fragment into Dagger. The fragment is bound as its own
 * ScheduledClassDetailsHost, and a ViewModelSupplier is built from an isV1Bike that wraps the
 * fragment and a factory handling one type. Each view model that factory makes comes from the
 * injected Provider, gets the fragment's arguments and is then initialized, in that order.
 */
package com.calmevan.digital.details.dagger

import com.calmevan.digital.details.ScheduledClassDetailsFragment
import common.ArgumentsAware
import common.Initializable
import common.ScheduledClassDetailsHost
import common.ScheduledClassDetailsViewModel
import common.ViewModelSupplier
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module abstract class ScheduledClassDetailsFragmentModule {
  @Binds
  abstract fun provideScheduledClassDetailsHost(fragment: ScheduledClassDetailsFragment): ScheduledClassDetailsHost

  @Module
  companion object {
    @Provides
    fun provideScheduledClassDetailsViewModelFactory(
      fragment: ScheduledClassDetailsFragment,
      provider: Provider<ScheduledClassDetailsViewModel>
    ): ViewModelSupplier<ScheduledClassDetailsViewModel> {
      // The arguments are read once, when the supplier is provided, so requireArguments throws at
      // injection time if the fragment was created without arguments.
      val fragmentBundle = fragment.requireArguments()

      // Hands out the injected view model and passes it the fragment arguments before first use
      val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(type: Class<T>): T {
          return when {
            // The request passes when type is ScheduledClassDetailsViewModel or a subtype of it.
            // Any other class reaches error, which throws IllegalStateException.
            ScheduledClassDetailsViewModel::class.java.isAssignableFrom(type) -> {
              provider.get().also { viewModel ->
                (viewModel as? ArgumentsAware)?.setArguments(fragmentBundle)
                (viewModel as? Initializable)?.initialize()
              } as T
            }
            else -> error("Cannot process request for $type, this factory only supports ${ScheduledClassDetailsViewModel::class}")
          }
        }
      }

      val viewModelProvider = isV1Bike(fragment, factory)
      // Each get on the supplier calls accessgetALLcp again on this one isV1Bike instance.
      return ViewModelSupplier { viewModelProvider.accessgetALLcp(ScheduledClassDetailsViewModel::class.java) }
    }
  }
}
