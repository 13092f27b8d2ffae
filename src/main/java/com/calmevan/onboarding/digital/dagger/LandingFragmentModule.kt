/*
 * Supplies the landing screen's Dagger bindings: a lazily resolved handle to
 * LandingFragmentViewModel, a delegate chosen from a mobile and a TV variant, and the fragment as
 * a plain Fragment. The view model handle goes through isV1Bike with a custom factory, so the
 * injected Provider builds the instance, which gets the fragment arguments before initialize runs.
 */
package com.calmevan.onboarding.digital.dagger

import com.calmevan.onboarding.digital.landing.LandingFragment
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.Initializable as FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import com.calmevan.onboarding.digital.landing.LandingFragmentDelegateTv as SystemParameters1
import o.checkOffset
import o.PlatformVariantSelector
import com.calmevan.onboarding.digital.landing.LandingFragmentDelegateMobile as getDefaultNameProvider
import o.isV1Bike
import common.ArgumentsAware as newCondition
import com.calmevan.onboarding.digital.landing.LandingFragmentDelegate as setBearingImage

@Module
abstract class LandingFragmentModule {
  companion object {
    @Provides
    fun provideViewModel(
      fragment: LandingFragment,
      provider: Provider<LandingFragmentViewModel>
    ): checkOffset<LandingFragmentViewModel> {
      // Read once, when the binding is provided; requireArguments throws IllegalStateException if
      // the fragment has no arguments, so injection fails right here.
      val arguments = fragment.requireArguments()
      // Factory that only builds LandingFragmentViewModel and hands it the fragment arguments
      val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
          check(LandingFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${LandingFragmentViewModel::class}"
          }
          // The instance comes from the Provider, not from modelClass; arguments are bound before
          // initialize so that initialization can already read them.
          val viewModel: KPropertyImplAccessor = provider.get()
          (viewModel as? newCondition)?.bindArguments(arguments)
          (viewModel as? FeedItemWorkoutClassView)?.initialize()
          @Suppress("UNCHECKED_CAST")
          return viewModel as T
        }
      }
      val viewModelProvider = isV1Bike(fragment, factory)
      return object : checkOffset<LandingFragmentViewModel> {
        // Nothing is looked up until get is called, and each call goes through accessgetALLcp with
        // the view model class.
        override fun get(): LandingFragmentViewModel =
          viewModelProvider.accessgetALLcp(LandingFragmentViewModel::class.java)
      }
    }

    @Provides
    fun provideBearingImage(
      targetViewModel: PlatformVariantSelector,
      isDeviceRtl: Lazy<getDefaultNameProvider>,
      hasColor: Lazy<SystemParameters1>
    ): setBearingImage {
      // Both variants stay wrapped in Lazy, so neither delegate is constructed by this call unless
      // the selector calls get on it.
      return targetViewModel.BuiltInFictitiousFunctionClassFactory(
          isDeviceRtl,
          overrideProvider = hasColor
      )
    }
  }

  @Binds
  abstract fun bindFragment(fragment: LandingFragment): Fragment
}
